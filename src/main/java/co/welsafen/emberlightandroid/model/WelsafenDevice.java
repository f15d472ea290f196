/*
 * Describes one device with its ids, name, connection token, type, a DimState and a
 * WelsafenStatus. Gson maps the fields to keys such as device_id, structure_id and physical_id.
 * Lombok's @Data adds accessors, equals, hashCode and toString, and it keeps the explicit setters
 * written here.
 */
package co.welsafen.emberlightandroid.model;

import lombok.Data;

import org.parceler.Parcel;

@Data
@Parcel
public class WelsafenDevice{

    @com.google.gson.annotations.SerializedName("device_id")
    String deviceId;

    @com.google.gson.annotations.SerializedName("structure_id")
    String structureId;

    @com.google.gson.annotations.SerializedName("name")
    String name;

    @com.google.gson.annotations.SerializedName("connectionToken")
    String connectionToken;

    @com.google.gson.annotations.SerializedName("type")
    String type;

    @com.google.gson.annotations.SerializedName("state")
    DimState state;

    @com.google.gson.annotations.SerializedName("status")
    WelsafenStatus status;

    @com.google.gson.annotations.SerializedName("physical_id")
    String physicalId;

    public void setState(DimState dimState){
        this.state = dimState;
    }

    public void setDeviceId(String deviceId){
        this.deviceId = deviceId;
    }

    public void setName(String name){
        this.name = name;
    }

    /**
     * This is the package-private no-arg constructor that the parcel readers in this package call
     * before they fill the fields directly.
     */
    WelsafenDevice(){

    }
    /**
     * Only physicalId is set here, and deviceId stays null until setDeviceId is called.
     */
    public WelsafenDevice(String id){
        this.physicalId = id;
    }
}
