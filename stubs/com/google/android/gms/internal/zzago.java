// Stand-in for Play Services drive's request on a resource (zzago).
package com.google.android.gms.internal;

public class zzago {
}
