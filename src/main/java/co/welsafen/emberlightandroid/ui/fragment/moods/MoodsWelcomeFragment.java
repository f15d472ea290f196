/*
 * Lists the user's moods and turns actions on them into service requests or navigation events.
 * Once the view exists, an Rx chain starts from the session, records the structure id and fetches
 * the moods. The result picks the empty page or the list page of a ViewFlipper. Activating,
 * renaming and deleting show progress and hand a callback to moodService, and the callbacks in
 * this package read adapter, analyticsTracker and exceptionHandler directly. Navigation is posted
 * on the bus with extras in a Bundle.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.OnClick;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.events.navigation.Visibility;
import co.welsafen.emberlightandroid.events.navigation.VisibilityEvent;
import co.welsafen.emberlightandroid.events.navigation.WizardNavigationEvent;
import co.welsafen.emberlightandroid.events.navigation.WizardScreen;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.model.Mood;
import co.welsafen.emberlightandroid.network.response.MoodsResponse;
import co.welsafen.emberlightandroid.ui.fragment.SpiceFragment;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MoodsWelcomeFragment extends SpiceFragment implements MoodActionListener {

    @Bind(R.id.moods_add_new_mood)
    ImageButton addNewMoodButton;
    @Bind(R.id.moods_view_flipper)
    ViewFlipper viewFlipper;
    @Bind(R.id.moods_list_view)
    ListView listView;

    ApiRepository moodService;
    SpiceErrorHandler exceptionHandler;
    SessionRepository sessionRepository;
    CollectionUtils collectionUtils;

    /**
     * Created in onAttach, so it exists before onViewCreated sets it on the list;
     * DeleteMoodCallback edits it in place.
     */
    MoodsAdapter adapter;
    /**
     * Written only through setStructureId and read by goToWizard; it stays null until that setter
     * runs.
     */
    private String structureId;

    public static Fragment newInstance() {
        return new MoodsWelcomeFragment();
    }

    @Override
    protected void injectDependencies(Context context) {
        WelsafenApp.getComponent(context).fragmentComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A new empty adapter is made on each attach, so any list from an earlier attach is
        // dropped.
        adapter = new MoodsAdapter(new ArrayList<Mood>(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        hideProgressOverlay();
        // Both stay invisible until the first load result. Only showPage makes them visible again,
        // so after an error they stay hidden.
        addNewMoodButton.setVisibility(View.INVISIBLE);
        viewFlipper.setVisibility(View.INVISIBLE);

        listView.setAdapter(adapter);

        loadMoods();
    }

    /**
     * Subscription happens on the io scheduler and results come back on the main thread.
     * bindUntilEvent ends the chain when the view is destroyed, so late results never touch
     * released views. The value from MoodsStructureIdFunc goes to MoodsWelcomeStructureIdAction
     * before MoodsWelcomeLookupFunc turns it into a MoodsResponse stream.
     */
    private void loadMoods() {
        sessionRepository.getSessionObservable()
                .map(MoodsStructureIdFunc.instance())
                .doOnNext(MoodsWelcomeStructureIdAction.create(this))
                .flatMap(MoodsWelcomeLookupFunc.create(moodService))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MoodsResponse>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(MoodsWelcomeResultAction.create(this),
                        MoodsWelcomeErrorAction.create(this));
    }

    void setStructureId(String structureId) {
        this.structureId = structureId;
    }

    /**
     * A null response and an empty mood list both count as no moods and show page 0.
     */
    void onMoodsLoaded(MoodsResponse response) {
        hideProgress();

        if (hasNoMoods(response)) {
            showEmptyState();
        } else {
            showMoods(response.getMoods());
        }
    }

    /**
     * Only a SpiceException goes to exceptionHandler; any other throwable just removes the
     * progress indicator.
     */
    void handleError(Throwable throwable) {
        hideProgress();

        if (throwable instanceof SpiceException) {
            SpiceException e = (SpiceException) throwable;
            exceptionHandler.handle(e, this);
        }
    }

    private void showRenameDialog(Mood mood) {
        this.showInputDialog(R.string.moods_dialog_title_rename_mood,
                mood.getName(),
                R.string.dialog_rename, R.string.dialog_cancel,
                (dialog, name) -> onRenameConfirmed(mood, dialog, name),
                null);
    }

    void onRenameConfirmed(final Mood mood, DialogInterface dialog, String name) {
        renameMood(mood, name);
    }

    /**
     * Sends the mood's existing groups and devices along with the new name. Progress stays up
     * until MoodsWelcomeRenameListener responds.
     */
    private void renameMood(Mood mood, String name) {

        showProgress();

        moodService.updateMood(mood.getMoodId(),
                name, mood.getGroups(), mood.getDevices(),
                new MoodsWelcomeRenameListener(this));
    }

    @Override
    public void onMoodSelected(Mood mood) {

        showProgress();

        moodService.enableMood(mood.getMoodId(), new ActivateMoodCallback(this, mood));
    }

    @Override
    public void onMoodRenamed(Mood mood) {
        showRenameDialog(mood);
    }

    @Override
    public void onMoodDeleted(Mood mood) {
        showDeleteDialog(mood);
    }

    private void goToSelectLights(Mood mood) {

        final WizardNavigationEvent navigationEvent = new WizardNavigationEvent(
                WizardScreen.GO_TO_SELECT_LIGHTS_SCREEN);

        Bundle args = new Bundle();
        // The mood is wrapped with Parceler under the key MOOD, so the receiver can unwrap the
        // full object.
        args.putParcelable("MOOD", Parcels.wrap(mood));

        navigationEvent.setExtras(args);

        bus.post(navigationEvent);
    }

    @Override
    public void onMoodUpdated(Mood mood) {
        goToSelectLights(mood);
    }

    private void showDeleteDialog(Mood mood) {
        showDialog(R.string.moods_dialog_title_delete_mood,
                getString(R.string.moods_dialog_message_delete_mood),
                R.string.dialog_delete, R.string.dialog_cancel,
                (dialog, which) -> onDeleteConfirmed(mood, dialog, which),
                null);
    }

    /**
     * Reached only from the delete button's lambda; the cancel button is given a null listener.
     */
    void onDeleteConfirmed(Mood mood, DialogInterface dialog, int which) {
        deleteMood(mood);
    }

    private void deleteMood(Mood mood) {

        // Shown before the request; DeleteMoodCallback hides it on both success and failure.
        showProgress();

        moodService.deleteMood(mood.getMoodId(), new DeleteMoodCallback(this, mood));
    }

    /**
     * Package-visible so DeleteMoodCallback can switch to the empty page after removing the last
     * mood.
     */
    final void showEmptyState() {
        showPage(0);
    }

    /**
     * The adapter gets the response list and is notified before the flipper moves to page 1.
     */
    private void showMoods(List<Mood> moods) {
        adapter.setItems(moods);
        adapter.notifyDataSetChanged();
        showPage(1);
    }

    /**
     * Page 0 is the empty state and page 1 the list. Both callers go through here, which also
     * reveals the views hidden in onViewCreated.
     */
    private void showPage(int page) {
        addNewMoodButton.setVisibility(View.VISIBLE);
        viewFlipper.setVisibility(View.VISIBLE);
        viewFlipper.setDisplayedChild(page);
    }

    private boolean hasNoMoods(MoodsResponse response) {
        return (response == null ||
                collectionUtils.isEmpty(response.getMoods()));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_moods_welcome;
    }

    @OnClick(R.id.btn_menu)
    public void onMenuButtonClick() {
        bus.post(new VisibilityEvent(Visibility.SHOW));
    }

    @OnClick(R.id.moods_btn_create_first_mood)
    public void onCreateFirstMoodClick() {
        goToWizard();
    }

    @OnClick(R.id.moods_add_new_mood)
    public void onNewMood() {
        goToWizard();
    }

    private void goToWizard() {
        // MoodsWizardFragment reads STRUCTURE_ID from its arguments and throws if it is null; here
        // the value is null until setStructureId has run.
        final WizardNavigationEvent navigationEvent = new WizardNavigationEvent(WizardScreen.GO_TO_WIZARD_SCREEN);

        Bundle args = new Bundle();
        args.putString("STRUCTURE_ID", structureId);

        navigationEvent.setExtras(args);

        bus.post(navigationEvent);
    }
}
