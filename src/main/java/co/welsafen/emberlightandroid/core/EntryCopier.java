/*
 * Builds fresh device and group lists from existing ones and from a structures response.
 * mergeEntries first turns the first structure's devices into new entries that start switched off.
 * It then overlays the on/dim state of mood devices whose device id matches, found through
 * CollectionUtils with an EntryKeyMatcher.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.model.Group;
import co.welsafen.emberlightandroid.model.Mood;
import co.welsafen.emberlightandroid.model.StructureInfo;
import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import java.util.ArrayList;
import java.util.List;

public class EntryCopier {

    /*
     * Attributes
     */
    private CollectionUtils repository;

    /*
     * Constructors
     */
    public EntryCopier(CollectionUtils repository) {
        this.repository = repository;
    }

    /*
     * Public API
     */
    public List<WelsafenDevice> copyDevices(List<WelsafenDevice> source) {
        // copyDevices keeps only device id and state. Name and other fields are left as the
        // WelsafenDevice(null) constructor sets them.
        if (source == null) {
            return null;
        }
        final List<WelsafenDevice> devices = new ArrayList<>();
        for (WelsafenDevice device : source) {
            final WelsafenDevice copy = new WelsafenDevice(null);
            copy.setDeviceId(device.getDeviceId());
            copy.setState(device.getState());
            devices.add(copy);
        }
        return devices;
    }

    public List<Group> copyGroups(List<Group> source) {
        if (source == null) {
            return null;
        }
        final List<Group> groups = new ArrayList<>();
        for (Group group : source) {
            final Group copy = new Group();
            copy.setGroupId(group.getGroupId());
            copy.setState(group.getState());
            groups.add(copy);
        }
        return groups;
    }

    /**
     * For example, with structure devices A and B and a mood holding A on at dim 40, the result is
     * A (on, 40) and B (off, 0). Mood devices missing from the structure are dropped.
     */
    public List<WelsafenDevice> mergeEntries(Mood mood, StructuresResponse structures) {
        final List<WelsafenDevice> devices = convertEntries(structures);
        final List<WelsafenDevice> current = mood.getDevices();
        // Copy the state of the matching mood devices to the new devices
        for (WelsafenDevice device : devices) {
            final WelsafenDevice match = repository.find(current, EntryKeyMatcher.of(device));
            if (match != null) {
                // Match found - copy state
                final DimState original = match.getState();
                // A new DimState is built, so the merged entry does not hold the mood's state
                // object. A match whose state is null would throw here.
                device.setState(new DimState(original.getOn(), original.getDim()));
            }
        }
        return devices;
    }

    static boolean sameKey(WelsafenDevice button, WelsafenDevice other) {
        // The list item's id is the receiver, so an item with a null device id throws
        // NullPointerException.
        return other.getDeviceId().equals(button.getDeviceId());
    }

    public List<WelsafenDevice> convertEntries(StructuresResponse structuresResponse) {
        final StructureInfo structure = structuresResponse.getFirstStructure();
        final List<WelsafenDevice> entries;
        // Both branches start an empty list. A response with no first structure yields no entries,
        // while a structure whose device list is null would throw in the loop.
        if (structure == null) {
            entries = new ArrayList<>();
        } else {
            entries = new ArrayList<>();
            final List<WelsafenDevice> devices = structure.getDevices();
            for (WelsafenDevice device : devices) {
                final WelsafenDevice entry = new WelsafenDevice(null);
                entry.setDeviceId(device.getDeviceId());
                entry.setState(new DimState(false, 0));
                entry.setName(device.getName());
                entries.add(entry);
            }
        }
        return entries;
    }
}
