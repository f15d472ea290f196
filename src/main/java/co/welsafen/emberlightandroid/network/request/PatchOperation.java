/*
 * Holds one patch step that Gson writes under the keys op, path and value; the constructor
 * prefixes the path with a slash, so "device_ids" becomes "/device_ids".
 */
package co.welsafen.emberlightandroid.network.request;

import com.google.gson.annotations.SerializedName;

public class PatchOperation {

    @SerializedName("op")
    private final String op;
    @SerializedName("path")
    private final String path;
    @SerializedName("value")
    private final String value;


    public PatchOperation(String op, String path, String value) {
        this.op = op;
        this.path = "/" + path;
        this.value = value;
    }
}
