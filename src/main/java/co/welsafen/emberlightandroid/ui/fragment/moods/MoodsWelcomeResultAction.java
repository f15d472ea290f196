/*
 * Rx action that delivers each emitted moods response to the welcome fragment's onMoodsLoaded.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import co.welsafen.emberlightandroid.network.response.MoodsResponse;

import rx.functions.Action1;

final class MoodsWelcomeResultAction implements Action1 {
  private final MoodsWelcomeFragment fragment;

  private MoodsWelcomeResultAction(MoodsWelcomeFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(MoodsWelcomeFragment instance) {
    return new MoodsWelcomeResultAction(instance);
  }

  @Override
  public void call(Object response) {
    // Raw cast: an emission that is not a MoodsResponse throws ClassCastException here.
    fragment.onMoodsLoaded((MoodsResponse) response);
  }
}
