/*
 * Turns a click on a view into a call to the fragment's onOntoMyLightsClicked, passing along the
 * clicked view, so the fragment can be set as a plain click listener.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.view.View;

final class FragmentClickListener implements View.OnClickListener {
    private final ConfigureDevicesFragment fragment;

    private FragmentClickListener(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener forFragment(ConfigureDevicesFragment fragment) {
        return new FragmentClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onOntoMyLightsClicked(v);
    }
}
