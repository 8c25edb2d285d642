/*
 * Unpacks a zzayv client into its Context and its zzxD value cast to zzayt, passes both to
 * onPanoramaReady, and routes setResult objects into the inherited zzb.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzayt;
import com.google.android.gms.internal.zzayv;
import com.google.android.gms.panorama.Panorama;

/**
 * Base call for the Panorama API; hands the client's context and service to subclasses.
 */
public abstract class PanoramaCall<R extends Result> extends zzaad.zza<R, zzayv> {

    protected PanoramaCall(final GoogleApiClient googleApiClient) {
        super(Panorama.zzaid, googleApiClient);
    }

    @Override
    protected void zza(final zzayv client) throws RemoteException {
        this.onPanoramaReady(client.getContext(), (zzayt) client.zzxD());
    }

    @Override
    public void setResult(final Object o) {
        // The cast to R erases to its bound Result, so a non-Result object throws
        // ClassCastException here, while a Result of the wrong subtype passes unchecked.
        super.zzb((R) o);
    }

    protected abstract void onPanoramaReady(final Context context, final zzayt service) throws RemoteException;
}
