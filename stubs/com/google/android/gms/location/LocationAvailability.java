// Stand-in for Google Play Services' LocationAvailability.
package com.google.android.gms.location;

import android.os.Parcel;

public class LocationAvailability {
    public void writeToParcel(Parcel out, int flags) {
    }
}
