// Stand-in for Google Play Services' SafetyNet entry point.
package com.google.android.gms.safetynet;

import com.google.android.gms.common.api.Api;

public final class SafetyNet {
    public static final Api API = new Api();
}
