// Stand-in for Play Services drive's custom properties holder handling (zzalv).
package com.google.android.gms.internal;

import com.google.android.gms.common.data.DataHolder;

public final class zzalv {
    // Takes the custom properties of the holder's rows; the stand-in reads none.
    public static void a(DataHolder holder) {
    }
}
