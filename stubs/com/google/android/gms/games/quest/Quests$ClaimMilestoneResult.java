// Stand-in for Play Services games' Quests.ClaimMilestoneResult (the result of claiming a milestone); top-level because the callers spell it Quests$ClaimMilestoneResult.
package com.google.android.gms.games.quest;

import com.google.android.gms.common.api.Result;

public interface Quests$ClaimMilestoneResult extends Result {
    Milestone getMilestone();

    Quest getQuest();
}
