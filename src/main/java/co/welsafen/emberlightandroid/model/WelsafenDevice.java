package co.welsafen.emberlightandroid.model;

import lombok.Data;

import org.parceler.Parcel;

@Data
@Parcel
public class WelsafenDevice{

    @com.a.a.a.b_2(a = "device_id")
    String deviceId;

    @com.a.a.a.b_2(a = "structure_id")
    String structureId;

    @com.a.a.a.b_2(a = "name")
    String name;

    @com.a.a.a.b_2(a = "connectionToken")
    String connectionToken;

    @com.a.a.a.b_2(a = "type")
    String type;

    @com.a.a.a.b_2(a = "state")
    DimState state;

    @com.a.a.a.b_2(a = "status")
    ByteHolder status;

    @com.a.a.a.b_2(a = "physical_id")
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
     * Package-private so the same-package parcel wrappers can create an instance and fill its
     * fields directly.
     */
    WelsafenDevice(){

    }
    /**
     * Sets physicalId, not deviceId. deviceId stays null until setDeviceId is called.
     */
    public WelsafenDevice(String id){
        this.physicalId = id;
    }
}
