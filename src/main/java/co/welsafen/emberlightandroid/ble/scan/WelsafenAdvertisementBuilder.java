/*
 * Collects advertisement fields through chained setters, each of which returns this; build() then
 * passes all of them to the WelsafenAdvertisement constructor. Fields never set keep Java
 * defaults: null for the strings and enums, and 0 for the bytes and rssi. The builder keeps its
 * values after build(), so calling build() again, or calling it after more setters, gives a new
 * instance with the same or updated values.
 */
package co.welsafen.emberlightandroid.ble.scan;

public class WelsafenAdvertisementBuilder {
  private String macAddress;
  private byte firmwareVersionMajor;
  private byte firmwareVersionMinor;
  private byte firmwareVersionBuild;
  private String devicePhysicalID;
  private ConnectionStatus networkStatus;
  private byte networkErrorCode;
  private byte cloudStatus;
  private byte cloudErrorCode;
  private ProvisionState provisioningStatus;
  private byte provisioningErrorCode;
  private int rssi;

  /**
   * Package-private, so code in other packages starts from WelsafenAdvertisement.builder().
   */
  WelsafenAdvertisementBuilder() {
  }

  /**
   * Arguments follow the field declaration order of WelsafenAdvertisement, which its all-args
   * constructor uses. Reordering those fields, especially the adjacent bytes, would silently swap
   * values here.
   */
  public WelsafenAdvertisement build() {
    return new WelsafenAdvertisement(macAddress, firmwareVersionMajor, firmwareVersionMinor, firmwareVersionBuild, devicePhysicalID, networkStatus, networkErrorCode, cloudStatus, cloudErrorCode, provisioningStatus, provisioningErrorCode, rssi);
  }

  /**
   * Setters may be called in any order and any number of times; the last call for a field wins.
   */
  public WelsafenAdvertisementBuilder setFirmwareVersionMajor(byte firmwareVersionMajor) {
    this.firmwareVersionMajor = firmwareVersionMajor;
    return this;
  }

  public WelsafenAdvertisementBuilder setRssi(int rssi) {
    this.rssi = rssi;
    return this;
  }

  /**
   * Null is accepted and kept, and the parcel wrapper writes it as a null string.
   */
  public WelsafenAdvertisementBuilder setNetworkStatus(ConnectionStatus networkStatus) {
    this.networkStatus = networkStatus;
    return this;
  }

  public WelsafenAdvertisementBuilder setProvisioningStatus(ProvisionState provisioningStatus) {
    this.provisioningStatus = provisioningStatus;
    return this;
  }

  public WelsafenAdvertisementBuilder setMacAddress(String macAddress) {
    this.macAddress = macAddress;
    return this;
  }

  public WelsafenAdvertisementBuilder setFirmwareVersionMinor(byte firmwareVersionMinor) {
    this.firmwareVersionMinor = firmwareVersionMinor;
    return this;
  }

  public WelsafenAdvertisementBuilder setDevicePhysicalID(String devicePhysicalID) {
    this.devicePhysicalID = devicePhysicalID;
    return this;
  }

  public WelsafenAdvertisementBuilder setFirmwareVersionBuild(byte firmwareVersionBuild) {
    this.firmwareVersionBuild = firmwareVersionBuild;
    return this;
  }

  public WelsafenAdvertisementBuilder setNetworkErrorCode(byte networkErrorCode) {
    this.networkErrorCode = networkErrorCode;
    return this;
  }

  public WelsafenAdvertisementBuilder setCloudStatus(byte cloudStatus) {
    this.cloudStatus = cloudStatus;
    return this;
  }

  public WelsafenAdvertisementBuilder setCloudErrorCode(byte cloudErrorCode) {
    this.cloudErrorCode = cloudErrorCode;
    return this;
  }

  public WelsafenAdvertisementBuilder setProvisioningErrorCode(byte provisioningErrorCode) {
    this.provisioningErrorCode = provisioningErrorCode;
    return this;
  }

  @Override
  public String toString() {
    // Lists every field with its current value, including defaults for fields not yet set, for
    // example rssi=0 and networkStatus=null before any setter runs.
    return "WelsafenAdvertisement.WelsafenAdvertisementBuilder(macAddress=" + this.macAddress + ", firmwareVersionMajor=" + this.firmwareVersionMajor + ", firmwareVersionMinor=" + this.firmwareVersionMinor + ", firmwareVersionBuild=" + this.firmwareVersionBuild + ", devicePhysicalID=" + this.devicePhysicalID + ", networkStatus=" + this.networkStatus + ", networkErrorCode=" + this.networkErrorCode + ", cloudStatus=" + this.cloudStatus + ", cloudErrorCode=" + this.cloudErrorCode + ", provisioningStatus=" + this.provisioningStatus + ", provisioningErrorCode=" + this.provisioningErrorCode + ", rssi=" + this.rssi + ")";
  }
}
