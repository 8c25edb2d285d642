// Stand-in for Google Play Services' Api.zzb, the client an API call runs against; top-level because the callers spell it Api$zzb.
package com.google.android.gms.common.api;

public interface Api$zzb {
}
