package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import java.util.List;

import co.welsafen.emberlightandroid.ble.scan.ProvisionState;
import rx.functions.Func1;

/**
 * Binds a ProvisionState at creation. Each scanned List is then passed with it to filterByState,
 * and that result is emitted.
 */
final class ScanFilterFunc implements Func1 {
    private final ScanFragment fragment;
    private final ProvisionState scanner;

    private ScanFilterFunc(ScanFragment fragment, ProvisionState scanner) {
        this.fragment = fragment;
        this.scanner = scanner;
    }

    public static Func1 of(ScanFragment fragment, ProvisionState scanner) {
        return new ScanFilterFunc(fragment, scanner);
    }

    @Override
    public Object call(Object o) {
        // Input must be a List, or this cast throws.
        return fragment.filterByState(scanner, (List) o);
    }
}
