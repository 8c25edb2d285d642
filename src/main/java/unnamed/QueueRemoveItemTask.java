/*
 * Sends one item id, in a one-element array, with custom JSON to zza on the object from
 * RemoteMediaPlayer.g(player). execute, reached from zza(Api$zzb), first checks the id with
 * RemoteMediaPlayer.a under the monitor from RemoteMediaPlayer.e(player) and skips the send when
 * that returns -1.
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

public final class QueueRemoveItemTask extends MediaCommandTask {
  final RemoteMediaPlayer player;
  final int itemId;
  final GoogleApiClient client;
  final JSONObject data;

  public QueueRemoveItemTask(RemoteMediaPlayer player, GoogleApiClient googleApiClient, int itemId, GoogleApiClient client, JSONObject data) {
    super(googleApiClient);
    this.player = player;
    this.itemId = itemId;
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
      // An item that is not in the queue counts as already removed
      if (RemoteMediaPlayer.a(player, itemId) == -1) {
        zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(0)));
      } else {
        // The second client is placed in RemoteMediaPlayer.f(player).a only on the send path and
        // cleared in finally.
        RemoteMediaPlayer.f(player).a = client;
        try {
          RemoteMediaPlayer.g(player).zza(requestTracker, new int[] { itemId }, data);
        } catch (IOException e) {
          // Send failures complete the task with status 2100 instead of throwing.
          zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(2100)));
        } catch (zzza$zzb e) {
          zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(2100)));
        } finally {
          RemoteMediaPlayer.f(player).a = null;
        }
      }
    }
  }
}
