// Stand-in for Play Services games' PlayerBuffer: the players read from the data holder it is given.
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataHolder;

public final class PlayerBuffer {
    private final DataHolder holder;

    public PlayerBuffer(DataHolder holder) {
        this.holder = holder;
    }
}
