/*
 * Sends a zzv across a Binder. It writes the IWearableSyncInfoCallback interface token, a 1 or 0
 * presence marker and, when present, the parcelled zzv into a Parcel, then calls transact on the
 * IBinder given at construction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.fitness.result.zzv;
import com.google.android.gms.internal.zzaph;

public final class WearableSyncInfoCallbackProxy implements zzaph {
    private final IBinder binder;

    public WearableSyncInfoCallbackProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void zza(zzv wearableSyncInfo) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.google.android.gms.fitness.internal.IWearableSyncInfoCallback");
            if (wearableSyncInfo != null) {
                obtain.writeInt(1);
                wearableSyncInfo.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            this.binder.transact(1, obtain, null, 1);
        } finally {
            // Recycled in finally so the Parcel goes back to the pool even if transact throws.
            obtain.recycle();
        }
    }
}
