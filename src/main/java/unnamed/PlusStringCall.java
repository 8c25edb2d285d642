/*
 * A LoadPeopleResult call built on one String kept as accountName; zza sends it with this call to
 * the client's zzu and hands that call's return value to the inherited zza.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.internal.zze;

public final class PlusStringCall extends PlusPeopleResultCall {

    final String accountName;

    public PlusStringCall(final GoogleApiClient googleApiClient, final String accountName) {
        super(googleApiClient, (byte)0);
        this.accountName = accountName;
    }

    @Override
    protected final void zza(final zze zze) {
        this.zza(zze.zzu(this, this.accountName));
    }

}
