/*
 * Maps a structures response to its first structure for HomeFragment's addDeviceToGroup stream. It
 * holds no state, so one shared instance serves every caller. As a raw Func1 it casts its input,
 * so any other type fails with ClassCastException.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.functions.Func1;

final class ResponseBodyExtractor implements Func1 {
    private static final ResponseBodyExtractor INSTANCE = new ResponseBodyExtractor();

    public static Func1 getInstance() {
        return INSTANCE;
    }

    private ResponseBodyExtractor() {
    }

    @Override
    public Object call(Object input) {
        return ((StructuresResponse) input).getFirstStructure();
    }
}
