/*
 * Metadata request that applies a MetadataChangeSet. It binds the change set's inner object to the
 * client's Context, sends it with the api's zzaKG in a zzaln, and completes through
 * MetadataResultCallback.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.internal.zzahx;
import com.google.android.gms.internal.zzaie;
import com.google.android.gms.internal.zzaln;

public final class UpdateMetadataOperation2 extends MetadataResultOperation {
   final MetadataChangeSet changeSet;
   final zzaie api;

   @Override
   protected final void zza(Api$zzb client) throws RemoteException {
      zzahx driveClient = (zzahx)client;
      // The context is set first, so the same zzAE() object passed into zzaln already carries it.
      this.changeSet.zzAE().setContext(driveClient.getContext());
      driveClient.zzAX().zza(new zzaln(this.api.zzaKG, this.changeSet.zzAE()), new MetadataResultCallback(this));
   }

   public UpdateMetadataOperation2(zzaie api, GoogleApiClient client, MetadataChangeSet changeSet) {
      super(client, (byte)0);
      this.api = api;
      this.changeSet = changeSet;
   }
}
