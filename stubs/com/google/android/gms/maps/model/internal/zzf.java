// Stand-in for Play Services maps' marker delegate binder interface (not served).
package com.google.android.gms.maps.model.internal;

public interface zzf {
}
