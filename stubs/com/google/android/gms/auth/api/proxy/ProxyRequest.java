// Stand-in for Google Play Services' ProxyRequest.
package com.google.android.gms.auth.api.proxy;

public class ProxyRequest {
}
