// Stand-in for Google Play Services' common.internal.zzac, its argument checks.
package com.google.android.gms.common.internal;

public final class zzac {
    public static <T> T zzw(T reference) {
        return reference;
    }
}
