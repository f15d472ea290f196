/*
 * Adapts LoginFragment.handleLoginError to an RxJava Action1, so a subscription's error goes
 * straight to the fragment.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import rx.functions.Action1;

final class LoginErrorAction implements Action1<Throwable> {
  private final LoginFragment fragment;

  private LoginErrorAction(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Throwable throwable) {
    fragment.handleLoginError(throwable);
  }

  /**
   * The constructor is private, so this factory is the way to make one.
   */
  public static Action1<Throwable> create(LoginFragment fragment) {
    return new LoginErrorAction(fragment);
  }
}
