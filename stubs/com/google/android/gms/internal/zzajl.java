// Stand-in for Play Services drive's download progress response (zzajl). No service sends one here.
package com.google.android.gms.internal;

public final class zzajl {
    private long bytesDownloaded;
    private long bytesExpected;

    public long zzBg() {
        return bytesDownloaded;
    }

    public long zzBh() {
        return bytesExpected;
    }
}
