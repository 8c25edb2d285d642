/*
 * A LoadPeopleResult call with no arguments of its own; zza passes only this call to the client's
 * zzu.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.internal.zze;

public final class PlusNoArgCall extends PlusPeopleResultCall {

    public PlusNoArgCall(final GoogleApiClient googleApiClient) {
        super(googleApiClient, (byte)0);
    }

    @Override
    protected final void zza(final zze zze) {
        zze.zzu(this);
    }

}
