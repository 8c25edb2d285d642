// Stand-in for Play Services nearby's connection lifecycle callback (zza).
package com.google.android.gms.nearby.connection;

public class zza {
}
