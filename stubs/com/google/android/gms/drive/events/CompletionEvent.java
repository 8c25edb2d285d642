// Stand-in for Play Services drive's CompletionEvent (the completion of a commit).
package com.google.android.gms.drive.events;

public final class CompletionEvent implements DriveEvent {
    @Override
    public int getType() {
        return 2;
    }
}
