/*
 * Click listener that passes each click, together with the clicked view, to onTryAgainClicked on
 * the ConfigureDevicesFragment it was created with.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {
    private final ConfigureDevicesFragment fragment;

    private ViewClickListener(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ConfigureDevicesFragment fragment) {
        return new ViewClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onTryAgainClicked(view);
    }
}
