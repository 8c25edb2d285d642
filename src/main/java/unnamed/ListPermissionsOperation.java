/*
 * Drive request that, when run against a connected zzahx client, sends a zzalh built from the
 * api's zzaKG. It completes itself through a zzalc callback that wraps this operation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzahw;
import com.google.android.gms.internal.zzahx;
import com.google.android.gms.internal.zzaie;
import com.google.android.gms.internal.zzalc;
import com.google.android.gms.internal.zzalh;

public final class ListPermissionsOperation extends zzahw.zza {
   final zzaie api;

   @Override
   protected final void zza(Api$zzb client) throws RemoteException {
      // Any Api$zzb that is not a zzahx makes this cast throw ClassCastException.
      zzahx driveClient = (zzahx)client;
      driveClient.zzAX().zza(new zzalh(this.api.zzaKG), new zzalc(this));
   }

   public ListPermissionsOperation(zzaie api, GoogleApiClient client) {
      super(client);
      this.api = api;
   }
}
