/*
 * Dims a group through the API alone, with no Bluetooth attempt.
 */
package co.welsafen.emberlightandroid.dimming;

import co.welsafen.emberlightandroid.core.ApiRepository;

import java.util.concurrent.TimeUnit;

import rx.Observable;

class ApiDimmer implements Dimmer<GroupDimRequest> {
  ApiRepository lightApi;

  @Override
  public Observable<Boolean> dim(GroupDimRequest request) {
    // If no item arrives for 30 s, the stream switches to a single false, and any error also
    // becomes false, so callers get false rather than onError.
    return lightApi
        .observeGroupState(request.getGroup().getGroupId(), request.getState())
        .timeout(30000, TimeUnit.MILLISECONDS, Observable.just(false))
        .onErrorReturn(ApiTimeoutToFalse.instance());
  }

  static Boolean errorToFalse(Throwable e) {
    return false;
  }
}
