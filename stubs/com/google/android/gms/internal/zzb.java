// Stand-in for Google Play Services' zzb, the cache of its HTTP client.
package com.google.android.gms.internal;

import java.util.Map;

public interface zzb {
    // One cached response.
    class zza {
        public byte[] data;
        public String zza;
        public long zzb;
        public long zzc;
        public long zzd;
        public long zze;
        public Map<String, String> zzf;
    }
}
