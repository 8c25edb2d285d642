/*
 * Snapshot-write call that keeps a file name, a description, a metadata change and the contents,
 * then forwards all four to GamesClientImpl.zza. SnapshotBase supplies the result type.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

public final class WriteSnapshotMethod extends SnapshotBase {
    final SnapshotContents contents;

    final String fileName;

    final String description;

    final SnapshotMetadataChange metadataChange;

    /**
     * Arguments go in the order fileName, description, metadataChange, contents, which is the
     * constructor order but not the field declaration order.
     */
    @Override
    protected final void zza(Api$zzb clientImpl) throws RemoteException {
        ((GamesClientImpl) clientImpl).zza(this, fileName, description, metadataChange, contents);
    }

    public WriteSnapshotMethod(GoogleApiClient googleApiClient, String fileName, String description, SnapshotMetadataChange metadataChange, SnapshotContents contents) {
        // None of the four values is checked here, so a null is passed on to the client call
        // unchanged.
        super(googleApiClient, (byte) 0);
        this.fileName = fileName;
        this.description = description;
        this.metadataChange = metadataChange;
        this.contents = contents;
    }
}
