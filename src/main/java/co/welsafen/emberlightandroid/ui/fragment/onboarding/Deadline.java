/*
 * Holds one target time on an injected Clock: start(ms) sets it to now plus ms, and later checks
 * report or throw once now reaches it.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.core.Clock;

public class Deadline {
    Clock clock;

    private long deadlineTime;

    Deadline() {}

    public boolean isExpired() {
        return clock.currentTimeMillis() >= deadlineTime;
    }

    public void start(long ms) {
        deadlineTime = clock.currentTimeMillis() + ms;
    }

    public void checkExpired() {
        if (isExpired()) {
            throw new DeadlineExceededException();
        }
    }
}
