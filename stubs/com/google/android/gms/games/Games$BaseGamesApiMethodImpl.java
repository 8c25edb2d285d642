// Stand-in for Play Services games' Games.BaseGamesApiMethodImpl, the base of the games API calls; top-level because the callers spell it Games$BaseGamesApiMethodImpl.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzaad;

public abstract class Games$BaseGamesApiMethodImpl extends zzaad.zza {
    private static final Api GAMES_API = new Api();

    public Games$BaseGamesApiMethodImpl(GoogleApiClient client) {
        super(GAMES_API, client);
    }
}
