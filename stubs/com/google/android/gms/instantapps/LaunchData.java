// Stand-in for Google Play Services' LaunchData.
package com.google.android.gms.instantapps;

import android.os.Parcel;

public class LaunchData {
    public void writeToParcel(Parcel out, int flags) {
    }
}
