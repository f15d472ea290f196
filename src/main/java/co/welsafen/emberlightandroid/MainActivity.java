/*
 * Hosts one fragment container and turns bus events and menu choices into fragment navigation.
 * onCreate sets up crash reporting, injects dependencies, inflates the layout and picks a start
 * screen only when the fragment manager is empty. It then binds views and registers on the bus,
 * and onDestroy unregisters. Every new screen goes through showFragment, which tags each
 * back-stack entry with the fragment's class name so popBackStackTo can return to a screen by
 * class. A long press on ACCOUNT exports logs, LogsDumpedEvent zips them, and ContentZippedEvent
 * opens an email chooser with the zip.
 */
package co.welsafen.emberlightandroid;

import io.fabric.sdk.android.Fabric;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.welsafen.emberlightandroid.events.ContentZipErrorEvent;
import co.welsafen.emberlightandroid.events.ContentZippedEvent;
import co.welsafen.emberlightandroid.events.HideProgressBarEvent;
import co.welsafen.emberlightandroid.events.LogsDumpErrorEvent;
import co.welsafen.emberlightandroid.events.LogsDumpedEvent;
import co.welsafen.emberlightandroid.events.ShowProgressBarEvent;
import co.welsafen.emberlightandroid.events.navigation.AccountNavigationEvent;
import co.welsafen.emberlightandroid.events.navigation.AccountScreen;
import co.welsafen.emberlightandroid.events.navigation.MainNavigationEvent;
import co.welsafen.emberlightandroid.events.navigation.MainScreen;
import co.welsafen.emberlightandroid.events.navigation.ScanNavigationEvent;
import co.welsafen.emberlightandroid.events.navigation.ScanScreen;
import co.welsafen.emberlightandroid.events.navigation.Visibility;
import co.welsafen.emberlightandroid.events.navigation.VisibilityEvent;
import co.welsafen.emberlightandroid.events.navigation.WizardNavigationEvent;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.EmailIntentFactory;
import co.welsafen.emberlightandroid.core.FileZipper;
import co.welsafen.emberlightandroid.core.LogExporter;
import co.welsafen.emberlightandroid.core.LoginPrefs;
import co.welsafen.emberlightandroid.core.Logger;
import co.welsafen.emberlightandroid.core.SessionManager;
import co.welsafen.emberlightandroid.ui.ContentViewFinder;
import co.welsafen.emberlightandroid.ui.fragment.BaseFragment;
import co.welsafen.emberlightandroid.ui.fragment.account.AccountFragment;
import co.welsafen.emberlightandroid.ui.fragment.home.ChooseGroupFragment;
import co.welsafen.emberlightandroid.ui.fragment.home.HomeFragment;
import co.welsafen.emberlightandroid.ui.fragment.integrations.IntegrationsFragment;
import co.welsafen.emberlightandroid.ui.fragment.login.LandingPageFragment;
import co.welsafen.emberlightandroid.ui.fragment.login.LoginFragment;
import co.welsafen.emberlightandroid.ui.fragment.login.RegistrationFragment;
import co.welsafen.emberlightandroid.ui.fragment.login.WelcomeScreenFragment;
import co.welsafen.emberlightandroid.ui.fragment.moods.MoodsSelectLightsFragment;
import co.welsafen.emberlightandroid.ui.fragment.moods.MoodsWelcomeFragment;
import co.welsafen.emberlightandroid.ui.fragment.moods.MoodsWizardFragment;
import co.welsafen.emberlightandroid.ui.fragment.onboarding.ConfigureDevicesFragment;
import co.welsafen.emberlightandroid.ui.fragment.onboarding.ScanFragment;
import co.welsafen.emberlightandroid.ui.fragment.onboarding.SelectWiFiFragment;
import co.welsafen.emberlightandroid.ui.view.Menu;
import co.welsafen.emberlightandroid.ui.view.MenuOption;
import co.welsafen.emberlightandroid.ui.view.OptionSelectionListener;

import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.io.File;

public class MainActivity extends FragmentActivity implements OptionSelectionListener {
	private static final String TAG = MainActivity.class.getSimpleName();
	/**
	 * Package-private so injectMainActivity can fill them; MainActivityMembersInjector assigns
	 * exactly these ten fields, and all are null until injection runs in onCreate.
	 */
	Bus bus;
	ContentViewFinder layouter;
	SessionManager sessionManager;
	CollectionUtils fragmentHelper;
	WifiProvisioner bleController;
	LoginPrefs loginPrefs;
	EmailIntentFactory emailComposer;
	LogExporter logFileStore;
	FileZipper logZipper;
	AnalyticsTracker tracker;
	/**
	 * Set by ButterKnife.bind in onCreate; the back button, menu callbacks and progress handlers
	 * read them.
	 */
	@Bind(R.id.menu) Menu menu;
	@Bind(R.id.progress_bar) View progressBarOverlay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Runs first, so crash reporting is active for the rest of onCreate.
        Fabric.with(this, new Crashlytics());

        // Must come before any use of tracker, layouter, sessionManager or loginPrefs below, which
        // are null until this call.
        WelsafenApp.getComponent(this).injectMainActivity(this);
        tracker.init(this);
        tracker.identifyUser();

		// Passing the parent inflates the layout and attaches it, giving the R.id.container that
		// fragments are placed in.
		ViewGroup parent = layouter.findContentView(this);
		getLayoutInflater().inflate(R.layout.activity_main, parent);

		// A restored activity already holds fragments, so no start screen is pushed twice.
		// Otherwise a signed-in user gets Home, with Welcome stacked on top while it hasn't been
		// shown, and everyone else gets the landing page.
		if (!hasFragments()) {
			if (sessionManager.hasSession()) {
				showFragment(HomeFragment.newInstance());

				if (!loginPrefs.isWelcomeShown()) {
					showFragment(WelcomeScreenFragment.newInstance());
				}
			} else {
				showFragment(LandingPageFragment.newInstance());
			}
		}


		ButterKnife.bind(this);
		menu.setOnOptionSelectedListener(this);

		// Registered last, because handlers touch menu and progressBarOverlay, which are only
		// bound at this point.
		bus.register(this);
	}

	@Override
	protected void onDestroy() {
		bus.unregister(this);
		super.onDestroy();
	}

	private boolean hasFragments() {
		return !fragmentHelper.isEmpty(getSupportFragmentManager().getFragments());
	}

	@Override
	public void onBackPressed() {
		// A true result from menu.hide() consumes the press. Otherwise the BaseFragment in the
		// container decides: a secure fragment swallows back entirely, and with one entry left the
		// activity finishes rather than popping to an empty container.
		if (!menu.hide()) {
			BaseFragment fragment =
					(BaseFragment) getSupportFragmentManager().findFragmentById(R.id.container);
			if (!fragment.isSecure()) {
				if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
					supportFinishAfterTransition();
				} else {
					super.onBackPressed();
				}
			}
		}
	}

	private void showFragment(Fragment fragment) {
		showFragment(fragment, true);
	}

	/**
	 * The class name is both the fragment tag and the back-stack name. Commits are queued, so
	 * calls within one handler apply in order; Home then Welcome gives two entries, and back from
	 * Welcome returns to Home.
	 */
	private void showFragment(Fragment fragment, boolean addToBackStack) {
		String tag = getFragmentTag(fragment.getClass());

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.container, fragment, tag);
		if (addToBackStack) {
			transaction.addToBackStack(tag);
		}
		transaction.commit();
	}

	private void clearBackStack() {
		// A null name with POP_BACK_STACK_INCLUSIVE pops every entry; because it is queued too, a
		// showFragment that follows lands on an empty stack.
		getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	private void popBackStackTo(Class<? extends BaseFragment> fragmentClass) {
		// Flag 0 pops everything above the most recent entry with that class name, leaving it on
		// top; if no entry has that name, nothing is popped.
		getSupportFragmentManager().popBackStack(getFragmentTag(fragmentClass), 0);
	}

	@Subscribe
	public void onShowProgressBarEvent(ShowProgressBarEvent showProgressBarEvent) {
		setProgressBarVisible(showProgressBarEvent.isEnabled());
	}

	@Subscribe
	public void onHideProgressBarEvent(HideProgressBarEvent hideProgressBarEvent) {
		hideProgressBar();
	}

	private void hideProgressBar() {
		progressBarOverlay.setVisibility(View.GONE);
	}

	/**
	 * Both cases show the overlay. Enabled gives alpha 128 of 255, about 50% black, and makes it
	 * clickable so it takes the touches; disabled is transparent and not clickable.
	 */
	private void setProgressBarVisible(boolean visible) {
		progressBarOverlay
				.setBackgroundColor(visible ? Color.argb(128, 0, 0, 0) : Color.TRANSPARENT);
		progressBarOverlay.setClickable(visible);
		progressBarOverlay.setVisibility(View.VISIBLE);
	}

	@Subscribe
	public void navigateTo(AccountNavigationEvent loginEvent) {
		// Registration and login stack on the current screen. Home, welcome and logout clear the
		// stack first so back can't return to sign-in screens, and logout wipes the session and
		// prefs before the landing page appears.
		if (loginEvent.getScreen() == AccountScreen.GO_TO_REGISTRATION_PAGE) {
			showFragment(RegistrationFragment.newInstance());
		} else if (loginEvent.getScreen() == AccountScreen.GO_TO_HOME_SCREEN) {
			clearBackStack();
			showFragment(HomeFragment.newInstance());
		} else if (loginEvent.getScreen() == AccountScreen.GO_TO_WELCOME_SCREEN) {
			clearBackStack();
			showFragment(HomeFragment.newInstance());
			showFragment(WelcomeScreenFragment.newInstanceWithArguments(loginEvent.getExtras()));
		} else if (loginEvent.getScreen() == AccountScreen.GO_TO_LOGIN_PAGE) {
			showFragment(LoginFragment.newInstance());
		} else if (loginEvent.getScreen() == AccountScreen.LOGOUT) {
			sessionManager.clearSession();
			loginPrefs.clearAll();
			clearBackStack();
			showFragment(LandingPageFragment.newInstance());
		}
	}

	@Subscribe
	public void navigateTo(ScanNavigationEvent onboardingEvent) {
		if (onboardingEvent.getScreen() == ScanScreen.GO_TO_SCAN_SCREEN) {
			showFragment(ScanFragment.newInstance(onboardingEvent.getExtras()));
		} else if (onboardingEvent.getScreen() == ScanScreen.GO_TO_SELECT_WIFI_SCREEN) {
			showFragment(SelectWiFiFragment.newInstance(onboardingEvent.getExtras()));
		} else if (onboardingEvent.getScreen() == ScanScreen.GO_TO_CONFIGURE_DEVICES_SCREEN) {
			showFragment(ConfigureDevicesFragment.newInstance(onboardingEvent.getExtras()));
		} else if (onboardingEvent.getScreen() == ScanScreen.BACK_TO_WELCOME_SCREEN) {
			// Reuses the WelcomeScreenFragment still held by the manager, so one must be on the
			// stack; its arguments are replaced before popping back to it instead of creating a
			// new instance.
			BaseFragment welcomeScreenFragment = findFragment(WelcomeScreenFragment.class);
			welcomeScreenFragment.setOverriddenArguments(onboardingEvent.getExtras());
			popBackStackTo(WelcomeScreenFragment.class);
		}
	}

	private BaseFragment findFragment(Class<? extends Fragment> clazz) {
		return (BaseFragment) getSupportFragmentManager().findFragmentByTag(getFragmentTag(clazz));
	}

	/**
	 * For example HomeFragment yields
	 * "co.welsafen.emberlightandroid.ui.fragment.home.HomeFragment", unique per class.
	 */
	private String getFragmentTag(Class<? extends Fragment> clazz) {
		return clazz.getName();
	}

	@Subscribe
	public void navigateTo(MainNavigationEvent homeEvent) {
		if (homeEvent.getScreen() == MainScreen.GO_TO_HOME_SCREEN) {
			popBackStackTo(HomeFragment.class);
		} else if (homeEvent.getScreen() == MainScreen.GO_TO_WELCOME_SCREEN) {
			showFragment(WelcomeScreenFragment.newInstance());
		} else if (homeEvent.getScreen() == MainScreen.GO_TO_CHANGE_WIFI_SCREEN) {
            // Same result as the CHANGE_WIFI menu option: Home stays beneath a Welcome screen
            // flagged for a Wi-Fi change.
            Bundle bundle = new Bundle();
            bundle.putBoolean("CHANGE_WIFI", true);
            popBackStackTo(HomeFragment.class);
            showFragment(WelcomeScreenFragment.newInstanceWithArguments(bundle));
        } else if (homeEvent.getScreen() == MainScreen.GO_TO_CHOOSE_GROUP_SCREEN) {
			showFragment(ChooseGroupFragment.newInstance(homeEvent.getExtras()));
		}
	}

	@Subscribe
	public void navigateTo(WizardNavigationEvent moodEvent) {
		// Switching on a null screen throws NullPointerException; BACK_TO_WELCOME returns to the
		// MoodsWelcomeFragment that the MOODS option pushes.
		switch (moodEvent.getScreen()) {
			case GO_TO_HOME_SCREEN:popBackStackTo(HomeFragment.class); break;
			case GO_TO_WIZARD_SCREEN:showFragment(MoodsWizardFragment.newInstance(moodEvent.getExtras())); break;
			case GO_TO_SELECT_LIGHTS_SCREEN:showFragment(MoodsSelectLightsFragment.newInstance(moodEvent.getExtras())); break;
			case BACK_TO_WELCOME:popBackStackTo(MoodsWelcomeFragment.class); break;
		}
	}

	@Subscribe
	public void onMenuActionPerformed(VisibilityEvent menuEvent) {
		if (menuEvent.getVisibility() == Visibility.SHOW) {
			menu.show();
		} else if (menuEvent.getVisibility() == Visibility.HIDE) {
			menu.hide();
		}
	}

	@Override
	public void onOptionSelected(MenuOption option) {
		// Every listed option first pops to Home, so menu screens never pile up: choosing
		// Integrations from Account leaves Home with Integrations on top. The menu is hidden for
		// any option, listed or not.
		switch (option) {
			case HOME:
				popBackStackTo(HomeFragment.class);
				break;

			case SETUP_NEW_EMBERLIGHTS:
				popBackStackTo(HomeFragment.class);
				showFragment(WelcomeScreenFragment.newInstance());
				break;

			case MOODS:
				popBackStackTo(HomeFragment.class);
				showFragment(MoodsWelcomeFragment.newInstance());
				break;

			case CHANGE_WIFI:
				popBackStackTo(HomeFragment.class);
				Bundle bundle = new Bundle();
				bundle.putBoolean("CHANGE_WIFI", true);
				showFragment(WelcomeScreenFragment.newInstanceWithArguments(bundle));
				break;

			case ACCOUNT:
				popBackStackTo(HomeFragment.class);
				showFragment(AccountFragment.newInstance());
				break;

			case INTEGRATIONS:
				popBackStackTo(HomeFragment.class);
				showFragment(IntegrationsFragment.newInstance());
				break;
		}

		menu.hide();
	}

	@Override
	public boolean onOptionLongSelected(MenuOption option) {
		// Returning true marks the long press as handled; only ACCOUNT has one.
		if (option == MenuOption.ACCOUNT) {
			dumpLogs();
			return true;
		} else {
			return false;
		}
	}

	private void dumpLogs() {
		String logFilePath = logFileStore.getLogFilePath();
		// The export runs asynchronously; this activity reacts to the LogsDumpedEvent or
		// LogsDumpErrorEvent on the bus.
		logFileStore.exportAsync(logFilePath);
	}

	@Subscribe
	public void onLogsDumpedEvent(LogsDumpedEvent logsDumpedEvent) {
		// determine zip file path
		String archivedLogFile = logsDumpedEvent.getValue();
		// Swaps the part after the last dot for .zip, so "/logs/app.log" becomes "/logs/app.zip";
		// a path with no dot makes lastIndexOf return -1 and substring throws.
		String zipFile = archivedLogFile.substring(0, archivedLogFile.lastIndexOf('.')) + ".zip";

		// zip output file
		logZipper.zipInBackground(logsDumpedEvent.getValue(), zipFile);
	}

	@Subscribe
	public void onLogsDumpError(LogsDumpErrorEvent logsDumpErrorEvent) {
		Logger.e(TAG, "Can't dump logs");
	}

	@Subscribe
	public void onContentZippedEvent(ContentZippedEvent logsZippedEvent) {
		File logFile = new File(logsZippedEvent.getValue());
		// The address, subject and body come from string resources, the zip is attached, and the
		// user picks the mail app from a chooser.
		startActivity(Intent.createChooser(
				emailComposer.createEmailIntent(R.string.email_address, R.string.email_subject, R.string.email_text, logFile),
				getString(R.string.send_email)));
	}

	@Subscribe
	public void onContentZippedErrorEvent(ContentZipErrorEvent contentZipErrorEvent) {
		Logger.e(TAG, "Can't compress logs");
	}
}
