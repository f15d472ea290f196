/*
 * Raw Parcelable.Creator for Mood$$Parcelable, forwarding to typed methods that wrap a Parcel or
 * allocate an empty wrapper array.
 */
package co.welsafen.emberlightandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class MoodParcelCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel( Parcel parcel ) {
		return createMood( parcel );
	}

	public Mood$$Parcelable createMood( Parcel parcel ) {
		return new Mood$$Parcelable( parcel );
	}

	@Override
	public Object[] newArray( int size ) {
		return createMoodArray( size );
	}

	public Mood$$Parcelable[] createMoodArray( int size ) {
		return new Mood$$Parcelable[size];
	}
}
