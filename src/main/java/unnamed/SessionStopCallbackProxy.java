/*
 * Sends a SessionStopResult across a Binder. It writes the result into a Parcel and calls transact
 * on the IBinder given at construction, which asBinder also returns.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.fitness.result.SessionStopResult;
import com.google.android.gms.internal.zzape;

public final class SessionStopCallbackProxy implements zzape {
    private final IBinder binder;

    public SessionStopCallbackProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void zza(SessionStopResult sessionStopResult) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.google.android.gms.fitness.internal.ISessionStopCallback");
            // An int 1 or 0 goes before the result so the receiver can tell a present result from
            // null.
            if (sessionStopResult != null) {
                obtain.writeInt(1);
                sessionStopResult.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Transaction code 1 with flag 1, which is IBinder.FLAG_ONEWAY, so no reply Parcel is
            // passed and the call does not wait.
            this.binder.transact(1, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
