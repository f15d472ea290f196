/*
 * Error emitted by the 5 s timeout in BleDimmer.dim, then routed to the API fallback.
 */
package co.welsafen.emberlightandroid.dimming;

@SuppressWarnings("WeakerAccess")
class BleTimeoutException extends Throwable {
}
