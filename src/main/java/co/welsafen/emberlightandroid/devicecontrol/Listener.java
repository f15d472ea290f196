package co.welsafen.emberlightandroid.devicecontrol;

import co.welsafen.emberlightandroid.dimming.DimRequest;
import co.welsafen.emberlightandroid.model.DimState;

/**
 * Created by ListenerFactory and injected into BleDeviceManager as requestLogger.
 */
public class Listener {

    Listener() { }

    public void onEvent(DimRequest request, String address) { }

    public void onEvent(DimState dimState, String address) { }

}
