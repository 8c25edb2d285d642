// Stand-in for Play Services fitness' status listener of an unregistration (zzapf); zza is the listener the callbacks extend.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;

public interface zzapf {
    void zzp(Status status);

    abstract class zza implements zzapf {
    }
}
