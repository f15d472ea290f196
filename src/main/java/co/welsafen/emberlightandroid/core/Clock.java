package co.welsafen.emberlightandroid.core;

/**
 * Wraps a clock to obtain the current time.
 */
public class Clock {

    /*
     * Constructors
     */
    Clock() {
        // EMPTY
    }

    /*
     * Public API
     */
    public long currentTimeMillis() {
        // Wall-clock time in ms since the epoch. It can move backwards if the device clock is
        // changed.
        return System.currentTimeMillis();
    }
}
