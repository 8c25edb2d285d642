// Stand-in for Play Services games' Quests.AcceptQuestResult (the result of accepting a quest); top-level because the callers spell it Quests$AcceptQuestResult.
package com.google.android.gms.games.quest;

import com.google.android.gms.common.api.Result;

public interface Quests$AcceptQuestResult extends Result {
    Quest getQuest();
}
