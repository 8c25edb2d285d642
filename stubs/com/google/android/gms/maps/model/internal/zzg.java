// Stand-in for Play Services maps' polygon delegate binder interface (not served).
package com.google.android.gms.maps.model.internal;

public interface zzg {
}
