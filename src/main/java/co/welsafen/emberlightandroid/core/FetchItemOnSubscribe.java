/*
 * Observable source for an offline key: on each subscription it passes its stored id and the
 * subscriber to ApiRepository.fetchOfflineKey, whose OfflineKeyListener delivers the response to
 * that subscriber.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.OfflineTokenResponse;

import rx.Observable;
import rx.Subscriber;

final class FetchItemOnSubscribe implements Observable.OnSubscribe {
    private final ApiRepository repository;
    /**
     * Passed unchanged to fetchOfflineKey, where it becomes the id of the FetchOfflineKeyRequest.
     */
    private final String rfid;

    private FetchItemOnSubscribe(ApiRepository repository, String rfid) {
        this.repository = repository;
        this.rfid = rfid;
    }

    public static Observable.OnSubscribe create (ApiRepository repository, String rfid) {
        return new FetchItemOnSubscribe(repository, rfid);
    }

    @Override
    public void call (Object o) {
        // The cast is unchecked; it relies on observeOfflineKey declaring Observable<OfflineTokenResponse>.
        repository.fetchOfflineKey(rfid, (Subscriber<? super OfflineTokenResponse>) o);
    }
}
