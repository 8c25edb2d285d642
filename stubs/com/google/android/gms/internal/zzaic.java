// Stand-in for Play Services drive's log (zzaic).
package com.google.android.gms.internal;

import android.content.Context;
import android.util.Log;

public final class zzaic {
    public static void zzF(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzp(Context context, String tag, String message) {
        Log.w(tag, message);
    }
}
