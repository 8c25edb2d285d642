// Stand-in for Google Play Services' Panorama entry point.
package com.google.android.gms.panorama;

import com.google.android.gms.common.api.Api;

public final class Panorama {
    public static final Api zzaid = new Api();
}
