// Stand-in for Play Services cast's media channel state error (zzza.zzb), thrown when no media session is active; top-level because the callers spell it zzza$zzb.
package com.google.android.gms.internal;

public abstract class zzza$zzb extends Exception {
}
