// Stand-in for Google Play Services' ads.identifier.zza, which reports advertising id events.
package com.google.android.gms.ads.identifier;

public class zza {
    public void zzu(String payload) {
    }
}
