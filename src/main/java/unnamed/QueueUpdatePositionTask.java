/*
 * Sends an item id and a position with custom JSON through the seven-argument zza on the object
 * from RemoteMediaPlayer.g(player). execute, reached from zza(Api$zzb), checks the id with
 * RemoteMediaPlayer.a under the monitor from RemoteMediaPlayer.e(player); a result of -1 ends the
 * task with status 0 and nothing is sent.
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

public final class QueueUpdatePositionTask extends MediaCommandTask {
  final RemoteMediaPlayer player;
  final int itemId;
  final GoogleApiClient client;
  final long position;
  final JSONObject data;

  public QueueUpdatePositionTask(RemoteMediaPlayer player, GoogleApiClient googleApiClient, int itemId, GoogleApiClient client, long position, JSONObject data) {
    super(googleApiClient);
    this.player = player;
    this.itemId = itemId;
    this.client = client;
    this.position = position;
    this.data = data;
  }

  @Override
  protected final void zza(Api$zzb apiClient) {
      execute();
  }

  @Override
  protected final void execute() {
    synchronized (RemoteMediaPlayer.e(player)) {
      if (RemoteMediaPlayer.a(player, itemId) == -1) {
        zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(0)));
      } else {
        RemoteMediaPlayer.f(player).a = client;
        try {
          // Here the item id and position fill the first two slots that the insert tasks set to 0
          // and -1.
          RemoteMediaPlayer.g(player).zza(requestTracker, itemId, position, null, 0, null, data);
        } catch (IOException e) {
          zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(2100)));
        } catch (zzza$zzb e) {
          zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(2100)));
        } finally {
          // Runs after success or a caught failure, so the client never outlives the send.
          RemoteMediaPlayer.f(player).a = null;
        }
      }
    }
  }
}
