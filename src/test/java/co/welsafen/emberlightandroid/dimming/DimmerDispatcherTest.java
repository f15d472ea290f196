/*
 * Sets both dimmer fields of a new DimmerDispatcher by hand, then checks by identity that
 * dimmerFor picks by request type: the BLE dimmer for a DeviceDimRequest and the API dimmer for a
 * GroupDimRequest.
 */
package co.welsafen.emberlightandroid.dimming;

import static org.junit.Assert.assertSame;

import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.model.Group;
import co.welsafen.emberlightandroid.model.WelsafenDevice;

import org.junit.Test;

/** A light's request goes to the BLE dimmer (which falls back to the cloud), a group's to the cloud. */
public class DimmerDispatcherTest {

    @Test
    public void lightsGoToBluetoothAndGroupsToTheCloud() {
        DimmerDispatcher dispatcher = new DimmerDispatcher();
        // The fields are assigned directly rather than injected, so no component is needed.
        dispatcher.bleDimmer = new BleDimmer();
        dispatcher.apiDimmer = new ApiDimmer();
        DimState state = new DimState(true, 50);

        assertSame(dispatcher.bleDimmer,
                dispatcher.dimmerFor(new DeviceDimRequest(new WelsafenDevice("AA0000000001"), state)));
        assertSame(dispatcher.apiDimmer, dispatcher.dimmerFor(new GroupDimRequest(new Group(), state)));
    }
}
