// Stand-in for Play Services games' LoadMatchesResponse: the matches in the bundle it is given.
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Bundle;

public final class LoadMatchesResponse {
    private final Bundle matches;

    public LoadMatchesResponse(Bundle matches) {
        this.matches = matches;
    }
}
