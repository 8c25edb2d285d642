// Stand-in for Google Play Services' zzag.zzc, an ads message of two byte strings; top-level because the callers spell it zzag$zzc.
package com.google.android.gms.internal;

public class zzag$zzc {
    public byte[] zzct;
    public byte[] zzcu;
}
