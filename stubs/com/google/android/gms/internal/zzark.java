// Stand-in for Google Play Services' zzark, a parcelable of the instant apps service.
package com.google.android.gms.internal;

import android.os.Parcel;

public class zzark {
    public zzark(Parcel in) {
    }
}
