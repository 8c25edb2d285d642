// Stand-in for Play Services nearby's advertising result listener (zzawm); zza is the listener the callbacks extend.
package com.google.android.gms.internal;

public interface zzawm {
    void zza(zzaxb result);

    abstract class zza implements zzawm {
    }
}
