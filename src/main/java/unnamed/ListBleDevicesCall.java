/*
 * Sends a zzak holding only a BleDevicesResultCallback to the zzaos object obtained through zzxD
 * from the zzaod client. That callback's holder is this call, so a result comes back through
 * setResult on it. zzc turns a bare Status into a BleDevicesResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.zzak;
import com.google.android.gms.fitness.result.BleDevicesResult;
import com.google.android.gms.internal.zzaod;
import com.google.android.gms.internal.zzaos;

public final class ListBleDevicesCall extends ResultOperation {
    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaod fitnessClient = (zzaod) apiClient;
        BleDevicesResultCallback callback = new BleDevicesResultCallback(this, (byte) 0);
        ((zzaos) fitnessClient.zzxD()).zza(new zzak(callback));
    }

    @Override
    protected final Result zzc(Status status) {
        return BleDevicesResult.zzad(status);
    }

    public ListBleDevicesCall(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
