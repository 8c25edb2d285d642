// Stand-in for Play Services maps' indoor building delegate binder interface (not served).
package com.google.android.gms.maps.model.internal;

public interface zzd {
}
