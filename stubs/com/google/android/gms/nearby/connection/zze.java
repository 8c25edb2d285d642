// Stand-in for Play Services nearby's stream payload (zze).
package com.google.android.gms.nearby.connection;

public class zze {
}
