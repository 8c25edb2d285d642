/*
 * A Status-only call with no arguments; zza passes this call to the client's zzv, and the parent's
 * zzc returns the status unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.internal.zze;

public final class PlusVoidCall extends PlusStatusCall {

    public PlusVoidCall(final GoogleApiClient googleApiClient) {
        super(googleApiClient, (byte)0);
    }

    @Override
    protected final void zza(final zze zze) {
        zze.zzv(this);
    }

}
