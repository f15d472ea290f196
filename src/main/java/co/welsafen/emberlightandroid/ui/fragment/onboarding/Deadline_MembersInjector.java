/*
 * Sets a Deadline's clock field from a Clock provider, asking the provider again on each
 * injection. Injecting into null throws NullPointerException. The constructor's assert only runs
 * when assertions are enabled.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.core.Clock;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class Deadline_MembersInjector implements MembersInjector<Deadline> {
    private final Provider<Clock> clock;

    public Deadline_MembersInjector(Provider<Clock> clock) {
        assert clock != null;
        this.clock = clock;
    }

    public static MembersInjector<Deadline> create(Provider<Clock> clock) {
        return new Deadline_MembersInjector(clock);
    }

    @Override
    public void injectMembers(Deadline instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.clock = clock.get();
        }
    }
}
