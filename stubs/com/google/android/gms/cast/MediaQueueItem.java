// Stand-in for Play Services cast's MediaQueueItem, one item of the receiver's queue.
package com.google.android.gms.cast;

public final class MediaQueueItem {
    private int itemId;

    public int getItemId() {
        return itemId;
    }
}
