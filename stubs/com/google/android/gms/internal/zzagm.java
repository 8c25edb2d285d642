// Stand-in for Play Services drive's event sent by the service (zzagm).
package com.google.android.gms.internal;

public class zzagm {
}
