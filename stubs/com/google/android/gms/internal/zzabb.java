// Stand-in for Google Play Services' zzabb, a service callback handed over as a binder.
package com.google.android.gms.internal;

import android.os.IBinder;

public interface zzabb {
    IBinder asBinder();
}
