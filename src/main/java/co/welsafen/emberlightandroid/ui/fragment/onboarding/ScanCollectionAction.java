/*
 * Rx callback bound to a ScanFragment: it casts each received value to Collection and hands it to
 * setScannedDevices, so the latest emitted collection reaches the fragment.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import java.util.Collection;

import rx.functions.Action1;

final class ScanCollectionAction implements Action1 {
    private final ScanFragment fragment;

    private ScanCollectionAction(ScanFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ScanFragment fragment) {
        return new ScanCollectionAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.setScannedDevices((Collection) o);
    }
}
