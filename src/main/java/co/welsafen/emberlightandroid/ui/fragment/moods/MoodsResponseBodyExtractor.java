package co.welsafen.emberlightandroid.ui.fragment.moods;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.functions.Func1;

final class MoodsResponseBodyExtractor implements Func1 {
    /**
     * Holds no state, so one shared instance serves every stream.
     */
    private static final MoodsResponseBodyExtractor INSTANCE = new MoodsResponseBodyExtractor();

    private MoodsResponseBodyExtractor() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object emb_response) {
        // Yields only the structure name. A null response throws NullPointerException here.
        return ((StructuresResponse) emb_response).getStructureId();
    }
}
