// Stand-in for Google Play Services' ProxyResponse.
package com.google.android.gms.auth.api.proxy;

public class ProxyResponse {
}
