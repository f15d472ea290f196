/*
 * Inflates every layout of the app under Robolectric and checks that each holds the views its code
 * looks up, with the types it casts them to. Each LAYOUTS row is handled in one of three ways. A
 * View class is built with the themed context and inflates its layout itself. Any other class gets
 * a binder pass, after which all of its non-@Nullable @Bind fields must be set. Id rows are looked
 * up one pair at a time. Every layout name met is recorded, and at the end that set must equal the
 * files in the layout resource folder, so a layout added without a row fails the test.
 */
package co.welsafen.emberlightandroid.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /**
     * Package prefix that turns a row's short class name into a full one, and that marks where the
     * app's own classes end in the superclass walk.
     */
    private static final String APP = "co.welsafen.emberlightandroid.";

    /**
     * Each layout with what looks up its views: the class whose ButterKnife binder binds it, the
     * custom view that inflates it into itself, or the ids the code finds with the class it casts to.
     */
    private static final Object[][] LAYOUTS = {
        {"activity_main", "MainActivity"},
        {"fragment_account", "ui.fragment.account.AccountFragment"},
        {"fragment_choose_group", "ui.fragment.home.ChooseGroupFragment"},
        {"fragment_configure_devices", "ui.fragment.onboarding.ConfigureDevicesFragment"},
        {"fragment_home", "ui.fragment.home.HomeFragment"},
        {"fragment_integrations", "ui.fragment.integrations.IntegrationsFragment"},
        {"fragment_landing_page", "ui.fragment.login.LandingPageFragment"},
        {"fragment_login", "ui.fragment.login.LoginFragment"},
        {"fragment_mood_wizard", "ui.fragment.moods.MoodsWizardFragment"},
        {"fragment_moods_select_lights", "ui.fragment.moods.MoodsSelectLightsFragment"},
        {"fragment_moods_welcome", "ui.fragment.moods.MoodsWelcomeFragment"},
        {"fragment_registration", "ui.fragment.login.RegistrationFragment"},
        {"fragment_scan", "ui.fragment.onboarding.ScanFragment"},
        {"fragment_select_wi_fi", "ui.fragment.onboarding.SelectWiFiFragment"},
        {"fragment_welcome_screen", "ui.fragment.login.WelcomeScreenFragment"},
        {"item_emberlights_list", "ui.EmberlightsExpandableListAdapter$ViewHolder"},
        {"item_mood", "ui.fragment.moods.MoodsAdapter$ViewHolder"},
        {"item_moods_welsafen", "ui.fragment.moods.WelsafenAdapter$ViewHolder"},
        {"simple_item_list", "ui.fragment.home.ChooseGroupAdapter$ViewHolder"},
        {"menu", "ui.view.Menu"},
        {"welsafen_counter", "ui.view.WelsafenCounter"},
        {"item_menu", "menu_item_iv_icon", ImageView.class, "menu_item_tv_name", TextView.class},
        {"include_input_dialog_edit_text", "dialog_edit_text", EditText.class},
    };

    @Test
    public void everyLayoutHoldsTheViewsItsCodeLooksUpOfTheClassesItCastsTo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Wrapping the application in its manifest theme lets theme attributes used by the layouts
        // resolve during inflation.
        Context context = new ContextThemeWrapper(app, app.getApplicationInfo().theme);
        Set<String> covered = new TreeSet<>();
        for (Object[] row : LAYOUTS) {
            String layout = (String) row[0];
            covered.add(layout + ".xml");
            // A two-element row names a class; longer rows hold id and class pairs after the
            // layout name.
            if (row.length == 2) {
                Class<?> type = Class.forName(APP + row[1]);
                if (View.class.isAssignableFrom(type)) {
                    // Construction alone is the check here: a custom view that inflates its layout
                    // into itself fails to construct if that layout cannot be inflated.
                    type.getConstructor(Context.class).newInstance(context);
                    continue;
                }
                Object target = newInstance(type);
                ButterKnife.bind(target, inflate(context, layout));
                // Walks up from the target class while the class is in the app's package, so @Bind
                // fields declared in app base classes are checked too, and stops at the first
                // library or framework superclass.
                for (Class<?> c = type; c.getName().startsWith(APP); c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (field.isAnnotationPresent(Bind.class) && !field.isAnnotationPresent(Nullable.class)) {
                            field.setAccessible(true);
                            assertNotNull(layout + ": " + field.getName(), field.get(target));
                        }
                    }
                }
            } else {
                View root = inflate(context, layout);
                // Steps by two over the id and class pairs; for the item_menu row that reads
                // indexes 1 and 2, then 3 and 4.
                for (int i = 1; i < row.length; i += 2) {
                    // An id name missing from the resources gives identifier 0, which finds no
                    // view, so isInstance on null fails the assertion instead of throwing.
                    View view = root.findViewById(context.getResources().getIdentifier((String) row[i], "id", app.getPackageName()));
                    assertTrue(layout + ": " + row[i], ((Class<?>) row[i + 1]).isInstance(view));
                }
            }
        }
        // The path is relative to the directory the test runs from; both sides are sets of names
        // with the .xml suffix, so an extra or missing layout shows up as a difference.
        String[] files = new File("src/main/res/layout").list();
        assertEquals(new TreeSet<>(Arrays.asList(files)), covered);
    }

    private static View inflate(Context context, String layout) {
        int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        // Passing a parent with attachToRoot false lets the root's layout_ attributes become
        // layout params without adding the view to that parent.
        return LayoutInflater.from(context).inflate(id, new FrameLayout(context), false);
    }

    /** The binder's target, built with nulls: binding only writes its fields. */
    private static Object newInstance(Class<?> type) throws Exception {
        // Takes whichever constructor reflection lists first; setAccessible allows private and
        // package-private ones to be called.
        Constructor<?> constructor = type.getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        return constructor.newInstance(new Object[constructor.getParameterCount()]);
    }
}
