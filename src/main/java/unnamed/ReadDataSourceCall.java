/*
 * A RecordingStatusCall that sends the service a zzbq carrying only a DataSource. zza casts the
 * client to zzaoi, takes zzxD() as zzaox, and passes it that zzbq with a zzapr holding this call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.request.zzbq;
import com.google.android.gms.internal.zzaoi;
import com.google.android.gms.internal.zzaox;
import com.google.android.gms.internal.zzapr;

public final class ReadDataSourceCall extends RecordingStatusCall {
    final DataSource dataSource;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb client) throws RemoteException {
        zzaoi fitClient = (zzaoi) client;
        // The data type slot of zzbq is null here and only the DataSource slot is filled;
        // ReadDataTypeCall2 does the reverse.
        zzapr resultCallback = new zzapr(this);
        ((zzaox) fitClient.zzxD()).zza(new zzbq(null, dataSource, resultCallback));
    }

    public ReadDataSourceCall(GoogleApiClient client, DataSource source) {
        super(client);
        this.dataSource = source;
    }
}
