// Stand-in for Google Play Services' zzars, a parcelable item of the instant apps service.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzars implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
