/*
 * Builds the home list's adapter over a structure parsed from JSON and checks the top-level rows
 * and each group's children. It also checks how dissolving a group, ungrouping or detaching a
 * light, and moving a group's seek bar change both the rows and the models. Tests refer to models
 * by their index in the copies kept below, which follow the JSON order.
 */
package co.welsafen.emberlightandroid.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.devicecontrol.ModelFilterFactory;
import co.welsafen.emberlightandroid.model.Group;
import co.welsafen.emberlightandroid.model.StructureInfo;
import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.ui.view.WelsafenSeekBar;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home list's rows: groups first, then the lights no group holds. */
@RunWith(RobolectricTestRunner.class)
public class EmberlightsExpandableListAdapterTest {
    // Lights a..e; group g1 holds a and c, g2 holds b.
    private final StructureInfo structure = new Gson().fromJson("{structure_id:'s', devices:["
            + "{device_id:'a',name:'A',state:{on:true,dim:10}}, {device_id:'b',name:'B',state:{on:true,dim:10}},"
            + "{device_id:'c',name:'C',state:{on:false,dim:0}}, {device_id:'d',name:'D',state:{on:true,dim:10}},"
            + "{device_id:'e',name:'E',state:{on:true,dim:10}}],"
            + "groups:[{group_id:'g1',name:'G1',device_ids:['a','c']}, {group_id:'g2',name:'G2',device_ids:['b']}]}",
            StructureInfo.class);
    private final EmberlightsExpandableListAdapter adapter = new EmberlightsExpandableListAdapter(
            RuntimeEnvironment.getApplication(), structure, ModelFilterFactory.create().get());

    // The adapter edits the structure's own lists, so the models are kept aside first.
    private final List<WelsafenDevice> devices = new ArrayList<>(structure.getDevices());
    private final List<Group> groups = new ArrayList<>(structure.getGroups());

    /**
     * Indexes follow the JSON: 0 to 4 are lights a to e.
     */
    private WelsafenDevice device(int index) {
        return devices.get(index);
    }

    /**
     * Index 0 is G1 and index 1 is G2.
     */
    private Group group(int index) {
        return groups.get(index);
    }

    /**
     * Top-level rows mix Group objects with the loose WelsafenDevice rows.
     */
    private List<Object> rows() {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) rows.add(adapter.getGroup(i));
        return rows;
    }

    @Test
    public void groupsComeFirstThenTheLightsNoGroupHolds() {
        Group g1 = group(0);
        Group g2 = group(1);
        // G1 lists a then c, so child 1 of row 0 is c. Row 2 is light d, which has no children.
        // totalChildCount counts all five lights, whether under a group or alone.
        assertEquals(List.of(g1, g2, device(3), device(4)), rows());
        assertEquals(2, adapter.getChildrenCount(0));
        assertSame(device(2), adapter.getChild(0, 1));
        assertSame(device(1), adapter.getChild(1, 0));
        assertEquals(0, adapter.getChildrenCount(2));
        assertEquals(5, adapter.totalChildCount());
    }

    @Test
    public void aDissolvedGroupsLightsFollowTheUngroupedOnes() {
        Group g1 = group(0);
        // Dissolving G1 removes its row and appends a and c, in the group's order, after the loose
        // lights d and e.
        adapter.dissolveGroup(g1);
        assertEquals(List.of(group(1), device(3), device(4), device(0), device(2)), rows());
    }

    @Test
    public void aLightTakenOutOfItsGroupIsListedAloneAndDeletingReportsItsGroup() {
        Group g1 = group(0);
        // ungroupDevice takes a out of G1's device ids, leaving only c, and adds a as a loose row
        // at the end.
        adapter.ungroupDevice(device(0), g1);
        assertArrayEquals(new String[] {"c"}, g1.getDeviceIds());
        assertEquals(List.of(g1, group(1), device(3), device(4), device(0)), rows());

        // detachChild returns the group that held the light, or null for a loose light such as d.
        // G1 stays as a row even with no lights left.
        assertSame(g1, adapter.detachChild(device(2)));
        assertArrayEquals(new String[0], g1.getDeviceIds());
        assertNull(adapter.detachChild(device(3)));
        assertEquals(List.of(g1, group(1), device(4), device(0)), rows());
        // Three lights remain: b under G2, and e and a loose.
        assertEquals(3, adapter.totalChildCount());
    }

    @Test
    public void aGroupsBarMovesOnlyTheRowsThatStillShowItsLights() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The row of G1's first light is recycled for G2's light.
        View recycled = adapter.getChildView(0, 0, false, null, parent);
        adapter.getChildView(1, 0, false, recycled, parent);
        View lightC = adapter.getChildView(0, 1, false, null, parent);
        bar(adapter.getGroupView(0, false, null, parent)).setProgress(55);
        // G1's bar at 55 updates c's row but leaves the recycled row, now showing b, at its dim of
        // 10.
        assertEquals(10, bar(recycled).getProgress());
        assertEquals(55, bar(lightC).getProgress());

        // With G1 dissolved G2 comes first, and its bar leaves the row bound for G1's light.
        adapter.dissolveGroup(group(0));
        // After the dissolve, row 0 is G2. Its bar at 30 must not touch lightC, which is still
        // bound to c.
        bar(adapter.getGroupView(0, false, null, parent)).setProgress(30);
        assertEquals(55, bar(lightC).getProgress());
    }

    private static WelsafenSeekBar bar(View row) {
        return (WelsafenSeekBar) row.findViewById(R.id.emberlights_item_seekbar);
    }

    @Test
    public void aGroupsBarSetsItsLightsAndReportsTheGroup() {
        List<String> reported = new ArrayList<>();
        adapter.setChangeListener(new EmberlightsEventListener() {
            @Override public void onChildStateChanged(WelsafenDevice child, boolean on, int dim) {
                reported.add(child.getName() + " " + on + " " + dim);
            }
            @Override public void onGroupStateChanged(Group group, boolean on, int dim) {
                reported.add(group.getName() + " " + on + " " + dim);
            }
            @Override public void onChildTurnedOff(WelsafenDevice child) { }
            @Override public void onChildTurnedOn(WelsafenDevice child) { }
            @Override public void onGroupTurnedOff(Group group) { }
            @Override public void onGroupTurnedOn(Group group) { }
        });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        WelsafenSeekBar bar = (WelsafenSeekBar) adapter.getGroupView(0, false, null, parent)
                .findViewById(R.id.emberlights_item_seekbar);
        // One group report follows, not one per light: G1's lights a and c both become on at dim
        // 55, including c, which started off at dim 0.
        bar.setProgress(55);

        assertEquals(List.of("G1 true 55"), reported);
        for (int index : new int[] {0, 2}) {
            assertEquals(true, device(index).getState().getOn());
            assertEquals(55, device(index).getState().getDim());
        }
        // b belongs to G2, so it keeps its dim of 10.
        assertEquals(10, device(1).getState().getDim());
    }
}
