/*
 * Sends a zzaks request for one drive id with mode 1, passing null for the other two arguments. A
 * zzalc holding this operation receives the reply.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.internal.zzahw;
import com.google.android.gms.internal.zzahx;
import com.google.android.gms.internal.zzaks;
import com.google.android.gms.internal.zzalc;

public final class FetchMetadataOperation extends zzahw.zza {
    final DriveId driveId;
    final int mode;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiClient) throws RemoteException {
        zzahx client = (zzahx)apiClient;
        client.zzAX().zza(new zzaks(this.driveId, this.mode), null, null, new zzalc(this));
    }

    public FetchMetadataOperation(GoogleApiClient client, DriveId driveId) {
        super(client);
        this.driveId = driveId;
        // The constructor takes no mode argument, so every instance sends the value 1.
        this.mode = 1;
    }
}
