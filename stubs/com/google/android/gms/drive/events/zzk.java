// Stand-in for Play Services drive's event carrying a data holder of changed items (zzk).
package com.google.android.gms.drive.events;

import com.google.android.gms.common.data.DataHolder;

public final class zzk implements DriveEvent {
    private DataHolder holder;
    private boolean releaseNeeded;

    @Override
    public int getType() {
        return 3;
    }

    public DataHolder zzAQ() {
        return holder;
    }

    public boolean zzAR() {
        return releaseNeeded;
    }

    // Tells the service the holder is released.
    public void zzAS() {
    }
}
