/*
 * Client side of the IInstantAppsCallbacks binder interface: each method packs its arguments into
 * a Parcel and sends them to the remote binder as a one-way transaction with its own code. Every
 * call writes the interface token first, then each nullable Parcelable as an int 1 followed by its
 * data or as a lone int 0, so the field order must match what the receiving side reads. The
 * request parcel is recycled in a finally block even when transact throws.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.instantapps.LaunchData;
import com.google.android.gms.internal.zzaqy;
import com.google.android.gms.internal.zzara;
import com.google.android.gms.internal.zzarh;
import com.google.android.gms.internal.zzarl;
import com.google.android.gms.internal.zzars;

import java.util.List;

public final class InstantAppsCallbacksProxy implements zzaqy {
   /**
    * The remote binder that every transaction goes to; asBinder also returns it, so this proxy can
    * itself be written into another Parcel.
    */
   private IBinder binder;

   public InstantAppsCallbacksProxy(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   @Override
   public final void zza(Status status, int n) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      try {
         // The token comes first because an AIDL receiver checks it before reading anything else,
         // so it must equal the descriptor used on that side.
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsCallbacks");
         if(status != null) {
            parcel.writeInt(1);
            status.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         parcel.writeInt(n);
         // The final flag 1 is IBinder.FLAG_ONEWAY, which is why the reply parcel is null:
         // transact returns without waiting for the remote side, and a failure there is not
         // reported back.
         this.binder.transact(12, parcel, (Parcel) null, 1);
      } finally {
         parcel.recycle();
      }

   }

   @Override
   public final void zza(Status status, PackageInfo packageInfo) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsCallbacks");
         // Marker pattern: with a null status and a non-null packageInfo the parcel holds the
         // token, 0, 1 and then packageInfo's fields, and each marker tells the reader whether a
         // Parcelable follows.
         if(status != null) {
            parcel.writeInt(1);
            status.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if(packageInfo != null) {
            parcel.writeInt(1);
            packageInfo.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         // Each overload has its own code (18 here, 19 for LaunchData, 2, 13 and 9 for the
         // response types), and it must stay paired with the receiving side's dispatch.
         this.binder.transact(18, parcel, (Parcel) null, 1);
      } finally {
         parcel.recycle();
      }

   }

   @Override
   public final void zza(Status status, LaunchData launchData) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsCallbacks");
         if(status != null) {
            parcel.writeInt(1);
            status.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if(launchData != null) {
            parcel.writeInt(1);
            launchData.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         this.binder.transact(19, parcel, (Parcel) null, 1);
      } finally {
         parcel.recycle();
      }

   }

   @Override
   public final void zza(Status status, zzara response) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsCallbacks");
         if(status != null) {
            parcel.writeInt(1);
            status.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if(response != null) {
            parcel.writeInt(1);
            response.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         this.binder.transact(2, parcel, (Parcel) null, 1);
      } finally {
         parcel.recycle();
      }

   }

   @Override
   public final void zza(Status status, zzarh response) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsCallbacks");
         if(status != null) {
            parcel.writeInt(1);
            status.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if(response != null) {
            parcel.writeInt(1);
            response.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         this.binder.transact(13, parcel, (Parcel) null, 1);
      } finally {
         parcel.recycle();
      }

   }

   @Override
   public final void zza(Status status, zzarl response) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsCallbacks");
         if(status != null) {
            parcel.writeInt(1);
            status.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if(response != null) {
            parcel.writeInt(1);
            response.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         this.binder.transact(9, parcel, (Parcel) null, 1);
      } finally {
         parcel.recycle();
      }

   }

   @Override
   public final void zza(Status status, List<zzars> list) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsCallbacks");
         if(status != null) {
            parcel.writeInt(1);
            status.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         // writeTypedList writes the element count and then each element behind its own presence
         // marker; a null list is written as count -1, so the receiver can tell null from empty.
         parcel.writeTypedList(list);
         this.binder.transact(20, parcel, (Parcel) null, 1);
      } finally {
         parcel.recycle();
      }

   }

   @Override
   public final void zzjQ(int n) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("com.google.android.gms.instantapps.internal.IInstantAppsCallbacks");
         parcel.writeInt(n);
         // The only callback without a Status: just the int follows the token.
         this.binder.transact(10, parcel, (Parcel) null, 1);
      } finally {
         parcel.recycle();
      }

   }
}
