/*
 * Sends a position, an int resume state and custom JSON to zza on the object from
 * RemoteMediaPlayer.g(player), as a MediaCommandTask. zza(Api$zzb) only runs execute; the send is
 * done while holding the monitor from RemoteMediaPlayer.e(player).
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

public final class MediaSeekWithResumeTask extends MediaCommandTask {
  final RemoteMediaPlayer player;
  final GoogleApiClient client;
  final long position;
  final int resumeState;
  final JSONObject data;

  public MediaSeekWithResumeTask(RemoteMediaPlayer player, GoogleApiClient googleApiClient, GoogleApiClient client, long position, int resumeState, JSONObject data) {
    super(googleApiClient);
    this.player = player;
    this.client = client;
    this.position = position;
    this.resumeState = resumeState;
    this.data = data;
  }

  @Override
  protected final void zza(Api$zzb apiClient) {
      execute();
  }

  @Override
  protected final void execute() {
    synchronized (RemoteMediaPlayer.e(player)) {
      // The second client is set here before the send and reset to null in finally, so it stays
      // only for this call.
      RemoteMediaPlayer.f(player).a = client;
      try {
        RemoteMediaPlayer.g(player).zza(requestTracker, position, resumeState, data);
      } catch (IOException e) {
          // IOException and zzza$zzb both end the task with status 2100.
          zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(2100)));
      } catch (zzza$zzb e) {
          zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(2100)));
      } finally {
        RemoteMediaPlayer.f(player).a = null;
      }
    }
  }
}
