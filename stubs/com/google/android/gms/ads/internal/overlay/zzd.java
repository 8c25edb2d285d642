// Stand-in for Google Play Services' ads.internal.overlay.zzd, an ad overlay.
package com.google.android.gms.ads.internal.overlay;

public class zzd {
    // Receives the overlay's events.
    public interface zza {
        void zzg(int width, int height);

        void zzhT();

        void zzhU();

        void zzhW();

        void zzl(String name, String value);
    }

    public static zza a(zzd overlay) {
        return null;
    }
}
