/*
 * Client side of the IInstantAppsService binder interface: each overload writes the interface
 * token, a callback binder and its arguments into a request Parcel, sends it under a fixed
 * transaction code and blocks until the reply arrives. The callback is either a zzabb or a zzaqy
 * such as an InstantAppsCallbacksStub subclass. Nothing but an exception is read back from the
 * reply, so any result has to come through that callback. Both parcels are recycled in a finally
 * block, reply first, even when transact or readException throws.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.instantapps.LaunchSettings;
import com.google.android.gms.internal.zzabb;
import com.google.android.gms.internal.zzaqy;
import com.google.android.gms.internal.zzaqz;

import java.util.List;

public final class InstantAppsServiceProxy implements zzaqz {
   /**
    * The remote service binder that every transaction targets; asBinder exposes it unchanged.
    */
   private IBinder binder;

   public InstantAppsServiceProxy(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   @Override
   public final void zza(zzabb callback) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callback != null) {
            // A callback travels as its binder so the remote side can call back into this process;
            // null writes a null binder in the same slot, so the argument layout stays fixed.
            parcel.writeStrongBinder(callback.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder) null);
         }
         // Flags 0 make this a blocking two-way call: the thread waits until the remote side has
         // filled parcel2.
         this.binder.transact(14, parcel, parcel2, 0);
         // readException rethrows an exception the remote side wrote into the reply; without it a
         // remote failure would go unnoticed and the call would look successful.
         parcel2.readException();
      } finally {
         // The reply is recycled before the request; both go back to the Parcel pool whether or
         // not an exception was thrown, and neither may be touched afterwards.
         parcel2.recycle();
         parcel.recycle();
      }
   }

   @Override
   public final void zza(zzabb callback, int n) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callback != null) {
        	 parcel.writeStrongBinder(callback.asBinder());
         } else {
        	 parcel.writeStrongBinder((IBinder)null);
         }

         // The int follows the callback binder; the remote side reads arguments in write order, so
         // reordering these writes breaks the call.
         parcel.writeInt(n);
         this.binder.transact(8, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   @Override
   public final void zza(zzabb callback, int n, String string) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callback != null) {
        	 parcel.writeStrongBinder(callback.asBinder());
         } else {
        	 parcel.writeStrongBinder((IBinder)null);
         }

         parcel.writeInt(n);
         // writeString accepts null, so a null string is sent and read back as null rather than
         // failing here.
         parcel.writeString(string);
         // Code 7 carries callback, int and string, while code 8 above carries the same without
         // the string; the code, not the argument types, tells the remote side which layout to
         // read.
         this.binder.transact(7, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   @Override
   public final void zza(zzabb callback, String string) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callback != null) {
            parcel.writeStrongBinder(callback.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder)null);
         }

         parcel.writeString(string);
         // zzb(zzabb, String), zzc and zzd below send this same callback-plus-string layout under
         // codes 4, 23 and 20, so only the code separates these four calls.
         this.binder.transact(22, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   @Override
   public final void zza(zzabb callback, String string, String string2, int n) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callback != null) {
            parcel.writeStrongBinder(callback.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder) null);
         }
         parcel.writeString(string);
         parcel.writeString(string2);

         // Two strings followed by an int under code 11; the code 25 overload below writes a third
         // string in that slot instead.
         parcel.writeInt(n);
         this.binder.transact(11, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   @Override
   public final void zza(zzabb callback, String string, String string2, String string3) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callback != null) {
            parcel.writeStrongBinder(callback.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder) null);
         }
         parcel.writeString(string);
         parcel.writeString(string2);

         parcel.writeString(string3);
         // The same three-string layout is also sent by zzb under code 26, so the two differ only
         // by code.
         this.binder.transact(25, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   @Override
   public final void zza(zzabb callback, String string, boolean flag) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         // Booleans travel as an int: true writes 1, and false leaves the starting 0. For example,
         // string "a" with flag false sends the token, the callback binder, "a" and 0.
         int n = 0;
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callback != null) {
            parcel.writeStrongBinder(callback.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder) null);
         }
         parcel.writeString(string);

         if (flag) {
        	 n = 1;
         }
         parcel.writeInt(n);
         // Code 24 is the string-plus-flag layout; code 15 below sends the flag without the
         // string.
         this.binder.transact(24, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   @Override
   public final void zza(zzabb callback, boolean flag) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         int n = 0;
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callback != null) {
            parcel.writeStrongBinder(callback.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder) null);
         }
         if (flag) {
        	 n = 1;
         }
         parcel.writeInt(n);
         this.binder.transact(15, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   /**
    * Same lone-callback layout as the first zza(zzabb), but for a zzaqy callback and under code 13
    * instead of 14.
    */
   @Override
   public final void zza(zzaqy callbacks) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callbacks != null) {
            parcel.writeStrongBinder(callbacks.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder) null);
         }
         this.binder.transact(13, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   @Override
   public final void zza(zzaqy callbacks, Intent intent) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callbacks != null) {
            parcel.writeStrongBinder(callbacks.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder) null);
         }
         // The Intent gets a presence int: 1 followed by its data, or just 0 for null, so the
         // remote side can rebuild a null Intent.
         if(intent != null) {
            parcel.writeInt(1);
            intent.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }
         this.binder.transact(2, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   @Override
   public final void zza(zzaqy callbacks, String string) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callbacks != null) {
            parcel.writeStrongBinder(callbacks.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder) null);
         }
         parcel.writeString(string);
         this.binder.transact(9, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   /**
    * Matches the call GetLaunchDataCall.runRemote makes with a LaunchDataCallback, its package
    * name and its settings; the LaunchSettings sit behind a 1 or 0 presence marker, and the call
    * goes out as code 19.
    */
   @Override
   public final void zza(zzaqy callbacks, String string, LaunchSettings launchSettings) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callbacks != null) {
            parcel.writeStrongBinder(callbacks.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder) null);
         }
         parcel.writeString(string);
         if(launchSettings != null) {
            parcel.writeInt(1);
            launchSettings.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }
         this.binder.transact(19, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   @Override
   public final void zza(zzaqy callbacks, String string, String string2) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callbacks != null) {
            parcel.writeStrongBinder(callbacks.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder) null);
         }
         parcel.writeString(string);

         parcel.writeString(string2);
         // Two strings after the callback under code 10; the order of string and string2 must
         // match what the remote side reads.
         this.binder.transact(10, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   @Override
   public final void zza(zzaqy callbacks, String string, byte[] bytes) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callbacks != null) {
            parcel.writeStrongBinder(callbacks.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder) null);
         }
         parcel.writeString(string);

         // writeByteArray writes the length and then the bytes, or -1 for a null array, so null
         // and empty arrays stay distinguishable.
         parcel.writeByteArray(bytes);
         this.binder.transact(18, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   @Override
   public final void zza(zzaqy callbacks, List<String> list, boolean flag) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         int n = 0;
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callbacks != null) {
            parcel.writeStrongBinder(callbacks.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder) null);
         }
         // writeStringList writes the count and then each string, with -1 for a null list; the
         // flag follows as a 0 or 1 int.
         parcel.writeStringList(list);
         if (flag) {
        	 n = 1;
         }
         parcel.writeInt(n);
         this.binder.transact(21, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   @Override
   public final void zzb(zzabb callback, String string) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {

         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");

         if(callback != null) {
            parcel.writeStrongBinder(callback.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder) null);
         }
         parcel.writeString(string);
         // Code 4 sends the same layout as the zzabb-plus-string overloads that use codes 22, 23
         // and 20.
         this.binder.transact(4, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   @Override
   public final void zzb(zzabb callback, String string, String string2, String string3) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callback != null) {
            parcel.writeStrongBinder(callback.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder) null);
         }
         parcel.writeString(string);
         parcel.writeString(string2);

         parcel.writeString(string3);
         this.binder.transact(26, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   @Override
   public final void zzb(zzaqy callbacks) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callbacks != null) {
            parcel.writeStrongBinder(callbacks.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder) null);
         }
         // A lone zzaqy callback under code 12, distinct from code 13 used by zza(zzaqy).
         this.binder.transact(12, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   @Override
   public final void zzc(zzabb callback, String string) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callback != null) {
            parcel.writeStrongBinder(callback.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder) null);
         }
         parcel.writeString(string);
         this.binder.transact(23, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }

   @Override
   public final void zzd(zzabb callback, String string) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsService");
         if(callback != null) {
            parcel.writeStrongBinder(callback.asBinder());
         } else {
            parcel.writeStrongBinder((IBinder) null);
         }
         parcel.writeString(string);

         this.binder.transact(20, parcel, parcel2, 0);
         parcel2.readException();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

   }
}
