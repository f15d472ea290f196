/*
 * Forwards taps on the bound menu view to HomeFragment.onMenuButtonClicked; the ButterKnife
 * debouncing base drops clicks that arrive in quick succession.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMenuClickListener extends DebouncingOnClickListener {
    final HomeFragment$$ViewBinder viewBinder;
    final HomeFragment fragment;

    HomeMenuClickListener(HomeFragment$$ViewBinder binder, HomeFragment fragment) {
        this.viewBinder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onMenuButtonClicked();
    }
}
