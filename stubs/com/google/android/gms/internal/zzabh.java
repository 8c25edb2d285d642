// Stand-in for Google Play Services' zzabh, a listener holder that hands notifications to a listener.
package com.google.android.gms.internal;

public class zzabh<L> {
    public interface zzc<L> {
        void zzs(L listener);

        void zzwc();
    }

    public void zza(zzc<? super L> notifier) {
    }
}
