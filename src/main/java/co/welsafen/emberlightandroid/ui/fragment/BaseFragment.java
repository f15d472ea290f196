/*
 * Shared base for the app's screens: it injects dependencies on attach, inflates and binds the
 * subclass layout, and sends user feedback through an injected event bus and snackbar helper.
 * Subclasses supply the layout id and their own injection. After that, the lifecycle callbacks
 * here track the screen, keep a replacement argument bundle across saved state, and post progress
 * and navigation events that bus listeners act on. The dialog helpers build AlertDialogs whose
 * button callbacks come from the caller. The text input dialog hands the typed text to a
 * TextInputCallback through InputDialogClickListener.
 */
package co.welsafen.emberlightandroid.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;

import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.SnackbarHelper;
import co.welsafen.emberlightandroid.events.HideProgressBarEvent;
import co.welsafen.emberlightandroid.events.ShowProgressBarEvent;
import co.welsafen.emberlightandroid.events.navigation.AccountNavigationEvent;
import co.welsafen.emberlightandroid.events.navigation.AccountScreen;
import co.welsafen.emberlightandroid.state.ActionView;

import com.squareup.otto.Bus;
import com.trello.rxlifecycle.components.support.RxFragment;

import javax.inject.Inject;

public abstract class BaseFragment extends RxFragment
        implements ActionView {

    /**
     * These are set by the subclass's injectDependencies during onAttach, and the message,
     * progress and navigation helpers below use them directly.
     */
    @Inject public SnackbarHelper messenger;
    @Inject public Bus bus;
    @Inject public AnalyticsTracker analyticsTracker;

    /**
     * Replacement arguments set by callers. When non-null they win over the framework arguments in
     * getEffectiveArguments, and they survive recreation through onSaveInstanceState and onCreate.
     */
    private Bundle overriddenArguments;
    /**
     * True only from onCreate until the next onStart, so isCreated tells a caller that the
     * fragment was just created and has not started yet.
     */
    private boolean created;

    /**
     * Falls back to getArguments only when no override is set; an override that is an empty Bundle
     * still wins.
     */
    public Bundle getEffectiveArguments() {
        return getOverriddenArguments() == null ? getArguments() : getOverriddenArguments();
    }

    public Bundle getOverriddenArguments() {
        return overriddenArguments;
    }

    public void setOverriddenArguments(Bundle arguments) {
        this.overriddenArguments = arguments;
    }

    public boolean isCreated() {
        return created;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs after super.onAttach and before onCreate, so bus, messenger and
        // analyticsTracker are set before any later callback uses them.
        injectDependencies(context);
    }

    protected abstract void injectDependencies(Context context);

    public boolean isSecure() {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.created = true;

        // Saved state exists only on recreation. The key matches the one written in
        // onSaveInstanceState, so an override that was null when saved comes back as null.
        if (savedInstanceState != null) {
            this.overriddenArguments = savedInstanceState.getBundle("OVERRIDEN_ARGUMENTS");
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself. ButterKnife then binds the @Bind fields and click handlers against this view.
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    @Override public void onDestroyView() {
        // Posted on every view teardown, so HideProgressBarEvent listeners are told to hide
        // progress even if the screen never called hideProgress.
        bus.post(new HideProgressBarEvent());
        super.onDestroyView();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads back; a null override is stored as null.
        outState.putBundle("OVERRIDEN_ARGUMENTS", this.overriddenArguments);
    }

    @Override public void onStart() {
        super.onStart();
        // Clears the flag set in onCreate, so isCreated is true only until the first start after
        // creation and stays false on later restarts.
        created = false;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so the screen is tracked again after the view is recreated.
        analyticsTracker.trackScreen(this);
    }

    /**
     * Both overloads implement ActionView by showing a snackbar anchored to this fragment's root
     * view.
     */
    @Override public void showMessage(String message) {
        messenger.showSnackbar(getView(), message);
    }

    @Override public void showMessage(@StringRes int messageRes) {
        messenger.showSnackbar(getView(), messageRes);
    }

    /**
     * Public, and called by the account screen's result callbacks once a request finishes.
     */
    public void hideProgress() {
        bus.post(new HideProgressBarEvent());
    }

    /**
     * Only posts the event; bus listeners perform the actual screen change.
     */
    protected void navigate(AccountScreen screen) {
        AccountNavigationEvent event = new AccountNavigationEvent(screen);
        bus.post(event);
    }

    /**
     * Passes title 0, which the four-argument overload treats as no title because it sets a title
     * only for ids above zero.
     */
    protected void showDialog(@StringRes int messageRes,
                              DialogInterface.OnClickListener onPositiveButtonClick,
                              DialogInterface.OnClickListener onNegativeButtonClick) {

        showDialog(0, messageRes, onPositiveButtonClick, onNegativeButtonClick);
    }

    protected void showDialog(@StringRes int titleRes, @StringRes int messageRes,
                              DialogInterface.OnClickListener onPositiveButtonClick,
                              DialogInterface.OnClickListener onNegativeButtonClick) {

        // Resolves the message text now and uses the platform OK and Cancel labels for the two
        // buttons.
        showDialog(titleRes, getString(messageRes), android.R.string.ok, android.R.string.cancel,
                   onPositiveButtonClick, onNegativeButtonClick);
    }

    protected void showDialog(@StringRes int titleRes, String message,
                              @StringRes int positiveTextRes, @StringRes int negativeTextRes,
                              DialogInterface.OnClickListener onPositiveButtonClick,
                              DialogInterface.OnClickListener onNegativeButtonClick) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        // Resource ids are positive, so zero or below marks the no-title case used by the
        // message-only overload.
        if (titleRes > 0) {
            dialog.setTitle(titleRes);
        }

        // A null listener still shows its button, and tapping it just dismisses the dialog; the
        // logout dialog relies on this for Cancel.
        dialog.setMessage(message).setPositiveButton(positiveTextRes, onPositiveButtonClick)
                .setNegativeButton(negativeTextRes, onNegativeButtonClick).show();
    }

    protected void showProgress() {
        // Pairs with hideProgressOverlay, which posts ShowProgressBarEvent(false); hideProgress
        // posts a HideProgressBarEvent instead.
        bus.post(new ShowProgressBarEvent(true));
    }

    protected void hideProgressOverlay() {
        bus.post(new ShowProgressBarEvent(false));
    }

    /**
     * Prefills a single EditText with defaultText. The positive listener reads the field when it
     * is clicked, so the callback gets what the user typed rather than defaultText.
     */
    protected void showInputDialog(@StringRes int messageRes, String defaultText,
                                   @StringRes int positiveTextRes, @StringRes int negativeTextRes,
                                   TextInputCallback onPositive,
                                   DialogInterface.OnClickListener onCancelClick) {

        Activity activity = getActivity();

        LayoutInflater inflater = activity.getLayoutInflater();

        // The parent is null because the AlertDialog gives the view its parent; the lint warning
        // about that is suppressed.
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.include_input_dialog_edit_text, null);
        EditText inputText = (EditText) dialogView.findViewById(R.id.dialog_edit_text);

        inputText.setText(defaultText);

        new AlertDialog.Builder(getContext(), R.style.Theme_AppCompat_Dialog)
                .setView(dialogView)
                .setMessage(messageRes)
                .setPositiveButton(positiveTextRes,
                        InputDialogClickListener.create(onPositive, inputText))
                .setNegativeButton(negativeTextRes, onCancelClick)
                .show();
    }

    /**
     * Static and package-private so InputDialogClickListener can forward to it. The text is read
     * from the field at click time.
     */
    static void onInputConfirmed(TextInputCallback callback, EditText inputText,
                                 DialogInterface dialog, int which) {
        callback.onTextConfirmed(dialog, inputText.getText().toString());
    }

    /**
     * A single OK button with no listener, so tapping it only dismisses the dialog.
     */
    public void showAlertDialog(@StringRes int titleRes, @StringRes int messageRes) {
        new AlertDialog.Builder(getContext()).setTitle(titleRes).setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
