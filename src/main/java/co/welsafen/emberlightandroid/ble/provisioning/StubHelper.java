/*
 * Empty package-private class with no fields or methods.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

class StubHelper {
}
