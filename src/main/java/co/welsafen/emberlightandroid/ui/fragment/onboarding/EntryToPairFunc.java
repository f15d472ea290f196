/*
 * Stateless Rx function shared as one instance; it delegates to DeviceStateTracker.toPair so that
 * observeStates can emit (device, state) pairs from the map's entries.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import java.util.Map;

import rx.functions.Func1;

/** Converts a map entry to a pair. */
final class EntryToPairFunc implements Func1 {
    private static final EntryToPairFunc INSTANCE = new EntryToPairFunc();

    private EntryToPairFunc() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return DeviceStateTracker.toPair((Map.Entry) o);
    }
}
