/*
 * Metadata request that sends a zzair with the api's zzaKG and the enabled flag, and completes
 * with a MetadataResult through MetadataResultCallback.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzahx;
import com.google.android.gms.internal.zzaie;
import com.google.android.gms.internal.zzair;

public final class ToggleOperation extends MetadataResultOperation {
   final boolean enabled;
   final zzaie api;

   @Override
   protected final void zza(Api$zzb client) throws RemoteException {
      zzahx driveClient = (zzahx)client;
      driveClient.zzAX().zza(new zzair(this.api.zzaKG, this.enabled), new MetadataResultCallback(this));
   }

   public ToggleOperation(zzaie api, GoogleApiClient client) {
      super(client, (byte)0);
      this.api = api;
      // The constructor always sets false, so every request built here carries false.
      this.enabled = false;
   }
}
