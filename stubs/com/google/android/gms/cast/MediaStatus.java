// Stand-in for Play Services cast's MediaStatus, the receiver's media state with its queue.
package com.google.android.gms.cast;

public final class MediaStatus {
    // The item at this queue index, or null; the stand-in status holds no queue.
    public MediaQueueItem getQueueItem(int index) {
        return null;
    }
}
