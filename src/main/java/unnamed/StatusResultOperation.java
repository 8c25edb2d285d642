/*
 * Never calls the Drive service: the constructor passes the given Status to zzb straight away, and
 * zza has an empty body, so running the operation sends nothing.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzahw;

@SuppressLint({"MissingRemoteException"})
public final class StatusResultOperation extends zzahw.zza {
	public StatusResultOperation(GoogleApiClient client, Status status) {
		super(client);
		zzb((Result) status);
	}

	@Override
	protected final void zza(com.google.android.gms.common.api.Api$zzb api) {}
}
