/*
 * Sends a DataSet inside a zzg request to the zzaov object obtained through zzxD from the zzaog
 * client. The zzg also carries a zzapr built around this call and a boolean as its third argument.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.zzg;
import com.google.android.gms.internal.zzaog;
import com.google.android.gms.internal.zzaov;
import com.google.android.gms.internal.zzapr;

public final class InsertDataSetCall extends DataCall {
    final DataSet dataSet;
    /**
     * The only constructor sets this to false, so every zzg built here gets false.
     */
    final boolean overwrite;

    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaog fitnessClient = (zzaog) apiClient;
        zzapr callback = new zzapr(this);
        ((zzaov) fitnessClient.zzxD()).zza(new zzg(this.dataSet, callback, this.overwrite));
    }

    public InsertDataSetCall(GoogleApiClient googleApiClient, DataSet dataSet) {
        super(googleApiClient);
        this.dataSet = dataSet;
        this.overwrite = false;
    }
}
