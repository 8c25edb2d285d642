/*
 * Hands an array of track ids to the object from RemoteMediaPlayer.g(player) through its zza
 * method, as a task built on MediaCommandTask. Both zza(Api$zzb) and execute lead to the same
 * send, done while holding the monitor returned by RemoteMediaPlayer.e(player).
 */
package unnamed;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.RemoteMediaPlayer$MediaChannelResult;
import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzza$zzb;

import java.io.IOException;

public final class MediaActiveTracksTask extends MediaCommandTask {
  final RemoteMediaPlayer player;
  final GoogleApiClient client;
  final long[] trackIds;

  public MediaActiveTracksTask(RemoteMediaPlayer player, GoogleApiClient googleApiClient, GoogleApiClient client, long[] trackIds) {
    super(googleApiClient);
    this.player = player;
    this.client = client;
    this.trackIds = trackIds;
  }

  @Override
  protected final void zza(Api$zzb apiClient) {
      execute();
  }

  @Override
  protected final void execute() {
    synchronized (RemoteMediaPlayer.e(player)) {
      // The stored client sits in this field only for the one send; the finally block resets it to
      // null.
      RemoteMediaPlayer.f(player).a = client;
      try {
        RemoteMediaPlayer.g(player).zza(requestTracker, trackIds);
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
