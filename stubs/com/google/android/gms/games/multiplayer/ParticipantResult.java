// Stand-in for Play Services games' ParticipantResult (the result of one participant).
package com.google.android.gms.games.multiplayer;

public interface ParticipantResult {
}
