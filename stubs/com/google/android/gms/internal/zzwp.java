// Stand-in for Google Play Services' zzwp, the result of an awareness snapshot.
package com.google.android.gms.internal;

import android.location.Location;

import com.google.android.gms.awareness.state.BeaconState;
import com.google.android.gms.awareness.state.HeadphoneState;
import com.google.android.gms.awareness.state.TimeIntervals;
import com.google.android.gms.awareness.state.Weather;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.ActivityRecognitionResult;

public class zzwp implements Result {
    // The snapshot itself.
    public interface zza {
        ActivityRecognitionResult getActivityRecognitionResult();

        Location getLocation();

        BeaconState zzrR();

        HeadphoneState zzrS();

        DataHolder zzrU();

        Weather zzrX();

        TimeIntervals zzrY();
    }

    @Override
    public Status getStatus() {
        // Returns null here, unlike a real Result, so a call such as getStatus().isSuccess()
        // throws a NullPointerException.
        return null;
    }

    public zza zzsb() {
        return null;
    }
}
