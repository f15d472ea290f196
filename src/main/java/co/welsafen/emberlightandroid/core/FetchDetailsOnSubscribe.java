/*
 * Observable source for moods: it holds the repository and a tag, and on each subscription passes
 * the tag and the subscriber to ApiRepository.fetchMoods, which requests the moods for that id and
 * reports to the subscriber through a MoodsListener.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.MoodsResponse;

import rx.Observable;
import rx.Subscriber;

final class FetchDetailsOnSubscribe implements Observable.OnSubscribe {
    private final ApiRepository repository;
    /**
     * Sent as the id of the moods request.
     */
    private final String tag;

    private FetchDetailsOnSubscribe(ApiRepository repository, String tag) {
        this.repository = repository;
        this.tag = tag;
    }

    public static Observable.OnSubscribe create (ApiRepository repository, String tag) {
        return new FetchDetailsOnSubscribe(repository, tag);
    }

    @Override
    public void call (Object o) {
        // The cast is unchecked; it relies on observeMoods declaring Observable<MoodsResponse>.
        repository.fetchMoods(tag, (Subscriber<? super MoodsResponse>) o);
    }
}
