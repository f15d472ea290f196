/*
 * Adapts LoginFragment.handleAccountCheck to an RxJava Action1, so a StructuresResponse emitted by
 * a subscription goes to the fragment's account check.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.functions.Action1;

final class LoginResponseAction implements Action1<StructuresResponse> {
  private final LoginFragment fragment;

  private LoginResponseAction(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(StructuresResponse structures) {
    fragment.handleAccountCheck(structures);
  }

  /**
   * The constructor is private, so this factory is how a callback for a given fragment is made.
   */
  public static Action1<StructuresResponse> create(LoginFragment fragment) {
    return new LoginResponseAction(fragment);
  }
}
