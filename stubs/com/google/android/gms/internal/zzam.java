// Stand-in for Google Play Services' zzam, the text encoding of ads byte strings.
package com.google.android.gms.internal;

import java.security.NoSuchAlgorithmException;

public final class zzam {
    public static String zza(byte[] bytes, boolean urlSafe) {
        return null;
    }

    public static byte[] zza(String text, boolean urlSafe) throws NoSuchAlgorithmException {
        return null;
    }
}
