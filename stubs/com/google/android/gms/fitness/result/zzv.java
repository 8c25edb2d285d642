// Stand-in for Play Services fitness' zzv (the wearable sync information), written to a parcel for the service; the stand-in holds no fields.
package com.google.android.gms.fitness.result;

import android.os.Parcel;

public final class zzv {
    public void writeToParcel(Parcel out, int flags) {
    }
}
