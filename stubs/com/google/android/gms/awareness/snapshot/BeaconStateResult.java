// Stand-in for Google Play Services' BeaconStateResult.
package com.google.android.gms.awareness.snapshot;

import com.google.android.gms.awareness.state.BeaconState;
import com.google.android.gms.common.api.Result;

public interface BeaconStateResult extends Result {
    BeaconState getBeaconState();
}
