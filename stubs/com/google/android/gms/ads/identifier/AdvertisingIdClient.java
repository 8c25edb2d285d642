// Stand-in for Google Play Services' AdvertisingIdClient.
package com.google.android.gms.ads.identifier;

public class AdvertisingIdClient {
    public void finish() {
    }
}
