/*
 * Task on MediaCommandTask that passes a JSONObject to zzc on the object from
 * RemoteMediaPlayer.g(player), together with the inherited requestTracker. Calling zza(Api$zzb)
 * just runs execute, and the argument is not read.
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

public final class MediaCommandRequestTask extends MediaCommandTask {
  final RemoteMediaPlayer player;
  final GoogleApiClient client;
  final JSONObject data;

  /**
   * The first client goes to the superclass; the second is what execute publishes in
   * RemoteMediaPlayer.f(player).a for the length of the send.
   */
  public MediaCommandRequestTask(RemoteMediaPlayer player, GoogleApiClient googleApiClient, GoogleApiClient client, JSONObject data) {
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
                RemoteMediaPlayer.g(player).zzc(requestTracker, data);
            } catch (IOException e) {
                // A failed send completes the task through zzb with a status of 2100 rather than
                // throwing.
                zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(2100)));
            } catch (zzza$zzb e) {
                zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(2100)));
            } finally {
                RemoteMediaPlayer.f(player).a = null;
            }
        }
    }
}
