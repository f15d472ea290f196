/*
 * Turns the success or failure callback of a structures request into Rx calls on one subscriber.
 */
package co.welsafen.emberlightandroid.core;

import com.octo.android.robospice.persistence.exception.SpiceException;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.Subscriber;

/**
 * Bridges a single request to an Rx subscriber. The stream emits exactly one item or one error.
 */
class StructuresListener implements ResultCallback<StructuresResponse> {
    final ApiRepository repository;
    /**
     * Typed as ? super StructuresResponse, so a subscriber to any supertype of the response, such
     * as Object, can receive it.
     */
    final Subscriber<? super StructuresResponse> subscriber;

    StructuresListener(ApiRepository repository, Subscriber<? super StructuresResponse> subscriber) {
        this.repository = repository;
        this.subscriber = subscriber;
    }

    @Override
    public void onFailure(SpiceException failure) {
        // onCompleted does not follow onError, because an Rx stream ends with one or the other,
        // never both.
        subscriber.onError(failure);
    }

    @Override
    public void onSuccess(StructuresResponse result) {
        // onNext must come before onCompleted; after completion, Rx drops further items.
        subscriber.onNext(result);
        subscriber.onCompleted();
    }
}
