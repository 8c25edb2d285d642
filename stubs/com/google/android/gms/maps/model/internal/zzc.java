// Stand-in for Play Services maps' ground overlay delegate binder interface (not served).
package com.google.android.gms.maps.model.internal;

public interface zzc {
}
