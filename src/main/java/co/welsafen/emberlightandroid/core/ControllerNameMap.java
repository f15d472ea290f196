/*
 * Lookup table from fragment simple class names to fixed view-controller names, filled in the
 * constructor.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.ui.fragment.login.RegistrationFragment;
import co.welsafen.emberlightandroid.ui.fragment.login.WelcomeScreenFragment;
import co.welsafen.emberlightandroid.ui.fragment.moods.MoodsWelcomeFragment;
import co.welsafen.emberlightandroid.ui.fragment.moods.MoodsWizardFragment;

import java.util.HashMap;

/**
 * Maps the fragment names to their view controller names.
 */
class ControllerNameMap extends HashMap<String, String> {
    final AnalyticsTracker owner;

    /**
     * Keys come from getSimpleName, so fragments in different packages with the same simple name
     * would share one entry. An unlisted fragment name gets null from get().
     */
    ControllerNameMap(AnalyticsTracker owner) {
        this.owner = owner;
        put(MoodsWizardFragment.class.getSimpleName(), "MoodWizardViewController");
        put(WelcomeScreenFragment.class.getSimpleName(), "OnboardingViewController");
        put(RegistrationFragment.class.getSimpleName(), "SignUpViewController");
        put(MoodsWelcomeFragment.class.getSimpleName(), "MoodsViewController");
    }
}
