// Stand-in for Google Play Services' zzag.zzf, an ads message of encrypted chunks and their digest; top-level because the callers spell it zzag$zzf.
package com.google.android.gms.internal;

public class zzag$zzf {
    public byte[][] zzcA;
    public byte[] zzcv;
}
