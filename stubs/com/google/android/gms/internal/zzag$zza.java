// Stand-in for Google Play Services' zzag.zza, an ads request message; top-level because the callers spell it zzag$zza.
package com.google.android.gms.internal;

public class zzag$zza {
    public long zzbt;
}
