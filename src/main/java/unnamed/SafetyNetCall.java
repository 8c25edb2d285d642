/*
 * Binds calls to SafetyNet.API and routes setResult objects into the inherited zzb.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzazw;
import com.google.android.gms.safetynet.SafetyNet;

/**
 * Base call for the SafetyNet API.
 */
abstract class SafetyNetCall<R extends Result> extends zzaad.zza<R, zzazw> {

    public SafetyNetCall(final GoogleApiClient googleApiClient) {
        super(SafetyNet.API, googleApiClient);
    }

    @Override
    public void setResult(final Object o) {
        // The cast erases to Result, so a non-Result object throws ClassCastException here.
        super.zzb((R) o);
    }

}
