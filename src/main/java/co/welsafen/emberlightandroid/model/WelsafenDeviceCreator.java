/*
 * Gives Android's Parcelable machinery a way to rebuild WelsafenDevice$$Parcelable wrappers and
 * arrays of them.
 */
package co.welsafen.emberlightandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator for WelsafenDevice$$Parcelable wrappers. The raw-typed overrides forward to
 * the typed methods below.
 */
public final class WelsafenDeviceCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel( Parcel parcel ) {
		return createDevice( parcel );
	}

	/**
	 * Passes the parcel straight to the wrapper's constructor, with no checks here.
	 */
	public WelsafenDevice$$Parcelable createDevice( Parcel parcel ) {
		return new WelsafenDevice$$Parcelable( parcel );
	}

	@Override
	public Object[] newArray( int size ) {
		return createDeviceArray( size );
	}

	/**
	 * Every slot starts null, as Java leaves new reference arrays empty.
	 */
	public WelsafenDevice$$Parcelable[] createDeviceArray( int size ) {
		return new WelsafenDevice$$Parcelable[size];
	}
}
