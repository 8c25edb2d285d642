/*
 * Client-side Binder proxy with three one-way overloads chosen by argument type: zzawt goes out as
 * code 2, zzawv as 3 and zzaxf as 4. Each writes the interface token, then a presence int: 1
 * followed by the argument's parcel form, or 0 for null. It transacts with no reply parcel. The
 * Parcel comes from the shared pool and is recycled in finally, so it must not be used once the
 * call returns.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.zzawi;
import com.google.android.gms.internal.zzawt;
import com.google.android.gms.internal.zzawv;
import com.google.android.gms.internal.zzaxf;

public final class DiscoveryCallbackProxy implements zzawi {
    /**
     * The remote Binder each transaction goes through; asBinder returns this same object.
     */
    private IBinder remote;

    public DiscoveryCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void zza(zzawt discoveryListenerWrapper) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            // The token goes first because the receiving Binder stub checks it before reading
            // anything else.
            _data.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.IDiscoveryCallback");
            if (discoveryListenerWrapper != null) {
                _data.writeInt(1);
                discoveryListenerWrapper.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Flag 1 is IBinder.FLAG_ONEWAY: the call does not block on the remote side and
            // nothing comes back, hence the null reply.
            this.remote.transact(2, _data, null, 1);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void zza(zzawv lostEndpointWrapper) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.IDiscoveryCallback");
            if (lostEndpointWrapper != null) {
                _data.writeInt(1);
                lostEndpointWrapper.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            this.remote.transact(3, _data, null, 1);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void zza(zzaxf startDiscoveryResult) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.IDiscoveryCallback");
            if (startDiscoveryResult != null) {
                _data.writeInt(1);
                startDiscoveryResult.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            this.remote.transact(4, _data, null, 1);
        } finally {
            _data.recycle();
        }
    }
}
