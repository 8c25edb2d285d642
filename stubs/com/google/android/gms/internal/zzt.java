// Stand-in for Google Play Services' zzt, the log of its HTTP client.
package com.google.android.gms.internal;

public final class zzt {
    public static void zzb(String format, Object... args) {
    }
}
