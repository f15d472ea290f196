package co.welsafen.emberlightandroid.events;

public class FailureHolder {
    private Exception exception;

    public FailureHolder(Exception e) {
        this.exception = e;
    }
}
