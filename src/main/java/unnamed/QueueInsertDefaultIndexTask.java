/*
 * Issues the seven-argument zza on the object from RemoteMediaPlayer.g(player) with every argument
 * fixed except the requestTracker and custom JSON. Calling zza(Api$zzb) runs execute, whose send
 * happens under the monitor from RemoteMediaPlayer.e(player).
 */
package unnamed;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.RemoteMediaPlayer$MediaChannelResult;
import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzza$zzb;

import java.io.IOException;

import org.json.JSONObject;

public final class QueueInsertDefaultIndexTask extends MediaCommandTask {
    final RemoteMediaPlayer player;
    final GoogleApiClient client;
    final JSONObject data;

    public QueueInsertDefaultIndexTask(RemoteMediaPlayer player, GoogleApiClient googleApiClient, GoogleApiClient client, JSONObject data) {
        super(googleApiClient);
        this.player = player;
        this.client = client;
        this.data = data;
    }

    @Override
    protected final void zza(Api$zzb apiClient) {
        execute();
    }

    @Override
    protected final void execute() {
        synchronized (RemoteMediaPlayer.e(player)) {
            // The second client is parked in RemoteMediaPlayer.f(player).a just for this send and
            // removed in finally.
            RemoteMediaPlayer.f(player).a = client;
            try {
                // The fifth argument is -1 and the sixth null; the first-index task passes 1 in
                // the fifth slot instead.
                RemoteMediaPlayer.g(player).zza(requestTracker, 0, -1L, null, -1, null, data);
            } catch (IOException e) {
                zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(2100)));
            } catch (zzza$zzb e) {
                zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(2100)));
            } finally {
                RemoteMediaPlayer.f(player).a = null;
            }
        }
    }
}
