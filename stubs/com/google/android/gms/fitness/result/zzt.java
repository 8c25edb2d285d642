// Stand-in for Play Services fitness' zzt (the sync information of the app), written to a parcel for the service; the stand-in holds no fields.
package com.google.android.gms.fitness.result;

import android.os.Parcel;

public final class zzt {
    public void writeToParcel(Parcel out, int flags) {
    }
}
