/*
 * Holds the arguments of a group-state change until call runs, then passes a SetGroupStateRequest
 * and a GroupStateListener tied to the caller's subscriber to ApiRepository.executeWithCallback;
 * that listener emits the Boolean outcome.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.network.request.SetGroupStateRequest;

import rx.Observable;
import rx.Subscriber;

/**
 * Each subscription sends a new SetGroupStateRequest with the group id and state. Nothing is sent until
 * someone subscribes.
 */
class GroupStateOnSubscribe implements Observable.OnSubscribe<Boolean> {

    final String              groupId;
    final DimState               state;
    final ApiRepository repository;

    GroupStateOnSubscribe(ApiRepository repository, String groupId, DimState state) {
        this.repository = repository;
        this.groupId = groupId;
        this.state = state;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        // A new listener on each call keeps each subscriber's outcome separate when the Observable
        // is subscribed more than once.
        repository.executeWithCallback(new SetGroupStateRequest(groupId, state), new GroupStateListener(this, subscriber));
    }

}
