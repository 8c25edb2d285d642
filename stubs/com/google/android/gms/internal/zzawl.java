// Stand-in for Play Services nearby's status listener (zzawl); zza is the listener the callbacks extend.
package com.google.android.gms.internal;

public interface zzawl {
    void zzlW(int statusCode);

    abstract class zza implements zzawl {
    }
}
