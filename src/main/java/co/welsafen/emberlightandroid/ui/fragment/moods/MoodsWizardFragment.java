/*
 * First wizard step: asks for a mood name and moves on to light selection. Its arguments must hold
 * a STRUCTURE_ID. Continue stays disabled until NameTextWatcher sees text, and both buttons hide
 * the keyboard before posting a navigation event on the bus.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.events.navigation.WizardNavigationEvent;
import co.welsafen.emberlightandroid.events.navigation.WizardScreen;
import co.welsafen.emberlightandroid.core.KeyboardHelper;
import co.welsafen.emberlightandroid.ui.fragment.BaseFragment;

public class MoodsWizardFragment extends BaseFragment {

    @Bind(R.id.moods_wizard_et_name)
    EditText nameEditText;
    @Bind(R.id.moods_wizard_btn_continue)
    Button continueButton;

    KeyboardHelper keyboardHelper;

    private String structureId;

    public static MoodsWizardFragment newInstance(Bundle arguments) {

        MoodsWizardFragment fragment = new MoodsWizardFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void injectDependencies(Context context) {
        WelsafenApp.getComponent(context).injectMoodsWizardFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        readArguments();

        // Disabled at start because the field is empty; from here on NameTextWatcher sets the
        // enabled state on every edit.
        continueButton.setEnabled(false);
        nameEditText.addTextChangedListener(new NameTextWatcher(this));
    }

    /**
     * Runs from onViewCreated, so a missing bundle or a null STRUCTURE_ID throws
     * IllegalArgumentException while the view is being set up.
     */
    private void readArguments() {

        if (getArguments() == null) {
            throw new IllegalArgumentException("arguments can't be null");
        }

        structureId = getArguments().getString("STRUCTURE_ID");

        if (structureId == null) {
            throw new IllegalArgumentException("structureId can't be null");
        }
    }

    @OnClick(R.id.moods_wizard_btn_close)
    public void onButtonCloseClick(View view) {

        keyboardHelper.hideKeyboard(view);

        bus.post(new WizardNavigationEvent(WizardScreen.BACK_TO_WELCOME));
    }

    @OnClick(R.id.moods_wizard_btn_continue)
    public void onContinueButtonClick(View view) {

        keyboardHelper.hideKeyboard(view);

        goToSelectLights();
    }

    private void goToSelectLights() {
        final WizardNavigationEvent navigationEvent = new WizardNavigationEvent(
                WizardScreen.GO_TO_SELECT_LIGHTS_SCREEN);

        // The fragment's own arguments bundle is reused. The event therefore carries STRUCTURE_ID
        // along with MOOD_NAME, and MOOD_NAME is also written into this fragment's arguments.
        final Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // The name has at least one character here, since continue is enabled only while the field
        // is non-empty.
        args.putString("MOOD_NAME", nameEditText.getText().toString());

        navigationEvent.setExtras(args);

        bus.post(navigationEvent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mood_wizard;
    }
}
