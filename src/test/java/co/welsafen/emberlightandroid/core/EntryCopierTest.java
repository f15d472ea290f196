/*
 * Builds a structure and a mood from JSON with Gson and checks how EntryCopier.mergeEntries
 * combines them into the list the mood editor starts from. The result follows the structure's
 * lights in their order. Each light takes its state from the mood when the mood has one, and is
 * otherwise off at 0. Mood entries for lights the structure lacks are dropped, and the states
 * handed back are separate from the mood's own.
 */
package co.welsafen.emberlightandroid.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.welsafen.emberlightandroid.model.Mood;
import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Editing a mood starts from the structure's lights with the mood's saved states merged in. */
public class EntryCopierTest {
    private final Gson gson = new Gson();
    private final EntryCopier copier = new EntryCopier(new CollectionUtils(null));

    @Test
    public void mergesTheMoodsSavedStatesIntoTheStructuresLights() {
        StructuresResponse structures = gson.fromJson("{\"structures\":[{\"structure_id\":\"s1\",\"devices\":["
                + "{\"device_id\":\"a\",\"name\":\"Lamp A\",\"state\":{\"on\":false,\"dim\":5}},"
                + "{\"device_id\":\"b\",\"name\":\"Lamp B\",\"state\":{\"on\":true,\"dim\":90}},"
                + "{\"device_id\":\"c\",\"name\":\"Lamp C\",\"state\":{\"on\":false,\"dim\":0}}]}]}",
                StructuresResponse.class);
        Mood mood = gson.fromJson("{\"mood_id\":\"m1\",\"name\":\"Evening\",\"devices\":["
                + "{\"device_id\":\"c\",\"state\":{\"on\":true,\"dim\":30}},"
                + "{\"device_id\":\"gone\",\"state\":{\"on\":true,\"dim\":80}},"
                + "{\"device_id\":\"a\",\"state\":{\"on\":true,\"dim\":100}}]}", Mood.class);

        List<WelsafenDevice> merged = copier.mergeEntries(mood, structures);

        // The structure's lights in its order, each with the mood's state or off at 0.
        assertEquals("[Lamp A a true 100, Lamp B b false 0, Lamp C c true 30]", describe(merged));
        // The merged states are the editor's own: changing one leaves the mood's saved state.
        merged.get(2).getState().setDim(60);
        // Index 0 of the mood's devices is c, which stays at 30 after the merged copy was set to
        // 60.
        assertEquals(30, mood.getDevices().get(0).getState().getDim());

        StructuresResponse none = gson.fromJson("{\"structures\":[]}", StructuresResponse.class);
        // No structures gives an empty list even though the mood has devices.
        assertTrue(copier.mergeEntries(mood, none).isEmpty());
    }

    private static String describe(List<WelsafenDevice> devices) {
        List<String> described = new ArrayList<>();
        for (WelsafenDevice device : devices) {
            described.add(device.getName() + " " + device.getDeviceId() + " " + device.getState().getOn()
                    + " " + device.getState().getDim());
        }
        return described.toString();
    }
}
