/*
 * A dim attempt for one request type, reported as an Observable of Boolean results.
 */
package co.welsafen.emberlightandroid.dimming;

import rx.Observable;

public interface Dimmer<T extends DimRequest> {

  Observable<Boolean> dim(T dimRequest);
}
