/*
 * Client-side Binder proxy that sends one boolean, encoded as 1 or 0, to a remote
 * IEventReleaseCallback.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.zzaja;

public final class EventReleaseCallbackProxy implements zzaja {
   private IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void zzx(boolean flag) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         // The remote side checks this interface token before reading the int.
         data.writeInterfaceToken("com.google.android.gms.drive.internal.IEventReleaseCallback");
         int flagValue;
         if(flag) {
            flagValue = 1;
         } else {
            flagValue = 0;
         }

         data.writeInt(flagValue);
         // Code 1 with flag 1 (FLAG_ONEWAY) sends no reply parcel, so the call does not wait for
         // the remote side.
         this.remote.transact(1, data, (Parcel)null, 1);
      } finally {
         // Recycled in finally, even when transact throws.
         data.recycle();
      }

   }

   public EventReleaseCallbackProxy(IBinder remote) {
      this.remote = remote;
   }
}
