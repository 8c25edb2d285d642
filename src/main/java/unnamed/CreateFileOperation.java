/*
 * Sends a create-file request under the folder held in file. The change set's zzAE() value first
 * gets the client's context, then goes with both int flags and the zzk options into a zzahm
 * request. DriveFileResultCallback delivers the reply as a DriveFileResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.drive.zzk;
import com.google.android.gms.internal.zzahm;
import com.google.android.gms.internal.zzahx;
import com.google.android.gms.internal.zzaib;

public final class CreateFileOperation extends DriveFileOperation {
    final zzaib file;
    final MetadataChangeSet changeSet;
    final int flags;
    final int extraFlags;
    final zzk options;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiClient) throws RemoteException {
        zzahx client = (zzahx)apiClient;
        // The context is attached before zzAE() is read again to build the request.
        this.changeSet.zzAE().setContext(client.getContext());
        zzahm request = new zzahm(this.file.getDriveId(), this.changeSet.zzAE(), this.flags, this.extraFlags, this.options);
        client.zzAX().zza(request, new DriveFileResultCallback(this));
    }

    public CreateFileOperation(zzaib file, GoogleApiClient client, MetadataChangeSet changeSet, int flags, int extraFlags, zzk options) {
        super(client);
        this.file = file;
        this.changeSet = changeSet;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.options = options;
    }
}
