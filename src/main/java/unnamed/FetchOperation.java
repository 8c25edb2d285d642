/*
 * Drive request that, once connected, sends a zzajb built from the api's zzaKG.
 * MetadataBufferCallback then completes this operation with a MetadataBuffer or an error status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzahx;
import com.google.android.gms.internal.zzaie;
import com.google.android.gms.internal.zzajb;

public final class FetchOperation extends MetadataBufferOperation {
   final zzaie api;

   @Override
   protected final void zza(Api$zzb client) throws RemoteException {
      // The client must be a zzahx, or the cast throws.
      zzahx driveClient = (zzahx)client;
      driveClient.zzAX().zza(new zzajb(this.api.zzaKG), new MetadataBufferCallback(this));
   }

   public FetchOperation(zzaie api, GoogleApiClient client) {
      super(client);
      this.api = api;
   }
}
