/*
 * Parcelable creator that rebuilds zzark objects, leaving all field reading to zzark's Parcel
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzark;

public final class ParcelCreator implements Parcelable.Creator<zzark> {
	@Override
	public final zzark[] newArray(int n) {
		// The array's slots start out null; only the size comes from n.
		return new zzark[n];
	}

	@Override
	public final zzark createFromParcel(Parcel parcel) {
		return new zzark(parcel);
	}
}
