package co.welsafen.emberlightandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Same pattern as the device creator: the raw-typed Creator overrides forward to typed factories
 * for WelsafenStatus$$Parcelable.
 */
public final class WelsafenStatusCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel( Parcel parcel ) {
		return createStatus( parcel );
	}

	public WelsafenStatus$$Parcelable createStatus( Parcel parcel ) {
		return new WelsafenStatus$$Parcelable( parcel );
	}

	@Override
	public Object[] newArray( int size ) {
		return createStatusArray( size );
	}

	public WelsafenStatus$$Parcelable[] createStatusArray( int size ) {
		return new WelsafenStatus$$Parcelable[size];
	}
}
