/*
 * Lets the user put a device into one of a structure's groups, either an existing one or a new
 * one. The fragment reads its groups, structure id and device from the arguments bundle when the
 * view is created, and shows the groups in a ChooseGroupAdapter. A tap on a group or on the create
 * button shows progress and sends a request through the ApiRepository. The close button posts a
 * navigation event on the bus.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.events.navigation.MainNavigationEvent;
import co.welsafen.emberlightandroid.events.navigation.MainScreen;
import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.Group;
import co.welsafen.emberlightandroid.ui.fragment.SpiceFragment;

import java.util.List;

import org.parceler.Parcels;

public class ChooseGroupFragment extends SpiceFragment {
    @Bind(R.id.choose_group_lv)
    ListView listView;

    /**
     * These fields are filled by the fragment component in injectDependencies, not through the
     * constructor.
     */
    CollectionUtils collectionUtils;
    SpiceErrorHandler errorHandler;
    ApiRepository groupService;

    private List<Group> groups;
    private String structureId;
    private WelsafenDevice device;

    /**
     * The bundle must hold "GROUPS", "STRUCTURE_ID" and "DEVICE", or loadArguments throws once the
     * view is created.
     */
    public static ChooseGroupFragment newInstance(Bundle extras) {
        ChooseGroupFragment fragment = new ChooseGroupFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected void injectDependencies(Context context) {
        WelsafenApp.getComponent(context)
                .fragmentComponent()
                .inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_choose_group;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the adapter is built, because the adapter reads the groups list loaded
        // here.
        loadArguments();
        ChooseGroupAdapter adapter = new ChooseGroupAdapter(getContext(), groups);
        listView.setAdapter(adapter);
    }

    @OnClick(R.id.choose_group_button_close)
    public void oncloseButtonClicked() {
        navigateHome();
    }

    @OnClick(R.id.choose_group_btn_create_new_group)
    public void onCreateNewGroupButtonClicked() {
        showProgress();
        // The new group's name comes from the current count: with 3 groups loaded, the request
        // asks for "Group 4". The fragment is passed to the callback.
        groupService.createGroup("Group " + (groups.size() + 1), structureId, new String[]{device.getDeviceId()}, new GroupCreateCallback(this));
    }

    @OnItemClick(R.id.choose_group_lv)
    public void onListViewItemClicked(AdapterView<?> parent, View view, int position, long id) {
        showProgress();
        // getItemAtPosition returns the adapter's getItem result, which is the Group at that
        // position, so this cast holds for this list.
        Group group = (Group) parent.getItemAtPosition(position);
        groupService.addDevicesToGroup(group.getGroupId(), new String[]{device.getDeviceId()}, new DeviceAddCallback(this));
    }

    final void navigateHome() {
        // Navigation is posted as an event on the bus rather than done here, so whatever listens
        // for MainNavigationEvent performs the switch to the home screen.
        bus.post(new MainNavigationEvent(MainScreen.GO_TO_HOME_SCREEN));
    }

    private void loadArguments() {
        // Each missing or empty argument throws IllegalArgumentException. A bad bundle therefore
        // crashes view creation instead of leaving the fields null.
        if (getArguments() == null) {
            throw new IllegalArgumentException("arguments can't be null");
        }

        // The parcel must wrap a List<Group>. Wrong element types only fail when an item is used.
        groups = Parcels.unwrap(getArguments().getParcelable("GROUPS"));
        // Relies on collectionUtils already being injected before onViewCreated.
        if (collectionUtils.isEmpty(groups)) {
            throw new IllegalArgumentException("groups can't be empty");
        }
        // Only a non-empty string passes this check; both null and "" are rejected.
        structureId = getArguments().getString("STRUCTURE_ID");
        if (TextUtils.isEmpty(structureId)) {
            throw new IllegalArgumentException("structureId can't be empty");
        }
        device = Parcels.unwrap(getArguments().getParcelable("DEVICE"));
        // The device is checked because both request paths read its device id.
        if (device == null) {
            throw new IllegalArgumentException("device can't be null");
        }
    }
}
