/*
 * Sends a zzn to the zzaot object obtained through zzxD from the zzaoe client. The zzn is built
 * from a name string and a DataTypeResultCallback whose holder is this call. A DataTypeResult
 * reported back is set on this call, and zzc builds one from a Status alone, as CreateDataTypeCall
 * does.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.zzn;
import com.google.android.gms.fitness.result.DataTypeResult;
import com.google.android.gms.internal.zzaoe;
import com.google.android.gms.internal.zzaot;

public final class ReadDataTypeCall extends DataTypeCall {
    /**
     * Passed unchanged as the first zzn argument.
     */
    final String name;

    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaoe fitnessClient = (zzaoe) apiClient;
        DataTypeResultCallback callback = new DataTypeResultCallback(this, (byte) 0);
        ((zzaot) fitnessClient.zzxD()).zza(new zzn(this.name, callback));
    }

    @Override
    protected final Result zzc(Status status) {
        return DataTypeResult.zzaf(status);
    }

    public ReadDataTypeCall(GoogleApiClient googleApiClient, String name) {
        super(googleApiClient);
        this.name = name;
    }
}
