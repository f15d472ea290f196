/*
 * Error from BleDimmer.validAddress for an address outside the address set.
 */
package co.welsafen.emberlightandroid.dimming;

class NoCachedAddressException extends Throwable {
}
