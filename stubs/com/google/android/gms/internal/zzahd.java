// Stand-in for Play Services drive's request to close contents (zzahd).
package com.google.android.gms.internal;

public final class zzahd {
    private final int requestId;
    private final boolean saveResults;

    public zzahd(int requestId, boolean saveResults) {
        this.requestId = requestId;
        this.saveResults = saveResults;
    }
}
