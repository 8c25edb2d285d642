// Stand-in for Google Play Services' PlaceLikelihood.
package com.google.android.gms.location.places;

public class PlaceLikelihood {
}
