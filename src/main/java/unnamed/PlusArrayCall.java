/*
 * A LoadPeopleResult call built on a String array; zza passes this call and the stored array
 * reference, not a copy, to the client's zzd.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.internal.zze;

public final class PlusArrayCall extends PlusPeopleResultCall {

    final String[] values;

    public PlusArrayCall(final GoogleApiClient googleApiClient, final String[] values) {
        super(googleApiClient, (byte)0);
        this.values = values;
    }

    @Override
    protected final void zza(final zze zze) {
        zze.zzd(this, this.values);
    }

}
