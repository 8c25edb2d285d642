// Stand-in for Play Services games' Quests.LoadQuestsResult (the result of loading quests); top-level because the callers spell it Quests$LoadQuestsResult.
package com.google.android.gms.games.quest;

import com.google.android.gms.common.api.Result;

public interface Quests$LoadQuestsResult extends Result {
    QuestBuffer getQuests();

    void release();
}
