// Stand-in for Google Play Services' ads.internal.overlay.zzl, an ad overlay playing a video.
package com.google.android.gms.ads.internal.overlay;

public class zzl {
    // The video being played.
    public interface zza {
        long getCurrentPosition();
    }

    public zza a;
    public long b;

    public void a(String event, String name, String value) {
    }
}
