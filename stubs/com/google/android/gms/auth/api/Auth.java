// Stand-in for Google Play Services' Auth entry point.
package com.google.android.gms.auth.api;

import com.google.android.gms.common.api.Api;

public final class Auth {
    public static final Api CREDENTIALS_API = new Api();
}
