/*
 * Error from BleDimmer.scanAdvFor when the cache has no entry for the device.
 */
package co.welsafen.emberlightandroid.dimming;

class ScanCacheMissException extends Throwable {
}
