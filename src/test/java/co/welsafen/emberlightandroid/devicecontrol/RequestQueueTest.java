/*
 * Tests RequestQueue through its observable. enqueue adds a dim request, observe delivers requests
 * one at a time, and reset releases the next waiting one. A waiting request is dropped when a
 * newer request for the same light arrives, and the newer one goes to the tail. clearQueue
 * discards whatever waits.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import static org.junit.Assert.assertEquals;

import co.welsafen.emberlightandroid.dimming.DeviceDimRequest;
import co.welsafen.emberlightandroid.dimming.DimRequest;
import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.model.WelsafenDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The queue that serialises dim requests: one handled at a time, the newest state of a light kept. */
@RunWith(RobolectricTestRunner.class) // RxJava reads android.os.Build
public class RequestQueueTest {
    private final RequestQueue queue = new RequestQueue();
    private final List<DimRequest> handled = new ArrayList<>();

    private static DeviceDimRequest dim(String physicalId, int level) {
        return new DeviceDimRequest(new WelsafenDevice(physicalId), new DimState(true, level));
    }

    @Test
    public void anEqualPendingRequestIsReplacedByTheNewerOneAtTheTail() {
        // Traced: a1 is delivered at once while b1 and a2 wait as [b1, a2]. b2 matches the waiting
        // b1, so b1 is dropped and b2 is appended, giving [a2, b2]. a2 does not replace a1,
        // because a1 was already handed out.
        queue.observe().subscribe(handled::add);
        DeviceDimRequest a1 = dim("AA0000000001", 10);
        DeviceDimRequest b1 = dim("BB0000000002", 20);
        DeviceDimRequest a2 = dim("AA0000000001", 30);
        DeviceDimRequest b2 = dim("BB0000000002", 40);
        queue.enqueue(a1);
        queue.enqueue(b1);
        queue.enqueue(a2);
        queue.enqueue(b2);
        assertEquals(Arrays.asList(a1), handled);

        // The first reset releases a2, the head of [a2, b2].
        queue.reset();
        assertEquals(Arrays.asList(a1, a2), handled);
        queue.reset();
        queue.reset();
        // After these resets b2 ends the list and b1 never appears, since b2 replaced it while
        // both waited.
        assertEquals(Arrays.asList(a1, a2, b2), handled);
    }

    @Test
    public void aRequestQueuedBeforeAnyoneListensGoesToTheFirstListener() {
        DeviceDimRequest a = dim("AA0000000001", 10);
        DeviceDimRequest b = dim("BB0000000002", 20);
        // a is held with no subscriber and delivered as soon as the first one subscribes.
        queue.enqueue(a);
        queue.observe().subscribe(handled::add);
        assertEquals(Arrays.asList(a), handled);
        queue.enqueue(b);
        // b waits behind the unfinished a until this reset.
        queue.reset();
        assertEquals(Arrays.asList(a, b), handled);
    }

    @Test
    public void clearingDropsWhatWaitsAndFreesTheQueueForTheNextRequest() {
        queue.observe().subscribe(handled::add);
        DeviceDimRequest a = dim("AA0000000001", 10);
        DeviceDimRequest c = dim("CC0000000003", 50);
        queue.enqueue(a);
        queue.enqueue(dim("BB0000000002", 20));
        // clearQueue drops the waiting B request and also frees the queue, so c is delivered at
        // once although a was never reset.
        queue.clearQueue();
        queue.enqueue(c);
        assertEquals(Arrays.asList(a, c), handled);
    }
}
