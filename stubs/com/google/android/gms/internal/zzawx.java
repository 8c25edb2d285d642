// Stand-in for Play Services nearby's disconnection event (zzawx), written to a parcel for the service; the stand-in holds no fields.
package com.google.android.gms.internal;

import android.os.Parcel;

public final class zzawx {
    public void writeToParcel(Parcel out, int flags) {
    }
}
