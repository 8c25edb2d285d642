/*
 * A LoadPeopleResult call carrying an int and a String; zza sends both, with this call, to the
 * client's three-argument zza and hands its return value to the inherited zza.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.internal.zze;

public final class PlusIndexedCall extends PlusPeopleResultCall {

    final int index;
    final String name;

    public PlusIndexedCall(final GoogleApiClient googleApiClient, final int index, final String name) {
        super(googleApiClient, (byte)0);
        this.index = index;
        this.name = name;
    }

    @Override
    protected final void zza(final zze zze) {
        this.zza(zze.zza(this, this.index, this.name));
    }

}
