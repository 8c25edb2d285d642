// Stand-in for Play Services nearby's endpoint lost event (zzawv), written to a parcel for the service; the stand-in holds no fields.
package com.google.android.gms.internal;

import android.os.Parcel;

public final class zzawv {
    public void writeToParcel(Parcel out, int flags) {
    }
}
