/*
 * Parceler model that wraps one byte in a package-private field and offers no accessors.
 */
package co.welsafen.emberlightandroid.model;

import org.parceler.Parcel;

/**
 * Single-byte holder serialized by Parceler. The no-arg constructor lets Parceler instantiate it.
 */
@Parcel
public class WelsafenStatus {
	byte value;

	WelsafenStatus() {}
}
