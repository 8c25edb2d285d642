/*
 * Moves a queue item to a new index by turning that index into the id of the item it must be
 * placed before, then sending that id with the moved item's id. All checks and the send run under
 * the monitor from RemoteMediaPlayer.e(player). An item for which RemoteMediaPlayer.a returns -1,
 * or a move to its current index, finishes at once with status 0 and sends nothing.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.RemoteMediaPlayer$MediaChannelResult;
import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzza$zzb;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONObject;

public final class QueueMoveItemTask  extends MediaCommandTask {
  final RemoteMediaPlayer player;
  final int itemId;
  final int newIndex;
  final GoogleApiClient client;
  final JSONObject data;

  public QueueMoveItemTask(RemoteMediaPlayer player, GoogleApiClient googleApiClient, int itemId, int newIndex, GoogleApiClient client, JSONObject data) {
    super(googleApiClient);
    this.player = player;
    this.itemId = itemId;
    this.newIndex = newIndex;
    this.client = client;
    this.data = data;
  }

  @Override
  protected final void zza(final Api$zzb apiClient) {
      execute();
  }

  @Override
  protected final void execute() {
    synchronized (RemoteMediaPlayer.e(player)) {
      int currentIndex = RemoteMediaPlayer.a(player, itemId);
      if (currentIndex == -1)
        zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(0)));
      else {
        // Negative indexes fail with status 2001 and a message built with Locale.ROOT, so the
        // number is written the same in any locale.
        if (newIndex < 0)
          zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid newIndex %d.", Integer.valueOf(newIndex)))));
        else if (currentIndex == newIndex)
            zzb((RemoteMediaPlayer$MediaChannelResult) zzc(new Status(0)));
        else {
          // The item is inserted before the one found at this index
          int insertBeforeIndex = newIndex > currentIndex ? newIndex + 1 : newIndex;
          // Example: moving from index 2 to 4 looks up index 5, because taking the item out of
          // slot 2 shifts later items back one; moving from 4 to 2 looks up index 2 unchanged.
          MediaQueueItem mediaQueueItem = player.getMediaStatus().getQueueItem(insertBeforeIndex);
          // With no item at the looked-up index, as when moving to the last slot, the target id is
          // 0.
          int targetId = mediaQueueItem == null ? 0 : mediaQueueItem.getItemId();
          // The client is set only on this send path; the early status results above leave the
          // field untouched.
          RemoteMediaPlayer.f(player).a = client;
          try {
            RemoteMediaPlayer.g(player).zza(requestTracker, new int[] { itemId }, targetId, data);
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
  }
}
