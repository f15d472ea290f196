/*
 * Marker type for dim requests; DimmerDispatcher picks a Dimmer by the request's concrete class.
 */
package co.welsafen.emberlightandroid.dimming;

public interface DimRequest {
}
