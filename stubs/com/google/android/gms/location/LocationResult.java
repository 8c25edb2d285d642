// Stand-in for Google Play Services' LocationResult.
package com.google.android.gms.location;

import android.os.Parcel;

public class LocationResult {
    public void writeToParcel(Parcel out, int flags) {
    }
}
