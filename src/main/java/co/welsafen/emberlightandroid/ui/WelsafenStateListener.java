/*
 * Receives an on state and dim pushed to one visible row.
 */
package co.welsafen.emberlightandroid.ui;

interface WelsafenStateListener {
    void onStateChanged(boolean isOn, int dim);
}
