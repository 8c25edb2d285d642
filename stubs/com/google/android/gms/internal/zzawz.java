// Stand-in for Play Services nearby's payload received event (zzawz), written to a parcel for the service; the stand-in holds no fields.
package com.google.android.gms.internal;

import android.os.Parcel;

public final class zzawz {
    public void writeToParcel(Parcel out, int flags) {
    }
}
