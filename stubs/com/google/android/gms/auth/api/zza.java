// Stand-in for Google Play Services' auth.api.zza, holder of the auth proxy API.
package com.google.android.gms.auth.api;

import com.google.android.gms.common.api.Api;

public final class zza {
    public static final Api API = new Api();
}
