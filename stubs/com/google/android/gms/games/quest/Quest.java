// Stand-in for Play Services games' Quest (a quest).
package com.google.android.gms.games.quest;

public interface Quest {
}
