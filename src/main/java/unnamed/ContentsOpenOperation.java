/*
 * Asks the Drive service to open contents of an existing resource using its drive id, the fixed
 * value 536870912 and the request id from zzahy.a(resource). A DriveContentsCallback2 with a null
 * progress listener takes the reply.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzahx;
import com.google.android.gms.internal.zzahy;
import com.google.android.gms.internal.zzakj;

public final class ContentsOpenOperation extends DriveContentsOperation {
	final zzahy resource;

	@Override
	protected final void zza(com.google.android.gms.common.api.Api$zzb apiClient) throws RemoteException {
		zzahx client = (zzahx) apiClient;
		client.zzAX().zza(
				new zzakj(this.resource.getDriveId(), 536870912, zzahy.a(
						this.resource).getRequestId()), new DriveContentsCallback2(this, null));
	}

	public ContentsOpenOperation(zzahy resource, GoogleApiClient client) {
		super(client);
		this.resource = resource;
	}
}
