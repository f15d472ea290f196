/*
 * Screen for third-party integrations. Its dependencies come from the app component and
 * ButterKnife binds the Nest button and progress bar. Its three click handlers open the IFTTT
 * page, post a show-visibility event on the bus, or start the Nest authorization fetch. While that
 * fetch is subscribed, the Nest button is disabled and the progress bar shown; both revert when
 * the subscription ends.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.events.navigation.Visibility;
import co.welsafen.emberlightandroid.events.navigation.VisibilityEvent;
import co.welsafen.emberlightandroid.ui.fragment.SpiceFragment;

public class IntegrationsFragment extends SpiceFragment {
    @Bind(R.id.nest_integration) View nestButton;
    @Bind(R.id.progress_bar) View progressBar;


    @Inject IftttLauncher  iftttLauncher;
    @Inject NestIntegrationManager nestManager;

    public static Fragment newInstance() {
        return new IntegrationsFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_integrations;
    }

    @Override
    protected void injectDependencies(Context context) {
        WelsafenApp.getComponent(context).fragmentComponent().inject(this);
    }

    @OnClick(R.id.ifttt_integration)
    void onIftttIntegrationClick() {
        iftttLauncher.openStore();
    }

    @OnClick(R.id.btn_menu)
    void onMenuButtonClicked() {
        bus.post(new VisibilityEvent(Visibility.SHOW));
    }

    @OnClick(R.id.nest_integration)
    void onNestIntegrationClick() {
        // The fetch ends with true or false instead of an error, because mapAndRecover turns
        // failures into false, so subscribe needs no error handler. The paired doOnSubscribe and
        // doOnUnsubscribe hooks toggle the button and progress bar around the subscription's
        // lifetime.
        nestManager
                .fetchNestToken()
                .doOnSubscribe(DisableNestButtonAction.create(this))
                .doOnUnsubscribe(EnableNestButtonAction.create(this))
                .doOnSubscribe(ShowProgressAction.create(this))
                .doOnUnsubscribe(HideProgressAction.create(this))
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe();
    }

    /**
     * Reached through DisableNestButtonAction. nestButton is null after unbind, so this must only
     * run while views are bound.
     */
    final void disableNestButton() {
        nestButton.setEnabled(false);
    }

    final void enableNestButton() {
        nestButton.setEnabled(true);
    }

    protected final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
