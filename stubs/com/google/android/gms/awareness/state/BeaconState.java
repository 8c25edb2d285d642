// Stand-in for Google Play Services' BeaconState.
package com.google.android.gms.awareness.state;

public class BeaconState {
}
