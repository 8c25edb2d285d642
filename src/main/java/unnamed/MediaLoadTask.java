/*
 * Sends a MediaInfo with an autoplay flag, start position, active track ids and custom JSON to zza
 * on the object from RemoteMediaPlayer.g(player). zza(Api$zzb) ignores its argument and runs
 * execute, which does the send under the monitor from RemoteMediaPlayer.e(player) while the second
 * client is held in RemoteMediaPlayer.f(player).a.
 */
package unnamed;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.RemoteMediaPlayer$MediaChannelResult;
import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

public final class MediaLoadTask extends MediaCommandTask {
    final RemoteMediaPlayer player;
    final GoogleApiClient client;
    final MediaInfo info;
    final boolean autoplay;
    final long playbackPosition;
    final long[] activeTrackIds;
    final JSONObject customData;

    /**
     * client goes to the superclass and client2 is stored; the other arguments are kept unchanged
     * for execute.
     */
    public MediaLoadTask(RemoteMediaPlayer player, GoogleApiClient client, GoogleApiClient client2, MediaInfo info, boolean autoplay, long playbackPosition, long[] activeTrackIds, JSONObject customData) {
        super(client);
        this.player = player;
        this.client = client2;
        this.info = info;
        this.autoplay = autoplay;
        this.playbackPosition = playbackPosition;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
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
                RemoteMediaPlayer.g(player).zza(requestTracker, info, autoplay, playbackPosition, activeTrackIds, customData);
            } catch (IOException e) {
                zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(2100)));
            } finally {
                RemoteMediaPlayer.f(player).a = null;
            }
        }
    }
}
