// Stand-in for Google Play Services' zzarh, a parcelable answer of the instant apps service.
package com.google.android.gms.internal;

import android.os.Parcel;

public class zzarh {
    public void writeToParcel(Parcel out, int flags) {
    }
}
