/*
 * Updates metadata of an existing resource. It gives the change set's zzAE() value the client's
 * context, then sends a zzahb request built from the drive id, request id and zzAo() of
 * zzahy.a(resource), together with the change set and the zzl options. A zzalc holding this
 * operation takes the reply.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.drive.zzl;
import com.google.android.gms.internal.zzahb;
import com.google.android.gms.internal.zzahw;
import com.google.android.gms.internal.zzahx;
import com.google.android.gms.internal.zzahy;
import com.google.android.gms.internal.zzalc;

public final class UpdateMetadataOperation extends zzahw.zza {
	final zzahy resource;
	final MetadataChangeSet changeSet;
	final zzl options;

	@Override
	protected final void zza(com.google.android.gms.common.api.Api$zzb apiClient) throws RemoteException {
		zzahx client = (zzahx) apiClient;
		// As in CreateFileOperation, the context is attached before zzAE() is read again for the
		// request.
		this.changeSet.zzAE().setContext(client.getContext());
		client.zzAX().zza(
				new zzahb(zzahy.a(this.resource).getDriveId(), this.changeSet
						.zzAE(), zzahy.a(this.resource).getRequestId(),
						zzahy.a(this.resource).zzAo(), this.options),
				new zzalc(this));
	}

	public UpdateMetadataOperation(zzahy resource, GoogleApiClient client,
			MetadataChangeSet changeSet, zzl options) {
		super(client);
		this.resource = resource;
		this.changeSet = changeSet;
		this.options = options;
	}
}
