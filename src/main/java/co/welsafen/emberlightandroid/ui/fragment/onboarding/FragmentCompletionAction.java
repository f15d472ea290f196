/*
 * An RxJava zero-argument action that calls the fragment's showResult each time it is invoked; the
 * factory keeps the constructor private and returns the object typed as Action0.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.functions.Action0;

final class FragmentCompletionAction implements Action0 {
    private final ConfigureDevicesFragment fragment;

    private FragmentCompletionAction(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Action0 forFragment(ConfigureDevicesFragment fragment) {
        return new FragmentCompletionAction(fragment);
    }

    @Override
    public void call() {
        fragment.showResult();
    }
}
