// Stand-in for Google Play Services' zzara, a parcelable answer of the instant apps service.
package com.google.android.gms.internal;

import android.os.Parcel;

public class zzara {
    public void writeToParcel(Parcel out, int flags) {
    }
}
