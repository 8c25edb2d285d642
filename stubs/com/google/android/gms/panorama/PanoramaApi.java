// Stand-in for Google Play Services' PanoramaApi.
package com.google.android.gms.panorama;

import android.content.Intent;

import com.google.android.gms.common.api.Result;

public interface PanoramaApi {
    interface PanoramaResult extends Result {
        Intent getViewerIntent();
    }
}
