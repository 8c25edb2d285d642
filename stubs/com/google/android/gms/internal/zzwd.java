// Stand-in for Google Play Services' zzwd, one row of places of an awareness snapshot.
package com.google.android.gms.internal;

import com.google.android.gms.location.places.PlaceLikelihood;

import java.util.List;

public class zzwd {
    public List<PlaceLikelihood> getPlaceLikelihoods() {
        return null;
    }
}
