// Stand-in for Play Services maps' snapshot ready callback binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

import android.graphics.Bitmap;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzag {
    void onSnapshotReady(Bitmap snapshot);
    void zzH(IObjectWrapper snapshot);

    abstract class zza implements zzag {
    }
}
