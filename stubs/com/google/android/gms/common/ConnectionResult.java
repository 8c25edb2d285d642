// Stand-in for Google Play Services' ConnectionResult: the outcome codes of a connection to Play Services.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
}
