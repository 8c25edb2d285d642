/*
 * A SafetyNet call carrying a List, an account name and a scope; zza sends the inherited callback,
 * the list, the constant 2, the account name and the scope, in that order, to the client's
 * five-argument zza.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzazw;

import java.util.List;

public final class SafetyNetListCall extends SafetyNetAttestationCall {

    final String accountName;
    final String scope;
    final List items;

    public SafetyNetListCall(final GoogleApiClient googleApiClient, final List items, final String accountName, final String scope) {
        super(googleApiClient);
        this.items = items;
        this.accountName = accountName;
        this.scope = scope;
    }

    @Override
    protected final void zza(final zzazw client) throws RemoteException {
        client.zza(super.callback, this.items, 2, this.accountName, this.scope);
    }

}
