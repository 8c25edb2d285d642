// Stand-in for Google Play Services' zzayt, the panorama service.
package com.google.android.gms.internal;

public class zzayt {
}
