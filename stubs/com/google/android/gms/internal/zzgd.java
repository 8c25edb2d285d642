// Stand-in for Google Play Services' zzgd, holder of ads flags.
package com.google.android.gms.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class zzgd {
    public static final AtomicReference<Boolean> zzDP = new AtomicReference<>(Boolean.FALSE);
}
