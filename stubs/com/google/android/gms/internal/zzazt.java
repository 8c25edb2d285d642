// Stand-in for Google Play Services' zzazt, the SafetyNet service callbacks.
package com.google.android.gms.internal;

import android.os.Binder;
import android.os.IBinder;

public class zzazt extends Binder {
    public IBinder asBinder() {
        return this;
    }
}
