/*
 * Base for Instant Apps calls bound to InstantApps.API: when the client is ready, zza(zzard) takes
 * its zzaqz service from zzxD and hands it to the subclass's runRemote, and results come back
 * through setResult or the inherited zzb.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.instantapps.InstantApps;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzaqz;
import com.google.android.gms.internal.zzard;

public abstract class InstantAppsApiCall<R extends Result> extends zzaad.zza<R, zzard> {
	
	@Override
	protected void zza(zzard client) throws RemoteException {
		client.getContext();
		this.runRemote((zzaqz) client.zzxD());
	}

	InstantAppsApiCall(GoogleApiClient client) {
		super(InstantApps.API, client);
	}

	protected abstract void runRemote(zzaqz service) throws RemoteException;

	@SuppressWarnings("unchecked")
	@Override
	public void setResult(Object r) {
		// The cast to Result is checked at runtime, so a non-Result argument throws
		// ClassCastException here; the cast to R is unchecked under erasure.
		super.zzb((R) (Result) r);
	}
}
