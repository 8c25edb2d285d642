/*
 * Issues the seven-argument zza on the object from RemoteMediaPlayer.g(player) with fixed values
 * except for the boxed itemId and custom JSON. zza(Api$zzb) runs execute, which sends under the
 * monitor from RemoteMediaPlayer.e(player) with the second client held in
 * RemoteMediaPlayer.f(player).a.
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

public final class QueueInsertAtIndexTask extends MediaCommandTask {
  final RemoteMediaPlayer player;
  final GoogleApiClient client;
  final int itemId;
  final JSONObject data;

  public QueueInsertAtIndexTask(RemoteMediaPlayer player, GoogleApiClient googleApiClient, GoogleApiClient client, int itemId, JSONObject data) {
    super(googleApiClient);
    this.player = player;
    this.client = client;
    this.itemId = itemId;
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
        // Unlike the default and first-index tasks, this passes 0 in the fifth slot and itemId
        // boxed as an Integer in the sixth.
        RemoteMediaPlayer.g(player).zza(requestTracker, 0, -1L, null, 0, Integer.valueOf(itemId), data);
      } catch (IOException e) {
        zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(2100)));
      } catch (zzza$zzb e) {
        zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(2100)));
      } finally {
        // Cleared even when the send fails.
        RemoteMediaPlayer.f(player).a = null;
      }
    }
  }
}
