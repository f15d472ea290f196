package co.welsafen.emberlightandroid.events;

public class ErrorHolder {
    private Exception exception;

    public ErrorHolder(Exception e) {
        this.exception = e;
    }
}
