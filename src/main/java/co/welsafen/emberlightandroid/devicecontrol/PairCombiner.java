/*
 * Combining function that pairs a DimRequest with a Dimmer in argument order. The casts throw
 * ClassCastException if the sources emit other types, and one shared instance serves every caller.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import android.support.v4.util.Pair;

import co.welsafen.emberlightandroid.dimming.DimRequest;
import co.welsafen.emberlightandroid.dimming.Dimmer;

import rx.functions.Func2;

final class PairCombiner implements Func2 {
    private static final PairCombiner instance = new PairCombiner();

    private PairCombiner() {
    }

    public static Func2 getInstance() {
        return instance;
    }

    @Override
    public Pair call(Object o, Object o2) {
        return Pair.create((DimRequest)o, (Dimmer)o2);
    }
}
