/*
 * Result type for claiming a milestone that carries only the Status it was built with.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.quest.Milestone;
import com.google.android.gms.games.quest.Quest;
import com.google.android.gms.games.quest.Quests$ClaimMilestoneResult;

final class ClaimMilestoneResult implements Quests$ClaimMilestoneResult {
    final Status status;

    ClaimMilestoneResult(Status status) {
        this.status = status;
    }

    /**
     * Both getMilestone and getQuest return null whatever the status is, so callers must not
     * expect a milestone or quest object from this result.
     */
    @Override // com.google.android.gms.games.quest.Quests.ClaimMilestoneResult
    public final Milestone getMilestone() {
        return null;
    }

    @Override // com.google.android.gms.games.quest.Quests.ClaimMilestoneResult
    public final Quest getQuest() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
