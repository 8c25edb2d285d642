/*
 * Binder proxy that sends a single one-way event to a remote object. After the interface token it
 * writes a presence int, followed by the zzawp argument's parcel form, or just 0 for null. The
 * Parcel goes out as transaction code 2 with flag 1, so no reply is awaited. It is recycled in
 * finally even if transact throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.zzawh;
import com.google.android.gms.internal.zzawp;

public final class ConnectionResponseListenerProxy implements zzawh {
    private IBinder remote;

    public ConnectionResponseListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void zza(zzawp connectionResponseWrapper) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.IConnectionResponseListener");
            if (connectionResponseWrapper != null) {
                _data.writeInt(1);
                connectionResponseWrapper.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            this.remote.transact(2, _data, null, 1);
        } finally {
            _data.recycle();
        }
    }
}
