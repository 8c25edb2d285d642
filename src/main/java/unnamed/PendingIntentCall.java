/*
 * Status-only API call that passes a period and a PendingIntent to a zzash client and then
 * completes at once with Status.zzazx.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzash;

public final class PendingIntentCall extends StatusApiCall {
	final long periodMillis;
	final PendingIntent pendingIntent;

	public PendingIntentCall(GoogleApiClient googleApiClient, long periodMillis, PendingIntent pendingIntent) {
		super(googleApiClient);
		this.periodMillis = periodMillis;
		this.pendingIntent = pendingIntent;
	}

	@Override
	protected final void zza(com.google.android.gms.common.api.Api$zzb zzb) throws RemoteException {
		((zzash) zzb).zza(this.periodMillis, this.pendingIntent);
		// Set right after the client call returns, so the result does not wait for any remote
		// callback; if zza throws RemoteException this line is skipped.
		this.zzb(Status.zzazx);
	}
}
