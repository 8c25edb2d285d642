/*
 * Sends a zzd to the zzaov object obtained through zzxD from the zzaog client, asking for a
 * DailyTotalResult. The zzd carries a callback, the data type and a boolean flag. Replies go
 * through DailyTotalResultCallback, which hands them to this call's zzb.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.zzd;
import com.google.android.gms.fitness.result.DailyTotalResult;
import com.google.android.gms.internal.zzaog;
import com.google.android.gms.internal.zzaov;

public final class DailyTotalCall extends DataReadCall {
    final DataType dataType;
    /**
     * Passed unchanged as the third zzd argument; this class reads it nowhere else.
     */
    final boolean includeTotals;

    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaog fitnessClient = (zzaog) apiClient;
        DailyTotalResultCallback callback = new DailyTotalResultCallback(this);
        zzd request = new zzd(callback, this.dataType, this.includeTotals);
        ((zzaov) fitnessClient.zzxD()).zza(request);
    }

    @Override
    protected final Result zzc(Status status) {
        // The requested dataType goes into the Status-based result too, unlike CreateDataTypeCall,
        // whose result takes the Status alone.
        return DailyTotalResult.zza(status, this.dataType);
    }

    public DailyTotalCall(GoogleApiClient googleApiClient, DataType dataType, boolean includeTotals) {
        super(googleApiClient);
        this.dataType = dataType;
        this.includeTotals = includeTotals;
    }
}
