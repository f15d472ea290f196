package co.welsafen.emberlightandroid.events;

public class LabelHolder {
    private String value;

    public LabelHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
