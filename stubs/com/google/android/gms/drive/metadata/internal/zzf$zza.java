// Stand-in for Play Services drive's holder handler of the metadata fields (zzf.zza); top-level because the caller spells it zzf$zza.
package com.google.android.gms.drive.metadata.internal;

import com.google.android.gms.common.data.DataHolder;

public interface zzf$zza {
    String zzBw();

    void zzb(DataHolder holder);
}
