/*
 * Registers a sensor request through a zzaoj client. The constructor stores the request, the zzs
 * sink and the PendingIntent. zza sends all three in a zzav, together with a zzapr holding this
 * call, to zzxD() taken as zzaoy. Both Status hooks return the Status they are given.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.zzs;
import com.google.android.gms.fitness.request.SensorRequest;
import com.google.android.gms.fitness.request.zzav;
import com.google.android.gms.internal.zzaoj;
import com.google.android.gms.internal.zzaoy;
import com.google.android.gms.internal.zzapr;

public final class RegisterSensorCall extends SensorsStatusCall {
    final PendingIntent intent;
    final SensorRequest request;
    /**
     * Passed to zzav as is, beside the intent; the constructor puts no limits on either one, and
     * null is not rejected.
     */
    final zzs sink;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb client) throws RemoteException {
        zzaoj fitClient = (zzaoj) client;
        zzapr resultCallback = new zzapr(this);
        ((zzaoy) fitClient.zzxD()).zza(new zzav(request, sink, intent, resultCallback));
    }

    public RegisterSensorCall(GoogleApiClient client, SensorRequest request, zzs sink, PendingIntent intent) {
        super(client);
        this.request = request;
        this.sink = sink;
        this.intent = intent;
    }

    /**
     * The Status is returned unchanged, so no conversion happens between what the service reports
     * and what this call exposes.
     */
    @Override
    protected final Status toStatus(Status status) {
        return status;
    }

    /**
     * A Status is itself a Result, so it serves as this call's result type with no wrapping.
     */
    @Override
    protected final Result zzc(Status status) {
        return status;
    }
}
