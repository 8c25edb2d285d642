/*
 * Sends a zzahd request to the Drive service built from the request id of zzahy.a(resource) and
 * false, with no drive id. A zzalc holding this operation receives the reply and completes the
 * operation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzahd;
import com.google.android.gms.internal.zzahw;
import com.google.android.gms.internal.zzahx;
import com.google.android.gms.internal.zzahy;
import com.google.android.gms.internal.zzalc;

public final class DiscardContentsOperation extends zzahw.zza {
	final zzahy resource;

	@Override
	protected final void zza(com.google.android.gms.common.api.Api$zzb apiClient) throws RemoteException {
		zzahx client = (zzahx) apiClient;
		client.zzAX().zza(
				new zzahd(zzahy.a(this.resource).getRequestId(), false),
				new zzalc(this));
	}

	public DiscardContentsOperation(zzahy resource, GoogleApiClient client) {
		super(client);
		this.resource = resource;
	}
}
