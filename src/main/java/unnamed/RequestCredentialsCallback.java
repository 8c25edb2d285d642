package unnamed;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzuy;
import com.google.android.gms.internal.zzvb;

/**
 * Relays the credentials service's reply to its RequestCredentialsCall, building a zzvb either
 * way: zza wraps a status together with a credential, and zzh wraps a status alone through
 * zzvb.zzi, then each passes the result to the call's zzb.
 */
final class RequestCredentialsCallback extends zzuy {
    final RequestCredentialsCall call;

    RequestCredentialsCallback(RequestCredentialsCall requestCredentialsCall) {
        this.call = requestCredentialsCall;
    }

    @Override
    public final void zza(Status status, Credential credential) {
        this.call.zzb(new zzvb(status, credential));
    }

    @Override
    public final void zzh(Status status) {
        this.call.zzb(zzvb.zzi(status));
    }
}
