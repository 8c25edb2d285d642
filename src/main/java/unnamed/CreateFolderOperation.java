/*
 * Creates a folder under the one held in file. The change set's zzAE() value gets the client's
 * context, then goes with the parent's drive id into a zzaho request. DriveFolderResultCallback
 * turns the reply into a DriveFolderResult with the new folder, or the error status and no folder.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.internal.zzaho;
import com.google.android.gms.internal.zzahx;
import com.google.android.gms.internal.zzaib;

public final class CreateFolderOperation extends DriveFolderOperation {
    final zzaib file;
    final MetadataChangeSet changeSet;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiClient) throws RemoteException {
        zzahx client = (zzahx)apiClient;
        this.changeSet.zzAE().setContext(client.getContext());
        client.zzAX().zza(new zzaho(this.file.getDriveId(), this.changeSet.zzAE()), new DriveFolderResultCallback(this));
    }

    public CreateFolderOperation(zzaib file, GoogleApiClient client, MetadataChangeSet changeSet) {
        super(client);
        this.file = file;
        this.changeSet = changeSet;
    }
}
