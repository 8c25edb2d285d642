// Stand-in for Google Play Services' zzwn, a request of the zzafm calls.
package com.google.android.gms.internal;

public class zzwn {
    public zzwn(int requestType, Object filters) {
    }
}
