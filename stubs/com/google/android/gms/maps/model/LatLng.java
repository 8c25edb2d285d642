// Stand-in for Play Services maps' LatLng (not served); the delegates only pass it on.
package com.google.android.gms.maps.model;

public final class LatLng {
}
