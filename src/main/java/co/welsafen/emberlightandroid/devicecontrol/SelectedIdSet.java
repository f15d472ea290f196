/*
 * Keeps the selected IDs and publishes an ID whenever add or remove changes membership. The event
 * is the same in either direction, so subscribers check contains to tell which happened. A
 * duplicate add or the removal of an absent ID emits nothing.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import java.util.HashSet;

import rx.Observable;
import rx.subjects.PublishSubject;

public class SelectedIdSet {

    private HashSet<String> ids;
    private PublishSubject<String> changes;

    SelectedIdSet() {
        this.ids = new HashSet();
        this.changes = PublishSubject.create();
    }

    public boolean contains(String id) {
        return this.ids.contains(id);
    }

    public Observable<String> getChanges() {
        return changes.asObservable();
    }

    public void add(String id) {
        if (ids.add(id)) {
            changes.onNext(id);
        }
    }

    public void remove(String id) {
        if (ids.remove(id)) {
            changes.onNext(id);
        }
    }

}
