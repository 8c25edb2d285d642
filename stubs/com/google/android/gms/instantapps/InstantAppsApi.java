// Stand-in for Google Play Services' InstantAppsApi.
package com.google.android.gms.instantapps;

import com.google.android.gms.common.api.Result;

public interface InstantAppsApi {
    interface LaunchDataResult extends Result {
        LaunchData getLaunchData();
    }
}
