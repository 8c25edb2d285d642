package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.internal.zzahx;
import com.google.android.gms.internal.zzahz;
import com.google.android.gms.internal.zzakj;

public final class DownloadContentsOperation extends DriveContentsOperation {
	final zzahz file;
	final int flags;
	final DriveFile.DownloadProgressListener progressListener;

	@Override
	protected final void zza(com.google.android.gms.common.api.Api$zzb apiClient) throws RemoteException {
		zzahx client = (zzahx) apiClient;
		// Passes caller flags and request id 0. The progress listener, which may be null, goes to
		// DriveContentsCallback2, and zzBc() of the returned value goes to zza.
		this.zza(client
				.zzAX()
				.zza(new zzakj(this.file.getDriveId(), this.flags, 0),
						new DriveContentsCallback2(this, this.progressListener)).zzBc());
	}

	public DownloadContentsOperation(zzahz file, GoogleApiClient client,
			int flags, DriveFile.DownloadProgressListener progressListener) {
		super(client);
		this.file = file;
		this.flags = flags;
		this.progressListener = progressListener;
	}
}
