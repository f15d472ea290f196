/*
 * Observable source that sends a dim state for one device. Each subscription passes the stored id,
 * the DimState and the subscriber to ApiRepository.sendDeviceState, which goes through
 * setDeviceState and reports back through an ObjectListener.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.model.DimState;

import rx.Observable;
import rx.Subscriber;

final class SaveModelOnSubscribe implements Observable.OnSubscribe {
    private final ApiRepository repository;
    private final String emberId;
    /**
     * Holds the DimState that each subscription sends for emberId.
     */
    private final DimState mood;

    private SaveModelOnSubscribe(ApiRepository repository, String emberId, DimState mood) {
        this.repository = repository;
        this.emberId = emberId;
        this.mood = mood;
    }

    public static Observable.OnSubscribe create (ApiRepository repository, String emberId, DimState mood) {
        return new SaveModelOnSubscribe(repository, emberId, mood);
    }

    @Override
    public void call (Object o) {
        // The cast is unchecked; it relies on observeDeviceState creating an Observable<Boolean>.
        repository.sendDeviceState(emberId, mood, (Subscriber<? super Boolean>) o);
    }
}
