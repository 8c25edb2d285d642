/*
 * Marshals calls on the zzazu interface into Binder transactions on one remote IBinder. Each
 * transaction method obtains a data and a reply Parcel, writes the interface token and then its
 * arguments in a fixed order, calls transact with its own code and flag 0, lets readException
 * rethrow any exception the service reported, and recycles both Parcels in finally. The receiving
 * side must read the arguments in exactly the order written here, so reordering a write or
 * changing a code breaks the call there. Three methods declared without throws pass checked
 * exceptions through sneakyThrow.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.zzazt;
import com.google.android.gms.internal.zzazu;

public final class SafetyNetServiceProxy implements zzazu {

    /**
     * Target of every transact; it is assigned only in the constructor, so all methods share one
     * remote binder.
     */
    private IBinder remote;

    public SafetyNetServiceProxy(final IBinder remote) {
        this.remote = remote;
    }

    /**
     * Returns the remote binder itself, not a binder for this proxy.
     */
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Declared without throws, so the whole exchange sits in an outer try whose catch rethrows any
     * Throwable, a RemoteException included, unchanged through sneakyThrow.
     */
    @Override
    public final void zzPz() {
        try {
            final Parcel data = Parcel.obtain();
            final Parcel reply = Parcel.obtain();
            try {
                // The token goes first so the receiving stub can check the interface before it
                // reads any argument; every transaction method writes the same one.
                data.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetService");
                // Flag 0 makes this a blocking two-way call; only the token is sent, as zzPz takes
                // no arguments.
                this.remote.transact(13, data, reply, 0);
                // Rethrows an exception the service wrote into the reply; if there is none, this
                // void method reads nothing more.
                reply.readException();
            }
            finally {
                // Kept in finally so both Parcels return to the pool even when transact or
                // readException throws; neither may be used after recycle.
                reply.recycle();
                data.recycle();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void zza(final zzazt callback) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetService");
            IBinder asBinder;
            // A null callback is written as a null binder instead of failing locally, so the
            // service receives null; every callback-taking method does the same.
            if (callback != null) {
                asBinder = callback.asBinder();
            }
            else {
                asBinder = null;
            }
            data.writeStrongBinder(asBinder);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void zza(final zzazt callback, final String s) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetService");
            IBinder asBinder;
            if (callback != null) {
                asBinder = callback.asBinder();
            }
            else {
                asBinder = null;
            }
            data.writeStrongBinder(asBinder);
            data.writeString(s);
            // The code alone tells overloads apart: this one and zza(callback, bytes) both begin
            // with a binder, and only 6 versus 1 selects which remote method runs.
            this.remote.transact(6, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void zza(final zzazt callback, final String s, final int n, final byte[] array) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetService");
            IBinder asBinder;
            if (callback != null) {
                asBinder = callback.asBinder();
            }
            else {
                asBinder = null;
            }
            data.writeStrongBinder(asBinder);
            data.writeString(s);
            // Written after the string and before the bytes; swapping these two writes shifts
            // every field the service reads after them.
            data.writeInt(n);
            // Parcel writes a null array as length -1 with no elements, so the service can tell
            // null from an empty array of length 0.
            data.writeByteArray(array);
            this.remote.transact(10, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void zza(final zzazt callback, final String s, final int[] array, final int n, final String s2) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetService");
            IBinder asBinder;
            if (callback != null) {
                asBinder = callback.asBinder();
            }
            else {
                asBinder = null;
            }
            data.writeStrongBinder(asBinder);
            data.writeString(s);
            // The int array carries its length before its elements, so n lands right after the
            // last element: {5, 6} followed by n = 1 lays out as 2, 5, 6, 1.
            data.writeIntArray(array);
            data.writeInt(n);
            data.writeString(s2);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void zza(final zzazt callback, final byte[] array) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetService");
            IBinder asBinder;
            if (callback != null) {
                asBinder = callback.asBinder();
            }
            else {
                asBinder = null;
            }
            data.writeStrongBinder(asBinder);
            data.writeByteArray(array);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Same leading binder and byte array as the overload above, plus a trailing string, sent under
     * code 7 instead of 1.
     */
    @Override
    public final void zza(final zzazt callback, final byte[] array, final String s) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetService");
            IBinder asBinder;
            if (callback != null) {
                asBinder = callback.asBinder();
            }
            else {
                asBinder = null;
            }
            data.writeStrongBinder(asBinder);
            data.writeByteArray(array);
            data.writeString(s);
            this.remote.transact(7, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Like zzPz, declared without throws, so checked exceptions leave through sneakyThrow.
     */
    @Override
    public final void zzb(final zzazt callback) {
        try {
            final Parcel data = Parcel.obtain();
            final Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetService");
                IBinder asBinder;
                if (callback != null) {
                    asBinder = callback.asBinder();
                }
                else {
                    asBinder = null;
                }
                data.writeStrongBinder(asBinder);
                this.remote.transact(12, data, reply, 0);
                reply.readException();
            }
            finally {
                reply.recycle();
                data.recycle();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * zzc, zzd and zze each send only the token and the callback binder; their codes 9, 4 and 5
     * alone select the remote method, so swapping codes swaps behavior.
     */
    @Override
    public final void zzc(final zzazt callback) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetService");
            IBinder asBinder;
            if (callback != null) {
                asBinder = callback.asBinder();
            }
            else {
                asBinder = null;
            }
            data.writeStrongBinder(asBinder);
            this.remote.transact(9, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void zzd(final zzazt callback) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetService");
            IBinder asBinder;
            if (callback != null) {
                asBinder = callback.asBinder();
            }
            else {
                asBinder = null;
            }
            data.writeStrongBinder(asBinder);
            this.remote.transact(4, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void zze(final zzazt callback) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetService");
            IBinder asBinder;
            if (callback != null) {
                asBinder = callback.asBinder();
            }
            else {
                asBinder = null;
            }
            data.writeStrongBinder(asBinder);
            this.remote.transact(5, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Same callback-only payload as zzc, under code 8, wrapped the same no-throws way as zzPz and
     * zzb.
     */
    @Override
    public final void zzf(final zzazt callback) {
        try {
            final Parcel data = Parcel.obtain();
            final Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetService");
                IBinder asBinder;
                if (callback != null) {
                    asBinder = callback.asBinder();
                }
                else {
                    asBinder = null;
                }
                data.writeStrongBinder(asBinder);
                this.remote.transact(8, data, reply, 0);
                reply.readException();
            }
            finally {
                reply.recycle();
                data.recycle();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes n, then a presence flag: 1 followed by the bundle's own contents, or 0 alone for a
     * null bundle, so the service must read the flag before deciding to unparcel a Bundle.
     */
    @Override
    public final void zzl(final int n, final Bundle bundle) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetService");
            data.writeInt(n);
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            }
            else {
                data.writeInt(0);
            }
            this.remote.transact(11, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    // Rethrows checked exceptions from methods whose interface signature declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(...) so the compiler sees the catch block end.
        throw (T) thrown;
    }

}
