// Stand-in for Play Services drive's event carrying a service event (zzn).
package com.google.android.gms.drive.events;

import com.google.android.gms.internal.zzagm;

public final class zzn implements DriveEvent {
    private zzagm event;

    @Override
    public int getType() {
        return 8;
    }

    public zzagm zzAT() {
        return event;
    }
}
