package co.welsafen.emberlightandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import co.welsafen.emberlightandroid.network.WelsafenRetrofitSpiceService;

import java.security.Security;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import standin.CloudStandIn;
import standin.LightSocket;

/**
 * The host's part of a run under Robolectric: what the phone and the world around the app give it.
 * The cloud stand-in listens where base_url points, the light stand-ins take the cloud's records,
 * the JVM gets the AES/CTR/PKCS7Padding cipher that Android has, bound services are bound and
 * started services run.
 */
public final class Host {
    private static CloudStandIn cloud;

    private Host() {
    }

    public static synchronized CloudStandIn cloud() {
        if (cloud == null) {
            Application app = RuntimeEnvironment.getApplication();
            cloud = CloudStandIn.start(Uri.parse(app.getString(R.string.base_url)).getPort());
            LightSocket.setCloud(cloud::deviceByPhysicalId);
        }
        return cloud;
    }

    /** Prepares the host for this run's application, then starts the app as its launcher does. */
    public static ActivityController<MainActivity> start() {
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        cloud();
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        Service spice = Robolectric.setupService(WelsafenRetrofitSpiceService.class);
        shadowApp.setComponentNameAndServiceForBindService(
                new ComponentName(app, WelsafenRetrofitSpiceService.class), spice.onBind(new Intent()));
        shadowApp.setBindServiceCallsOnServiceConnectedDirectly(true);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Runs the main looper, the services the app started and the clock, as time passes, until the
     * condition holds; past the timeout it fails, or with failOnTimeout false just returns.
     */
    public static void await(BooleanSupplier condition, long timeoutMillis, boolean failOnTimeout) {
        long start = System.currentTimeMillis();
        long ran = 0;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            long now = System.currentTimeMillis() - start;
            if (now > timeoutMillis) {
                if (failOnTimeout) {
                    throw new AssertionError("Timed out waiting");
                }
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - ran));
            ran = now;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void await(BooleanSupplier condition) {
        await(condition, 10000, true);
    }

    /** One round of what the phone does between two user actions. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = Class.forName(started.getComponent().getClassName())
                        .asSubclass(Service.class);
                Robolectric.buildService(type, started).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
