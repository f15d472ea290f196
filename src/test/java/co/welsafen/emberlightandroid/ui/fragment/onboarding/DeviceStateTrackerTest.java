package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import co.welsafen.emberlightandroid.core.ClockFactory;

import java.util.Arrays;

import org.junit.Test;

/** What the configure screen's result pages rest on: the lights' states, their counts and the deadline. */
public class DeviceStateTrackerTest {

    private static WelsafenAdvertisement light(String physicalId) {
        return WelsafenAdvertisement.builder().setMacAddress(physicalId).setDevicePhysicalID(physicalId).build();
    }

    @Test
    public void countsTheLightsSeenOnlineAndTheRest() {
        DeviceStateTracker tracker = new DeviceStateTracker();
        WelsafenAdvertisement seen = light("AAAAAAAAAAA1");
        WelsafenAdvertisement waiting = light("AAAAAAAAAAA2");
        WelsafenAdvertisement failed = light("AAAAAAAAAAA3");
        tracker.addDevices(Arrays.asList(seen, waiting, failed));
        tracker.markSuccess(seen);
        tracker.markSuccess(waiting);
        tracker.markFailed(failed);
        tracker.markMonitoringSuccess("AAAAAAAAAAA1");

        assertEquals(1, tracker.countMonitoringSuccess());
        assertEquals(2, tracker.countNotMonitored());
        assertFalse(tracker.allFailed());
        // A light still waiting to be seen: polling goes on, and the end is the failure page.
        assertFalse(tracker.allDone());
        assertFalse(tracker.noneAwaitingMonitoring());

        tracker.markMonitoringSuccess("AAAAAAAAAAA2");
        assertEquals(2, tracker.countMonitoringSuccess());
        assertEquals(1, tracker.countNotMonitored());
        // A light that failed over BLE does not keep the others from the success page.
        assertTrue(tracker.allDone());
        assertTrue(tracker.noneAwaitingMonitoring());
    }

    @Test
    public void allFailedOnlyWhenEveryLightFailed() {
        DeviceStateTracker tracker = new DeviceStateTracker();
        WelsafenAdvertisement first = light("AAAAAAAAAAA1");
        WelsafenAdvertisement second = light("AAAAAAAAAAA2");
        tracker.addDevices(Arrays.asList(first, second));
        tracker.markFailed(first);
        assertFalse(tracker.allFailed());
        tracker.markFailed(second);
        assertTrue(tracker.allFailed());
    }

    @Test
    public void theDeadlineExpiresOnceItsTimeHasPassed() {
        Deadline deadline = new Deadline();
        deadline.clock = ClockFactory.factory().get();
        deadline.start(60000);
        assertFalse(deadline.isExpired());
        deadline.checkExpired();

        deadline.start(0);
        assertTrue(deadline.isExpired());
        try {
            deadline.checkExpired();
            fail("an expired deadline must throw");
        } catch (DeadlineExceededException expected) {
            // the polling ends here
        }
    }
}
