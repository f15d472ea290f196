/*
 * Listener that the view binder attaches to the Nest view. ButterKnife's debouncing base calls
 * doClick, which forwards to onNestIntegrationClick and so starts the authorization fetch.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NestClickListener extends DebouncingOnClickListener {
    final IntegrationsFragment$$ViewBinder binder;
    final IntegrationsFragment fragment;

    NestClickListener(IntegrationsFragment$$ViewBinder binder, IntegrationsFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onNestIntegrationClick();
    }
}
