/*
 * Calls the seven-argument zza on the object from RemoteMediaPlayer.g(player) with fixed values,
 * the requestTracker and custom JSON. execute, reached from zza(Api$zzb), holds the monitor from
 * RemoteMediaPlayer.e(player) and parks the second client in RemoteMediaPlayer.f(player).a around
 * the send.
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

public final class QueueInsertFirstIndexTask extends MediaCommandTask {
    final RemoteMediaPlayer player;
    final GoogleApiClient client;
    final JSONObject data;

    public QueueInsertFirstIndexTask(RemoteMediaPlayer player, GoogleApiClient googleApiClient, GoogleApiClient client, JSONObject data) {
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
            RemoteMediaPlayer.f(player).a = client;
            try {
                // Differs from the default-index task only in the fifth argument, 1 instead of -1;
                // the sixth stays null.
                RemoteMediaPlayer.g(player).zza(requestTracker, 0, -1L, null, 1, null, data);
            } catch (IOException e) {
                // IO and zzza$zzb failures both complete the task with status 2100.
                zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(2100)));
            } catch (zzza$zzb e) {
                zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(2100)));
            } finally {
                RemoteMediaPlayer.f(player).a = null;
            }
        }
    }
}
