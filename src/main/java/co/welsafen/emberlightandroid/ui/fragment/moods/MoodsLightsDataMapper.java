/*
 * Rx mapping step that turns a structures response into whatever EntryCopier.convertEntries
 * returns, using the copier supplied at creation.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import co.welsafen.emberlightandroid.core.EntryCopier;
import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.functions.Func1;

final class MoodsLightsDataMapper implements Func1 {
    private final EntryCopier dataSource;

    private MoodsLightsDataMapper(EntryCopier dataSource) {
        this.dataSource = dataSource;
    }

    public static Func1 create(EntryCopier dataSource) {
        return new MoodsLightsDataMapper(dataSource);
    }

    @Override
    public Object call(Object response) {
        // The raw cast throws ClassCastException if the upstream emits anything other than a
        // StructuresResponse.
        return dataSource.convertEntries((StructuresResponse) response);
    }
}
