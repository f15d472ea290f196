/*
 * Drives the app under Robolectric for tests. start prepares the JVM and launches MainActivity,
 * and the static controller and activity fields hold the one open screen that close, restart, back
 * and roots work with. Every user action goes through find, which searches the shown windows
 * newest first by resource id name or text. settle runs the main looper, any started services and
 * one frame. await repeats settle and advances the paused clock until a condition holds, treating
 * IllegalArgumentException from find as not shown yet.
 */
package co.welsafen.emberlightandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.nio.file.Path;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowPopupMenu;

import standin.CloudStandIn;
import standin.LightSocket;

/**
 * The host's part of a run under Robolectric: what the phone and the world around the app give it.
 * The cloud stand-in listens where base_url points, the light stand-ins take the cloud's records,
 * the JVM gets the AES/CTR/PKCS7Padding cipher that Android has, bound services are created and
 * bound as on a phone (robolectric.bindRealServices, in the pom) and started services run.
 */
public final class Host {
    /**
     * Created once per JVM by cloud() and kept across tests and restarts.
     */
    private static CloudStandIn cloud;
    /** Where the cloud stand-in keeps its state between runs; null keeps it in memory. */
    static Path cloudState;
    /**
     * The open activity's controller. It is null when no screen is open, and then close does
     * nothing.
     */
    private static ActivityController<MainActivity> controller;
    /**
     * close does not clear this, so back and roots still use the last activity after it is
     * destroyed.
     */
    private static MainActivity activity;

    private Host() {
    }

    /**
     * Synchronized, so two threads asking at once still start a single server.
     */
    public static synchronized CloudStandIn cloud() {
        if (cloud == null) {
            Application app = RuntimeEnvironment.getApplication();
            // Listens on base_url's port. A base_url without an explicit port gives -1 from
            // getPort.
            cloud = CloudStandIn.start(Uri.parse(app.getString(R.string.base_url)).getPort(), cloudState);
            // Gives the light sockets a lookup by physical id, so they answer with the cloud's
            // device records.
            LightSocket.setCloud(cloud::deviceByPhysicalId);
        }
        return cloud;
    }

    /** Prepares the host for this run's application, then starts the app as its launcher does. */
    public static MainActivity start() {
        // The provider is added only once per JVM, although start runs for each test.
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        cloud();
        // Frames come as the clock moves, as on a screen: a view that asks for a new frame from
        // every draw would otherwise keep the main looper busy for ever.
        ShadowChoreographer.setPaused(true);
        return launch();
    }

    /** Closes the app's screen and opens the app again from the launcher, in the same install. */
    public static MainActivity restart() {
        close();
        return launch();
    }

    /** Closes the app's screen, if it is open: its requests, scans and messages stop with it. */
    public static void close() {
        if (controller != null) {
            // Takes the lifecycle down in the order a phone does: pause, then stop, then destroy.
            controller.pause().stop().destroy();
            controller = null;
            // What the phone runs next: a snackbar whose window closed tells the support library's
            // process-wide SnackbarManager that it is gone (a task it posts on detach). Left undone,
            // the next test's first snackbar waits behind it, held only weakly, and a GC drops it.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static MainActivity launch() {
        // setup runs the activity through create, start, resume and visible, so the returned
        // activity is already shown.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /**
     * Runs the main looper, the services the app started and the clock, as time passes, until the
     * condition holds; a condition that reads a view not shown yet does not hold yet. Past the
     * timeout it fails, or with failOnTimeout false just returns.
     */
    public static void await(BooleanSupplier condition, long timeoutMillis, boolean failOnTimeout) {
        // The timeout is measured in wall-clock time, not in the app's paused clock.
        long start = System.currentTimeMillis();
        long ran = 0;
        // Holds the last not-shown failure, which is attached as the cause only if the wait times
        // out.
        IllegalArgumentException notShown = null;
        while (true) {
            // Settling before each check means a condition already true after pending work returns
            // without advancing the clock.
            settle();
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
                // A condition that ran and was false clears any earlier not-shown cause.
                notShown = null;
            } catch (IllegalArgumentException e) {
                notShown = e;
            }
            long now = System.currentTimeMillis() - start;
            if (now > timeoutMillis) {
                if (failOnTimeout) {
                    // The message lists every shown view, newest window first.
                    throw new AssertionError("Timed out waiting; shown: " + shown(), notShown);
                }
                return;
            }
            // At most 100 ms of the app's clock a round: drawing frames may take longer than they
            // last, and the clock must not run away from real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(now - ran, 100)));
            // For example, if 230 ms of real time passed since the last round, only 100 ms of app
            // time runs now. Because ran jumps to now, the app clock falls behind instead of
            // catching up.
            ran = now;
            try {
                // Gives other threads real time to run between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits with room for a machine running other builds beside. */
    public static void await(BooleanSupplier condition) {
        await(condition, 30000, true);
    }

    /** One round of what the phone does between two user actions. */
    public static void settle() {
        // Runs every task already due on the main looper before looking at services.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        // Each call removes one intent from the started queue. The loop also picks up services
        // that the services it runs start in turn.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = Class.forName(started.getComponent().getClassName())
                        .asSubclass(Service.class);
                // Each intent gets a new service instance, created and then given onStartCommand
                // with flags 0 and startId 1.
                Robolectric.buildService(type, started).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        // One frame, so what changed is laid out and drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }

    public static void tap(String target) {
        tap(target, false);
        // The two-argument tap presses; this one then waits about 300 ms of frames so the tap's
        // effect can show.
        look();
    }

    /** The moment a user takes to see what a tap did: about 300 ms of frames. */
    public static void look() {
        // 18 rounds of settle at 17 ms each come to 306 ms of app clock.
        for (int frame = 0; frame < 18; frame++) {
            settle();
        }
    }

    public static void type(String id, String text) {
        ((EditText) find(id)).setText(text);
    }

    /** Back goes to an open dialog first, then to the activity. */
    public static void back() {
        // Only the latest dialog is checked; an older dialog still showing under it is not
        // cancelled.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        } else {
            activity.onBackPressed();
        }
    }

    /**
     * Taps, or long-taps, the shown view with this id name or text, a list row holding it, a
     * dialog's button or an open popup menu's item.
     */
    public static void tap(String target, boolean longTap) {
        // An open popup menu comes before any view. Its items are matched by title, ignoring case,
        // before any window is searched.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            for (int i = 0; i < popup.getMenu().size(); i++) {
                MenuItem item = popup.getMenu().getItem(i);
                if (target.equalsIgnoreCase(String.valueOf(item.getTitle()))) {
                    // Dismissed first, so the item listener runs with the popup already closed.
                    popup.dismiss();
                    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                    return;
                }
            }
        }
        // Throws IllegalArgumentException when nothing shown matches, so tapping something absent
        // fails the test.
        View view = find(target);
        if (view instanceof AdapterView && ((AdapterView<?>) view).getChildCount() > 0) {
            // A list itself: its first row, such as the header of a one-group list.
            view = ((AdapterView<?>) view).getChildAt(0);
        }
        // Climbs from the found view to the nearest ancestor that takes this kind of click,
        // stopping at a list row. For example, a text inside a clickable layout presses the
        // layout.
        View pressed = view;
        while (!(longTap ? pressed.isLongClickable() : pressed.isClickable())
                && pressed.getParent() instanceof View && !(pressed.getParent() instanceof AdapterView)) {
            pressed = (View) pressed.getParent();
        }
        // Both the found view and the pressed ancestor must be enabled; otherwise the tap is only
        // logged and does nothing.
        if (!view.isEnabled() || !pressed.isEnabled()) {
            // A disabled view takes no touches.
            System.out.println(target + " is disabled");
            return;
        }
        // A row that does not handle the click itself is clicked as an item of its list, with the
        // position and id that list gives for it.
        if (pressed.getParent() instanceof AdapterView && !(longTap ? pressed.isLongClickable() : pressed.isClickable())) {
            AdapterView<?> list = (AdapterView<?>) pressed.getParent();
            int position = list.getPositionForView(pressed);
            long id = list.getItemIdAtPosition(position);
            if (longTap) {
                // The listener is called directly, so a list without one throws
                // NullPointerException.
                list.getOnItemLongClickListener().onItemLongClick(list, pressed, position, id);
            } else {
                list.performItemClick(pressed, position, id);
            }
        } else if (longTap) {
            pressed.performLongClick();
        } else {
            pressed.performClick();
        }
    }

    /**
     * Presses at FROM percent of the view's width, moves to TO percent and lets go, as touch events
     * sent to the view; from equal to to is a tap.
     */
    public static void drag(String target, float from, float to) {
        View view = find(target);
        // All touches travel along the view's vertical middle.
        float y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // For example, drag on a 300 px wide view with from 20 and to 80 presses at x 60, moves to
        // 240 and lifts at 240.
        float[] xs = {from, to, to};
        for (int i = 0; i < actions.length; i++) {
            // Event times step 50 ms from the down time, and each event is recycled after
            // dispatch.
            MotionEvent event = MotionEvent.obtain(down, down + 50 * i, actions[i], view.getWidth() * xs[i] / 100, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        look();
    }

    /**
     * The shown view with this id name or text, in the newest window that shows one; or, as
     * "ID-OR-TEXT in ROW-TEXT", that view inside the list row that shows ROW-TEXT.
     */
    public static View find(String target) {
        // Each window is searched in full before the next, so a match in a dialog hides the same
        // text in the activity below.
        for (View root : roots()) {
            View found = find(root, target);
            if (found != null) {
                return found;
            }
        }
        // The " in " form is tried only after a plain search for the whole target fails. For
        // example, "delete in Kitchen" finds the list row showing Kitchen, then delete within it.
        int in = target.indexOf(" in ");
        if (in > 0) {
            // A row text that is not shown throws here, ending the search with that error.
            View row = find(target.substring(in + 4));
            while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
                row = (View) row.getParent();
            }
            // Only a view sitting inside a list is searched; otherwise the lookup falls through to
            // the error below.
            View found = row.getParent() instanceof AdapterView ? find(row, target.substring(0, in)) : null;
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("Nothing shown is " + target);
    }

    /** Whether a view with this id name or text is shown. */
    public static boolean shown(String target) {
        try {
            find(target);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The id names and texts of the shown views, newest window first, as a failed wait reports them. */
    private static String shown() {
        List<String> shown = new ArrayList<>();
        for (View root : roots()) {
            shown.addAll(shownViews(root));
        }
        return String.join(", ", shown);
    }

    /** Each shown view at or below this one that has an id name or text: "id 'text'", and "(disabled)". */
    static List<String> shownViews(View view) {
        List<String> shown = new ArrayList<>();
        // Hidden views and everything below them are left out.
        if (!view.isShown()) {
            return shown;
        }
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // Views with neither an id name nor text are skipped, but their children are still listed.
        if (id != null || !text.isEmpty()) {
            shown.add((id == null ? "" : id + " ") + (text.isEmpty() ? "" : "'" + text + "'")
                    + (view.isEnabled() ? "" : " (disabled)"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown.addAll(shownViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return shown;
    }

    private static View find(View view, String target) {
        // isShown checks the view and all its ancestors, so a hidden subtree is skipped as a
        // whole.
        if (!view.isShown()) {
            return null;
        }
        // Id names must match exactly, while texts match ignoring case and surrounding spaces. The
        // search is depth-first, so the first match in child order wins.
        if (target.equals(idName(view)) || (view instanceof TextView
                && target.equalsIgnoreCase(((TextView) view).getText().toString().trim()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The windows shown, newest first: popups and dialogs above the activity. */
    static List<View> roots() {
        // The shadow window manager lists the window views in the order they were added.
        List<View> roots = new ArrayList<>(((ShadowWindowManagerImpl) Shadow.extract(
                activity.getSystemService(Context.WINDOW_SERVICE))).getViews());
        // Reversed so newer windows, such as dialogs and popups, come first.
        Collections.reverse(roots);
        return roots;
    }

    static String idName(View view) {
        // Only positive ids whose top byte is 0x7f, the app's own resource package, get a name.
        // NO_ID and ids from other packages give null.
        return view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? view.getResources().getResourceEntryName(view.getId()) : null;
    }

}
