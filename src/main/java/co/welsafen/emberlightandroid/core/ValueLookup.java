/*
 * Finds the device id of the device in the first structure whose physical id equals a given key.
 * The search goes through CollectionUtils with a KeyMatcher.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.StructureInfo;
import co.welsafen.emberlightandroid.network.response.StructuresResponse;

public class ValueLookup {

    /*
     * Attributes
     */
    private CollectionUtils repository;

    /*
     * Constructors
     */
    public ValueLookup(CollectionUtils repository) {
        this.repository = repository;
    }

    /*
     * Public API
     */
    public String findDeviceId(StructuresResponse structuresResponse, String key) {
        // A null response, null key, missing first structure, null device list or no match all
        // give null rather than an exception.
        if (structuresResponse == null || key == null) {
            return null;
        }
        final StructureInfo structure = structuresResponse.getFirstStructure();
        if (structure == null || structure.getDevices() == null) {
            return null;
        }
        final WelsafenDevice match = repository.find(structure.getDevices(), KeyMatcher.of(key));
        return match == null ? null : match.getDeviceId();
    }

    static boolean keyMatches(String key, WelsafenDevice device) {
        // The key is the receiver and is non-null by the time findDeviceId searches, so a device
        // with a null physical id simply does not match.
        return key.equals(device.getPhysicalId());
    }
}
