/*
 * Starts the app and attaches one instance of each fragment type to the launched MainActivity. It
 * then creates both services and walks each of these roots by reflection through the fields of the
 * app's own classes. The walk asserts that injected fields are set, that no root reaches more than
 * one distinct SpiceManager, and it records in found every instance of the app-wide types it
 * meets. Once all roots are walked, each app-wide type must have exactly one instance across the
 * whole app.
 */
package co.welsafen.emberlightandroid.core.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.Bind;

import co.welsafen.emberlightandroid.Host;
import co.welsafen.emberlightandroid.MainActivity;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.SessionCache;
import co.welsafen.emberlightandroid.core.SessionManager;
import co.welsafen.emberlightandroid.network.AuthInterceptor;
import co.welsafen.emberlightandroid.network.WelsafenRetrofitSpiceService;
import co.welsafen.emberlightandroid.service.WelsafenInfoService;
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

import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The graph as the app joins it: the launched MainActivity, one fragment of each kind injected as
 * it injects itself when attached, and the two services as they inject themselves when created.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphTest {
    /** What the ScopedProviders make one of for the whole app. */
    private static final List<Class<?>> ONE_PER_APP = Arrays.asList(Bus.class, SessionManager.class,
            AnalyticsTracker.class, AuthInterceptor.class, SessionCache.class, WifiProvisioner.class);

    /**
     * Keyed by app-wide type; each value is an identity set of the instances found under every
     * root, so two distinct objects count twice even if they are equal.
     */
    private final Map<Class<?>, Set<Object>> found = new HashMap<>();

    /** The app is closed after each test, so that nothing of it runs on into the next. */
    @After
    public void closeApp() {
        Host.close();
    }

    @Test
    public void everyScreenAndServiceGetsItsObjectsAndSharesTheAppsOnes() throws Exception {
        MainActivity activity = Host.start();
        check(activity);
        for (Class<? extends BaseFragment> type : Arrays.asList(LandingPageFragment.class,
                LoginFragment.class, RegistrationFragment.class, WelcomeScreenFragment.class,
                HomeFragment.class, ChooseGroupFragment.class, AccountFragment.class,
                IntegrationsFragment.class, MoodsWelcomeFragment.class, MoodsWizardFragment.class,
                MoodsSelectLightsFragment.class, ScanFragment.class, SelectWiFiFragment.class,
                ConfigureDevicesFragment.class)) {
            // newInstance needs a public no-argument constructor on each fragment type.
            BaseFragment fragment = type.newInstance();
            // The cast picks the onAttach(Context) overload. The fragment is never added to the
            // activity, so no views are created and only injection is exercised.
            fragment.onAttach((Context) activity);
            check(fragment);
        }
        // create() runs the service's onCreate, where it injects itself, before the instance is
        // handed to check.
        check(Robolectric.buildService(WelsafenInfoService.class).create().get());
        check(Robolectric.buildService(WelsafenRetrofitSpiceService.class).create().get());

        for (Class<?> type : ONE_PER_APP) {
            // A type never met gives an empty set, so a count of 0 fails just as a second instance
            // would.
            assertEquals("instances of " + type.getSimpleName(), 1, found.getOrDefault(type, identitySet()).size());
        }
    }

    /** One screen or service: its objects are set, and one SpiceManager serves all its parts. */
    private void check(Object root) throws IllegalAccessException {
        // The SpiceManager set is per root while found spans all roots, so two screens may each
        // hold their own SpiceManager but one screen may not hold two.
        Set<Object> spiceManagers = identitySet();
        // A fresh seen set per root lets an object shared by two roots be walked under each one.
        // Being an identity set, found still counts it once.
        walk(root, root.getClass().getSimpleName(), identitySet(), spiceManagers);
        assertTrue(root.getClass().getSimpleName() + " holds " + spiceManagers.size() + " SpiceManagers",
                spiceManagers.size() <= 1);
    }

    private void walk(Object object, String path, Set<Object> seen, Set<Object> spiceManagers)
            throws IllegalAccessException {
        // seen compares by identity, so a cycle between objects ends the walk instead of recursing
        // forever.
        if (!seen.add(object)) {
            return;
        }
        // Climbs the superclass chain only while classes are in the app's own package, so fields
        // declared by framework or library superclasses are never read.
        for (Class<?> type = object.getClass(); type.getName().startsWith("co.welsafen"); type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Statics belong to no instance and primitives hold no objects. @Bind view fields
                // are set only when a layout is bound, which never happens here.
                if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()
                        || field.isAnnotationPresent(Bind.class)) {
                    continue;
                }
                // Needed to read private fields.
                field.setAccessible(true);
                Object value = field.get(object);
                // MainActivity and the spice service are injected into fields without @Inject.
                if (field.isAnnotationPresent(Inject.class)
                        || type == MainActivity.class || type == WelsafenRetrofitSpiceService.class) {
                    // The path names the field chain from the root, for example
                    // HomeFragment.field.inner, so a failure points at the unset field.
                    assertNotNull(path + "." + field.getName(), value);
                }
                // A null field without injection is allowed and simply not followed.
                if (value == null) {
                    continue;
                }
                if (value instanceof SpiceManager) {
                    spiceManagers.add(value);
                }
                // Recording happens before the package filter below, so library-class instances
                // such as the Bus are counted even though the walk never enters them.
                for (Class<?> shared : ONE_PER_APP) {
                    if (shared.isInstance(value)) {
                        found.computeIfAbsent(shared, k -> identitySet()).add(value);
                    }
                }
                // The walk enters only the app's own objects and stops at views, fragments,
                // activities and services. Those are either roots of their own or belong to
                // another screen, and would pull that screen's SpiceManager into this one's count.
                if (value.getClass().getName().startsWith("co.welsafen") && !(value instanceof View)
                        && !(value instanceof Fragment) && !(value instanceof Activity)
                        && !(value instanceof Service)) {
                    walk(value, path + "." + field.getName(), seen, spiceManagers);
                }
            }
        }
    }

    private static Set<Object> identitySet() {
        // Membership is by reference, not equals, so distinct objects are never merged.
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }
}
