/*
 * Sends a zzb request that carries a device address but no device object, with a zzapr built
 * around this call, to the zzaos object obtained through zzxD from the zzaod client.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.zzb;
import com.google.android.gms.internal.zzaod;
import com.google.android.gms.internal.zzaos;
import com.google.android.gms.internal.zzapr;

public final class FindBleDeviceCall extends VoidCall {
    /**
     * This is the only identifier in the request, since the device slot of zzb is left null.
     */
    final String address;

    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaod fitnessClient = (zzaod) apiClient;
        zzapr callback = new zzapr(this);
        ((zzaos) fitnessClient.zzxD()).zza(new zzb(this.address, null, callback));
    }

    public FindBleDeviceCall(GoogleApiClient googleApiClient, String address) {
        super(googleApiClient);
        this.address = address;
    }
}
