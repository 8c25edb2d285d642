/*
 * Result type for quest acceptance that holds only a Status and reports no quest.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.quest.Quest;
import com.google.android.gms.games.quest.Quests$AcceptQuestResult;

final class AcceptQuestResult implements Quests$AcceptQuestResult {
    final Status status;

    AcceptQuestResult(Status status) {
        this.status = status;
    }

    /**
     * Always returns null, so a caller can learn the outcome only through getStatus.
     */
    @Override // com.google.android.gms.games.quest.Quests.AcceptQuestResult
    public final Quest getQuest() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
