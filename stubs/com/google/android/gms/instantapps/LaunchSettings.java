// Stand-in for Google Play Services' LaunchSettings.
package com.google.android.gms.instantapps;

import android.os.Parcel;

public class LaunchSettings {
    public void writeToParcel(Parcel out, int flags) {
    }
}
