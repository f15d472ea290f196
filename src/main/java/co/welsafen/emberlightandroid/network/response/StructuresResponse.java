/*
 * Wraps the parsed structures list and answers questions about its first entry only. Each accessor
 * goes through getFirstStructure, so a missing or empty list yields null or 0 rather than an
 * exception.
 */
package co.welsafen.emberlightandroid.network.response;

import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.StructureInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StructuresResponse {

    @SerializedName("structures")
    List<StructureInfo> structures;

    /**
     * Returns null when the list is missing or empty, so callers must check before use.
     */
    public StructureInfo getFirstStructure() {
        return structures == null || structures.isEmpty() ? null : structures.get(0);
    }

    public String getStructureId() {
        StructureInfo first = getFirstStructure();

        return first == null ? null : first.getStructureId();
    }

    public int getItemCount() {
        int count = 0;
        StructureInfo first = getFirstStructure();
        if (first != null) {
            List<WelsafenDevice> devices = first.getDevices();
            // A null device list counts as 0; with 3 devices in the first structure the result is
            // 3, whatever later structures hold.
            if (devices != null) count = devices.size();
        }
        return count;
    }
}
