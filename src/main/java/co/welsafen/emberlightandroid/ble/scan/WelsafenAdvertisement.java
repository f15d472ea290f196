/*
 * Holds the fields taken from one device advertisement, with Lombok supplying getters, equals,
 * hashCode, toString and both constructors. The fields stay package-private so the parcel wrapper
 * in this package can set and read them directly.
 */
package co.welsafen.emberlightandroid.ble.scan;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.parceler.Parcel;

@Parcel
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class WelsafenAdvertisement {
  @Getter
  String macAddress;
  @Getter
  byte firmwareVersionMajor;
  @Getter
  byte firmwareVersionMinor;
  @Getter
  byte firmwareVersionBuild;
  @Getter
  String devicePhysicalID;
  @Getter
  ConnectionStatus networkStatus;
  @Getter
  byte networkErrorCode;
  @Getter
  byte cloudStatus;
  @Getter
  byte cloudErrorCode;
  @Getter
  ProvisionState provisioningStatus;
  @Getter
  byte provisioningErrorCode;
  @Getter
  int rssi;

  public static WelsafenAdvertisementBuilder builder() {
    return new WelsafenAdvertisementBuilder();
  }
}
