// Stand-in for Play Services drive's ChangeEvent (a change of a file or folder).
package com.google.android.gms.drive.events;

public final class ChangeEvent implements DriveEvent {
    @Override
    public int getType() {
        return 1;
    }
}
