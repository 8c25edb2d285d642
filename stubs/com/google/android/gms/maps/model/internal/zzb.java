// Stand-in for Play Services maps' circle delegate binder interface (not served).
package com.google.android.gms.maps.model.internal;

public interface zzb {
}
