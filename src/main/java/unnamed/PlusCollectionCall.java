/*
 * A LoadPeopleResult call built on a raw Collection; zza passes this call and the stored
 * collection reference, not a copy, to the client's zza.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.internal.zze;

import java.util.Collection;

public final class PlusCollectionCall extends PlusPeopleResultCall {

    final Collection ids;

    public PlusCollectionCall(final GoogleApiClient googleApiClient, final Collection ids) {
        super(googleApiClient, (byte)0);
        this.ids = ids;
    }

    @Override
    protected final void zza(final zze zze) {
        zze.zza(this, this.ids);
    }

}
