// Stand-in for Google Play Services' zzarl, a parcelable answer of the instant apps service.
package com.google.android.gms.internal;

import android.os.Parcel;

public class zzarl {
    public void writeToParcel(Parcel out, int flags) {
    }
}
