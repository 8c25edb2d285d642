// Stand-in for Google Play Services' InstantApps entry point.
package com.google.android.gms.instantapps;

import com.google.android.gms.common.api.Api;

public final class InstantApps {
    public static final Api API = new Api();
}
