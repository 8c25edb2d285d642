// Stand-in for Play Services drive's zzb (a change of the queried items).
package com.google.android.gms.drive.events;

public final class zzb implements DriveEvent {
    @Override
    public int getType() {
        return 4;
    }
}
