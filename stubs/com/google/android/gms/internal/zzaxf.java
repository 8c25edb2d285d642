// Stand-in for Play Services nearby's start discovery result (zzaxf), written to a parcel for the service; the stand-in holds no fields.
package com.google.android.gms.internal;

import android.os.Parcel;

public final class zzaxf {
    public void writeToParcel(Parcel out, int flags) {
    }
}
