/*
 * Drive request that sends a zzala carrying the api's zzaKG and the given list, completing through
 * zzalc.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzahw;
import com.google.android.gms.internal.zzahx;
import com.google.android.gms.internal.zzaie;
import com.google.android.gms.internal.zzala;
import com.google.android.gms.internal.zzalc;

import java.util.List;

public final class SetListOperation extends zzahw.zza {
   final zzaie api;
   /**
    * Stored as given, without a copy, so later changes by the caller show up in the request that
    * zza builds.
    */
   final List items;

   @Override
   protected final void zza(Api$zzb client) throws RemoteException {
      zzahx driveClient = (zzahx)client;
      driveClient.zzAX().zza(new zzala(this.api.zzaKG, this.items), new zzalc(this));
   }

   public SetListOperation(zzaie api, GoogleApiClient client, List items) {
      super(client);
      this.api = api;
      this.items = items;
   }
}
