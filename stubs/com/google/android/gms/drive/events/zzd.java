// Stand-in for Play Services drive's listener of zzb events (zzd).
package com.google.android.gms.drive.events;

public interface zzd extends zzh {
    void zza(zzb event);
}
