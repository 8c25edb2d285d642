/*
 * Builds a session write call that registers a PendingIntent together with a request code. The
 * constructor only stores the values. When zza runs, it casts the client to zzaok and sends
 * zzxD(), taken as zzaoz, a zzbb built from the intent, a zzapr wrapping this call, and the code.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.zzbb;
import com.google.android.gms.internal.zzaok;
import com.google.android.gms.internal.zzaoz;
import com.google.android.gms.internal.zzapr;

public final class AddPendingIntentCall extends SessionWriteCall {
    final PendingIntent intent;
    final int requestCode;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb client) throws RemoteException {
        // The cast throws ClassCastException if the client passed in is not a zzaok.
        zzaok fitClient = (zzaok) client;
        zzapr resultCallback = new zzapr(this);
        ((zzaoz) fitClient.zzxD()).zza(new zzbb(intent, resultCallback, requestCode));
    }

    public AddPendingIntentCall(GoogleApiClient client, PendingIntent intent, int requestCode) {
        super(client);
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
