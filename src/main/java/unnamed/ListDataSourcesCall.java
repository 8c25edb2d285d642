/*
 * Lists data sources through a zzaoj client. zza wraps this call in a zzaoc and sends zzxD(),
 * taken as zzaoy, a new DataSourcesRequest built from the stored request and that zzaoc.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.result.DataSourcesResult;
import com.google.android.gms.internal.zzaoc;
import com.google.android.gms.internal.zzaoj;
import com.google.android.gms.internal.zzaoy;

public final class ListDataSourcesCall extends SensorsResultCall {
    final DataSourcesRequest request;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb client) throws RemoteException {
        zzaoj fitClient = (zzaoj) client;
        zzaoc resultCallback = new zzaoc(this);
        ((zzaoy) fitClient.zzxD()).zza(new DataSourcesRequest(request, resultCallback));
    }

    @Override
    protected final Result zzc(Status status) {
        return DataSourcesResult.zzae(status);
    }

    public ListDataSourcesCall(GoogleApiClient client, DataSourcesRequest request) {
        super(client);
        this.request = request;
    }
}
