/*
 * Callback contract with three events and no default methods, so an implementer must handle all
 * three.
 */
package co.welsafen.emberlightandroid.ui.view;

/**
 * Listens to a WelsafenSeekBar: its level together with its on flag, and each switch off or on.
 */
public interface OnStateChangedListener {
    void onTurnedOff();

    void onStateChanged(int dim, boolean on);

    void onTurnedOn();
}
