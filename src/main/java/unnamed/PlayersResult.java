/*
 * Players-load result that holds a Status and serves a player buffer from a fixed code.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.Players$LoadPlayersResult;

final class PlayersResult implements Players$LoadPlayersResult {
    final Status status;

    PlayersResult(Status status) {
        this.status = status;
    }

    /**
     * Always built from DataHolder.zzcJ(14), never from the stored status code. Each call returns
     * a new PlayerBuffer.
     */
    @Override // com.google.android.gms.games.Players.LoadPlayersResult
    public final PlayerBuffer getPlayers() {
        return new PlayerBuffer(DataHolder.zzcJ(14));
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    /**
     * A no-op, since no buffer is retained by this object.
     */
    @Override // com.google.android.gms.games.Players.LoadPlayersResult
    public final void release() {
    }
}
