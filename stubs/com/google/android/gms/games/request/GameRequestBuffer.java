// Stand-in for Play Services games' GameRequestBuffer: the game requests read from the data holder it is given.
package com.google.android.gms.games.request;

import com.google.android.gms.common.data.DataHolder;

public final class GameRequestBuffer {
    private final DataHolder holder;

    public GameRequestBuffer(DataHolder holder) {
        this.holder = holder;
    }
}
