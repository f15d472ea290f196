/*
 * Rx mapping step that turns a structure id into the repository's mood observable for that
 * structure.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import co.welsafen.emberlightandroid.core.ApiRepository;

import rx.functions.Func1;

final class MoodsWelcomeLookupFunc implements Func1 {
    private final ApiRepository repository;

    private MoodsWelcomeLookupFunc(ApiRepository repository) {
        this.repository = repository;
    }

    public static Func1 create(ApiRepository repository) {
        return new MoodsWelcomeLookupFunc(repository);
    }

    @Override
    public Object call(Object structureId) {
        // The result is itself an observable, so this fits a flattening operator rather than a
        // plain map. The id must be a String or the cast throws.
        return repository.observeMoods((String) structureId);
    }
}
