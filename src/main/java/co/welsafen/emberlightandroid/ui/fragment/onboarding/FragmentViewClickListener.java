/*
 * Click listener that forwards the clicked view to the fragment's onSkipFailedClicked; it keeps a
 * reference to the fragment for as long as the view holds the listener.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.view.View;

final class FragmentViewClickListener implements View.OnClickListener {
    private final ConfigureDevicesFragment fragment;

    private FragmentViewClickListener(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener forFragment(ConfigureDevicesFragment fragment) {
        return new FragmentViewClickListener(fragment);
    }


    @Override
    public void onClick(View v) {
        fragment.onSkipFailedClicked(v);
    }
}
