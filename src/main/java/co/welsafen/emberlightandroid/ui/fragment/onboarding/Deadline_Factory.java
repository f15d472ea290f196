/*
 * Builds a new Deadline on every get() and runs the members injector on it to fill its clock
 * before returning it. No instance is kept between calls.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Deadline_Factory implements Factory<Deadline> {
    private final MembersInjector<Deadline> injector;

    public Deadline_Factory(MembersInjector<Deadline> injector) {
        assert injector != null;
        this.injector = injector;
    }

    @Override
    public Deadline get() {
        return newInstance();
    }

    public Deadline newInstance() {
        return MembersInjectors.injectMembers(injector, new Deadline());
    }

    public static Factory<Deadline> create(MembersInjector<Deadline> injector) {
        return new Deadline_Factory(injector);
    }
}
