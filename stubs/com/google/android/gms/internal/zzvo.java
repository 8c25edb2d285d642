// Stand-in for Google Play Services' zzvo, the auth proxy service callback.
package com.google.android.gms.internal;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

public class zzvo {
    public void zza(ProxyResponse response) {
    }
}
