/*
 * Lets the user choose which lights belong to a mood. It works either when creating a mood from a
 * name and a structure id, or when editing a parcelled mood passed in the arguments. onViewCreated
 * reads the arguments, loads lights from the session on an IO thread and shows them on the main
 * thread, preselecting the ones that are on. Toggles from the list update selectedLights, and the
 * save button is enabled only while that set is non-empty. Save sends the selection to
 * ApiRepository as an update or a create, and close posts a wizard event back to the welcome
 * screen.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.EntryCopier;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.core.ValueLookup;
import co.welsafen.emberlightandroid.events.navigation.WizardNavigationEvent;
import co.welsafen.emberlightandroid.events.navigation.WizardScreen;
import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.Mood;
import co.welsafen.emberlightandroid.network.response.StructuresResponse;
import co.welsafen.emberlightandroid.ui.fragment.SpiceFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MoodsSelectLightsFragment extends SpiceFragment {

    @Inject
    EntryCopier lightMapper;
    @Inject
    SessionRepository sessionRepository;
    @Inject
    ApiRepository moodService;
    @Inject
    ValueLookup valueLookup;
    @Inject
    SpiceErrorHandler errorHandler;

    @Bind(R.id.moods_select_lights_list_view)
    ListView listView;
    @Bind(R.id.moods_select_lights_save)
    Button saveButton;
    @Bind(R.id.moods_select_lights_tv_title)
    TextView titleTextView;

    /**
     * Set only in edit mode, and isEditing tests exactly this, so moodName and structureId stay
     * null while editing.
     */
    private Mood mood;
    private String moodName;
    private String structureId;

    /**
     * Holds the lights the user has chosen. showLights refills it, onLightToggled changes it, and
     * save copies it into a new list.
     */
    private Set<WelsafenDevice> selectedLights = new HashSet<>();

    /**
     * arguments must hold either a parcelled mood under MOOD, or MOOD_NAME and STRUCTURE_ID.
     * Otherwise readArguments throws once the view is created.
     */
    public static MoodsSelectLightsFragment newInstance(Bundle arguments) {
        MoodsSelectLightsFragment fragment = new MoodsSelectLightsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_moods_select_lights;
    }

    @Override
    protected void injectDependencies(Context context) {
        WelsafenApp.getComponent(context).fragmentComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run first, because loadLights and the title choice both read isEditing, which
        // depends on the mood parsed here.
        readArguments();
        Observable<List<WelsafenDevice>> observable = loadLights();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW))
                .subscribe(this::showLights);

        titleTextView.setText(isEditing() ? R.string.moods_edit_moods_lights : R.string.moods_step_two);
    }

    void showLights(List<WelsafenDevice> lights) {
        // Each emission starts the selection over, and only lights with a present state that is on
        // are preselected. For example, three lights with one on give a selection of one and an
        // enabled save button.
        selectedLights.clear();
        for (WelsafenDevice light : lights) {
            DimState state = light.getState();
            if (state != null && state.getOn()) {
                selectedLights.add(light);
            }
        }
        saveButton.setEnabled(hasSelection());
        listView.setAdapter(new WelsafenAdapter(lights, this::onLightToggled));
    }

    private Observable<List<WelsafenDevice>> loadLights() {
        // Edit mode merges the mood with the session structures through EntryCopier.mergeEntries,
        // and create mode converts all session entries.
        return isEditing() ? loadMoodLights() : loadAllLights();
    }

    void onLightToggled(WelsafenDevice light, boolean checked, int dim) {
        // Unchecking the last selected light empties the set, so the next line disables saving.
        setLightSelected(light, checked);
        saveButton.setEnabled(hasSelection());
    }

    private Observable<List<WelsafenDevice>> loadMoodLights() {
        return sessionRepository.getSessionObservable()
                .map(this::mapLights);
    }

    List mapLights(StructuresResponse structures) {
        return lightMapper.mergeEntries(mood, structures);
    }

    private Observable<List<WelsafenDevice>> loadAllLights() {
        return sessionRepository.getSessionObservable()
                .map(lightMapper::convertEntries);
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalArgumentException("arguments can't be null");
        }

        Parcelable moodParcelable = arguments.getParcelable("MOOD");
        mood = Parcels.unwrap(moodParcelable);

        if (mood == null) {
            moodName = arguments.getString("MOOD_NAME");
            structureId = arguments.getString("STRUCTURE_ID");
            // In create mode the structure id is checked before the name, so arguments missing
            // both report the structure id.
            if (structureId == null) {
                throw new IllegalArgumentException("structureId can't be null");
            }
        }

        // With no mood, this point is reached only when STRUCTURE_ID was present, so it rejects a
        // create request that lacks MOOD_NAME.
        if (mood == null && moodName == null) {
            throw new IllegalArgumentException("one of following: 'mood' or 'mood name' must be not null");
        }

        if (mood != null && moodName != null) {
            throw new IllegalArgumentException("only one of following: 'mood' or 'mood name' can be not null");
        }
    }

    @OnClick(R.id.moods_select_lights_btn_close)
    public void onCloseButtonClick() {
        postBackToWelcome();
    }

    final void postBackToWelcome() {
        // bus is inherited from SpiceFragment.
        bus.post(new WizardNavigationEvent(WizardScreen.BACK_TO_WELCOME));
    }

    @OnClick(R.id.moods_select_lights_save)
    public void onSaveButtonClick() {
        // Progress is shown before either request starts, and both request listeners are handed
        // this fragment.
        showProgress();

        if (isEditing()) {
            // Editing keeps the mood's id, name and groups and replaces only its lights with the
            // current selection.
            moodService.updateMood(
                    mood.getMoodId(),
                    mood.getName(),
                    mood.getGroups(),
                    new ArrayList<>(selectedLights),
                    new MoodsSelectLightsUpdateListener(this)
            );
        } else {
            // Creating sends the name and structure id read from the arguments, with null for
            // groups.
            moodService.createMood(
                    moodName,
                    structureId,
                    null,
                    new ArrayList<>(selectedLights),
                    new MoodsSelectLightsCreateListener(this)
            );
        }
    }

    private boolean isEditing() {
        return mood != null;
    }

    private boolean hasSelection() {
        return !selectedLights.isEmpty();
    }

    private void setLightSelected(WelsafenDevice model, boolean selected) {
        // Because selectedLights is a set, adding a light that is already selected or removing one
        // that is absent changes nothing.
        if (selected) {
            selectedLights.add(model);
        } else {
            selectedLights.remove(model);
        }
    }

}
