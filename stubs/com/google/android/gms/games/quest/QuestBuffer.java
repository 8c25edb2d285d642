// Stand-in for Play Services games' QuestBuffer: the quests read from the data holder it is given.
package com.google.android.gms.games.quest;

import com.google.android.gms.common.data.DataHolder;

public final class QuestBuffer {
    private final DataHolder holder;

    public QuestBuffer(DataHolder holder) {
        this.holder = holder;
    }
}
