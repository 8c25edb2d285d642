// Stand-in for Play Services drive's response with opened contents (zzajh). No service sends one here.
package com.google.android.gms.internal;

import com.google.android.gms.drive.Contents;

public final class zzajh {
    private boolean outOfDate;
    private Contents contents;

    public boolean zzBe() {
        return outOfDate;
    }

    public Contents zzBd() {
        return contents;
    }
}
