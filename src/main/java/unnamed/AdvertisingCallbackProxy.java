/*
 * Client-side Binder proxy that forwards two callback events to a remote object, choosing the
 * overload by argument type. Each zza call takes a Parcel from the pool and writes the interface
 * token. It then writes a presence int: 1 followed by the argument's own parcel form, or 0 when
 * the argument is null. The Parcel goes out as a one-way transaction, code 2 for zzawn and 3 for
 * zzaxd, and no reply is read. The Parcel is recycled in finally whether or not transact throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.zzawf;
import com.google.android.gms.internal.zzawn;
import com.google.android.gms.internal.zzaxd;

public final class AdvertisingCallbackProxy implements zzawf {
    /**
     * Binder that every transaction is sent through; asBinder returns this same object.
     */
    private IBinder remote;

    public AdvertisingCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void zza(zzawn connectionLifecycleCallbackWrapper) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.IAdvertisingCallback");
            if (connectionLifecycleCallbackWrapper != null) {
                _data.writeInt(1);
                connectionLifecycleCallbackWrapper.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Flag 1 is IBinder.FLAG_ONEWAY, so transact does not wait for the remote side, which
            // is why the reply parcel can be null.
            this.remote.transact(2, _data, null, 1);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void zza(zzaxd startAdvertisingResult) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.IAdvertisingCallback");
            if (startAdvertisingResult != null) {
                _data.writeInt(1);
                startAdvertisingResult.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            this.remote.transact(3, _data, null, 1);
        } finally {
            _data.recycle();
        }
    }
}
