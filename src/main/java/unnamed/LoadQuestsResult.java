/*
 * Quest-load result built from a Status alone, whose quest buffer is derived from that status
 * code.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.quest.QuestBuffer;
import com.google.android.gms.games.quest.Quests$LoadQuestsResult;

final class LoadQuestsResult implements Quests$LoadQuestsResult {
    final Status status;

    LoadQuestsResult(Status status) {
        this.status = status;
    }

    /**
     * Each call builds a new QuestBuffer over DataHolder.zzcJ of the stored status code, so
     * repeated calls return different buffer objects.
     */
    @Override // com.google.android.gms.games.quest.Quests.LoadQuestsResult
    public final QuestBuffer getQuests() {
        int statusCode = status.getStatusCode();
        return new QuestBuffer(DataHolder.zzcJ(statusCode));
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    /**
     * Does nothing. The buffers handed out are not tracked, so this result has nothing to free.
     */
    @Override // com.google.android.gms.games.quest.Quests.LoadQuestsResult
    public final void release() {
    }
}
