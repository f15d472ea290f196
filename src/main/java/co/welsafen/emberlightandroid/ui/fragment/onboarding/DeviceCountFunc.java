/*
 * Rx map step for onboarding that turns a structures response into its item count, so a stream can
 * branch on how many items exist. The count is emitted boxed as an Object.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;
import rx.functions.Func1;

/**
 * Stateless, so one shared instance serves every caller. It maps a StructuresResponse to its item
 * count.
 */
final class DeviceCountFunc implements Func1 {
    private static final DeviceCountFunc INSTANCE = new DeviceCountFunc();

    private DeviceCountFunc() {

    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        // Input must be a StructuresResponse, or this cast throws.
        return ((StructuresResponse) o).getItemCount();
    }
}
