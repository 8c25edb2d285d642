/*
 * Sends a zzt across a Binder. It writes the zzt into a Parcel after the ISyncInfoCallback
 * interface token and calls transact on the IBinder given at construction. The layout matches
 * SessionStopCallbackProxy: a 1 or 0 marker, then the parcelled value when present.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.fitness.result.zzt;
import com.google.android.gms.internal.zzapg;

public final class SyncInfoCallbackProxy implements zzapg {
    private final IBinder binder;

    public SyncInfoCallbackProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void zza(zzt syncInfo) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.google.android.gms.fitness.internal.ISyncInfoCallback");
            if (syncInfo != null) {
                obtain.writeInt(1);
                syncInfo.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // One-way transaction 1, so no reply Parcel is used.
            this.binder.transact(1, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
