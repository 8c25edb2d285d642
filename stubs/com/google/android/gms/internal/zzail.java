// Stand-in for Play Services drive's query (zzail).
package com.google.android.gms.internal;

public class zzail {
}
