// Stand-in for Play Services drive's listener of a resource operation (zzaii).
package com.google.android.gms.internal;

public class zzaii {
}
