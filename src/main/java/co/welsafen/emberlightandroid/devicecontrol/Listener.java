package co.welsafen.emberlightandroid.devicecontrol;

import co.welsafen.emberlightandroid.dimming.DimRequest;
import co.welsafen.emberlightandroid.model.DimState;

/**
 * Created by ListenerFactory and injected into BleDeviceManager as listener.
 */
public class Listener {

    Listener() { }

    public void onEvent(DimRequest request, String message) { }

    public void onEvent(DimState dimState, String message) { }

}
