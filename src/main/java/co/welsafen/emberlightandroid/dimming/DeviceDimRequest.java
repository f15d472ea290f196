/*
 * Pairs a device with the dim state to send to it; DimmerDispatcher routes this request type to
 * BleDimmer.
 */
package co.welsafen.emberlightandroid.dimming;

import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.model.WelsafenDevice;

import java.beans.ConstructorProperties;

public class DeviceDimRequest implements DimRequest {
  final WelsafenDevice device;
  final DimState state;

  @ConstructorProperties({"welsafenDevice", "state"})
  public DeviceDimRequest(WelsafenDevice welsafenDevice, DimState state) {
    this.device = welsafenDevice;
    this.state = state;
  }

  public WelsafenDevice getDevice() {
    return this.device;
  }

  public DimState getState() {
    return this.state;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    DeviceDimRequest that = (DeviceDimRequest) o;
    // Identity is the device's physical id alone, not the state: two requests for id A with
    // different states are equal, and a request whose device or id is null equals only itself and
    // hashes to 0.
    return hasDeviceId() && that.hasDeviceId() && device.getPhysicalId().equals(that.device.getPhysicalId());
  }

  @Override
  public int hashCode() {
    return hasDeviceId() ? device.getPhysicalId().hashCode() : 0;
  }

  private boolean hasDeviceId() {
    return device != null && device.getPhysicalId() != null;
  }
}
