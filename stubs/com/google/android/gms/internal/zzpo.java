// Stand-in for Google Play Services' zzpo, holder of the main thread handler of ads.
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

public final class zzpo {
    public static final Handler zzXC = new Handler(Looper.getMainLooper());
}
