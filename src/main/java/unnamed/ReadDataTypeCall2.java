/*
 * A RecordingStatusCall that sends the service a zzbq carrying only a DataType. zza casts the
 * client to zzaoi, takes zzxD() as zzaox, and passes it that zzbq with a zzapr holding this call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.zzbq;
import com.google.android.gms.internal.zzaoi;
import com.google.android.gms.internal.zzaox;
import com.google.android.gms.internal.zzapr;

public final class ReadDataTypeCall2 extends RecordingStatusCall {
    final DataType dataType;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb client) throws RemoteException {
        zzaoi fitClient = (zzaoi) client;
        // The DataSource slot of zzbq is null here and only the type slot is filled, the mirror of
        // ReadDataSourceCall.
        zzapr resultCallback = new zzapr(this);
        ((zzaox) fitClient.zzxD()).zza(new zzbq(dataType, null, resultCallback));
    }

    public ReadDataTypeCall2(GoogleApiClient client, DataType type) {
        super(client);
        this.dataType = type;
    }
}
