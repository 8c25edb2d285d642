// Stand-in for Play Services drive's DriveEvent.
package com.google.android.gms.drive.events;

public interface DriveEvent {
    int getType();
}
