/*
 * Holds an on flag and a dim level, which Gson maps to the keys "on" and "dim" and which the
 * parcel wrapper carries in a Parcel. timestamp is transient, so Gson skips it, and the wrapper
 * does not write it either.
 */
package co.welsafen.emberlightandroid.model;

import org.parceler.Parcel;

@Parcel
public class DimState{

    @com.google.gson.annotations.SerializedName("on")
    boolean on;

    @com.google.gson.annotations.SerializedName("dim")
    int dim;

    transient long timestamp =0;

    public void setDim(int dim){
        this.dim=dim;
    }

    public void setTimestamp(long t){
        this.timestamp=t;
    }

    public void setOn(boolean on){
        this.on = on;
    }

    public boolean getOn(){
        return this.on;
    }

    public int getDim(){
        return this.dim;
    }
    /**
     * Delegates to the checked constructor with off and dim 0.
     */
    DimState(){
        this(false,0);
    }

    public DimState(boolean on, int dim){
        // Both bounds are inclusive: 0 and 100 pass, while -1 or 101 throws.
        if(dim < 0 || dim > 100){
            throw new IllegalArgumentException("dim value("+dim+") is out of the range.");
        }
        this.on = on;
        this.dim = dim;
    }
}
