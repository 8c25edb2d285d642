// Stand-in for Google Play Services' zzbxb, a keyed cipher of ads data.
package com.google.android.gms.internal;

public class zzbxb {
    public zzbxb(byte[] key) {
    }

    public void zzab(byte[] data) {
    }
}
