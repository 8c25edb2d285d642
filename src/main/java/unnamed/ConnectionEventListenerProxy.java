/*
 * Client-side Binder proxy with three one-way calls, overloaded on argument type. Each writes the
 * interface token, then a presence int: 1 followed by the argument's parcel form, or 0 for null.
 * It transacts with no reply parcel and recycles the Parcel in finally. The transaction codes do
 * not follow declaration order: zzawr goes out as 3, zzawx as 2 and zzawz as 4, and each must
 * match the code the receiving side dispatches on.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.zzawg;
import com.google.android.gms.internal.zzawr;
import com.google.android.gms.internal.zzawx;
import com.google.android.gms.internal.zzawz;

public final class ConnectionEventListenerProxy implements zzawg {
    /**
     * The remote Binder behind every call, also returned by asBinder.
     */
    private IBinder remote;

    public ConnectionEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void zza(zzawr connectionEventWrapper) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.IConnectionEventListener");
            if (connectionEventWrapper != null) {
                _data.writeInt(1);
                connectionEventWrapper.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Code 3 belongs to zzawr, while the zzawx overload declared below it uses 2.
            this.remote.transact(3, _data, null, 1);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void zza(zzawx disconnectionEventWrapper) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.IConnectionEventListener");
            if (disconnectionEventWrapper != null) {
                _data.writeInt(1);
                disconnectionEventWrapper.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Flag 1 makes the call one-way, so the null reply parcel is never needed.
            this.remote.transact(2, _data, null, 1);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void zza(zzawz receivedEventWrapper) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.IConnectionEventListener");
            if (receivedEventWrapper != null) {
                _data.writeInt(1);
                receivedEventWrapper.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            this.remote.transact(4, _data, null, 1);
        } finally {
            _data.recycle();
        }
    }
}
