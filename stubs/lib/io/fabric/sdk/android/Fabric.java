// Stand-in for Fabric, whose SDK no registry serves: a plain stand-in that takes the kits it is
// started with and reports nowhere.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private Fabric() {
    }

    /**
     * Does nothing in this stub, unlike Fabric, which starts the kits it is given.
     */
    public static void with(Context context, Object... kits) {
    }
}
