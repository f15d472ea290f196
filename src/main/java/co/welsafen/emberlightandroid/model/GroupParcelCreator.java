/*
 * Implements the raw Parcelable.Creator for Group$$Parcelable, forwarding createFromParcel and
 * newArray to typed methods that build one wrapper or an empty array.
 */
package co.welsafen.emberlightandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class GroupParcelCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel( Parcel parcel ) {
		return createGroup( parcel );
	}

	public Group$$Parcelable createGroup( Parcel parcel ) {
		return new Group$$Parcelable( parcel );
	}

	@Override
	public Object[] newArray( int size ) {
		return createGroupArray( size );
	}

	public Group$$Parcelable[] createGroupArray( int size ) {
		return new Group$$Parcelable[size];
	}
}
