/*
 * Routes the four status callbacks of zzza$zza to static methods of RemoteMediaPlayer, each called
 * with the stored player: metadata to b, queue to c, preload to d and status to a.
 */
package unnamed;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.internal.zzza$zza;

public final class MediaPlayerStatusListener implements zzza$zza {
    final RemoteMediaPlayer player;

    public MediaPlayerStatusListener(RemoteMediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onMetadataUpdated() {
        RemoteMediaPlayer.b(player);
    }

    @Override
    public final void onQueueStatusUpdated() {
        RemoteMediaPlayer.c(player);
    }

    @Override
    public final void onPreloadStatusUpdated() {
        RemoteMediaPlayer.d(player);
    }

    @Override
    public final void onStatusUpdated() {
        RemoteMediaPlayer.a(player);
    }

    /**
     * Ad break updates are accepted and dropped.
     */
    @Override
    public final void onAdBreakStatusUpdated() {
    }
}
