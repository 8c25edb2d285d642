// Stand-in for Play Services drive's MetadataBundle: metadata values sent with a request.
package com.google.android.gms.drive.metadata.internal;

import android.content.Context;

public final class MetadataBundle {
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }
}
