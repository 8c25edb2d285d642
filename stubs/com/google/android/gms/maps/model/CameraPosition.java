// Stand-in for Play Services maps' CameraPosition (not served); the delegates only pass it on.
package com.google.android.gms.maps.model;

public final class CameraPosition {
}
