// Stand-in for Google Play Services' zzbyj, the serializer of ads messages.
package com.google.android.gms.internal;

public final class zzbyj {
    public static byte[] zzf(zzag$zza message) {
        return null;
    }

    public static byte[] zzf(zzag$zzc message) {
        return null;
    }

    public static byte[] zzf(zzag$zzf message) {
        return null;
    }
}
