/*
 * Sends a BleDevice, with its address, inside a zzb request to the zzaos object obtained through
 * zzxD from the zzaod client, together with a zzapr built around this call. FindBleDeviceCall
 * builds the same zzb with only an address.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.request.zzb;
import com.google.android.gms.internal.zzaod;
import com.google.android.gms.internal.zzaos;
import com.google.android.gms.internal.zzapr;

public final class ClaimBleDeviceCall extends VoidCall {
    /**
     * Read only when zza runs; a null device would throw there on getAddress.
     */
    final BleDevice device;

    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaod fitnessClient = (zzaod) apiClient;
        zzapr callback = new zzapr(this);
        ((zzaos) fitnessClient.zzxD()).zza(new zzb(this.device.getAddress(), this.device, callback));
    }

    public ClaimBleDeviceCall(GoogleApiClient googleApiClient, BleDevice device) {
        super(googleApiClient);
        this.device = device;
    }
}
