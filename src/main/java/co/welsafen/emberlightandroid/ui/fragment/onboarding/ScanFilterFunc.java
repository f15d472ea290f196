/*
 * Rx function that captures a ScanFragment and one ProvisionState. Each emitted List is passed,
 * with that state, to filterByState, and the result is emitted. Each state needs its own instance,
 * made through of().
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import java.util.List;

import co.welsafen.emberlightandroid.ble.scan.ProvisionState;
import rx.functions.Func1;

final class ScanFilterFunc implements Func1 {
    private final ScanFragment fragment;
    private final ProvisionState state;

    private ScanFilterFunc(ScanFragment fragment, ProvisionState state) {
        this.fragment = fragment;
        this.state = state;
    }

    public static Func1 of(ScanFragment fragment, ProvisionState state) {
        return new ScanFilterFunc(fragment, state);
    }

    @Override
    public Object call(Object o) {
        return fragment.filterByState(state, (List) o);
    }
}
