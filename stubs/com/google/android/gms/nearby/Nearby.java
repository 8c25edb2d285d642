// Stand-in for Play Services nearby's Nearby entry point.
package com.google.android.gms.nearby;

import com.google.android.gms.common.api.Api;

public final class Nearby {
    public static final Api CONNECTIONS_API = new Api();
}
