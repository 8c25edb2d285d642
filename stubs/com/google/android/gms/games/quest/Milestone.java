// Stand-in for Play Services games' Milestone (a quest milestone).
package com.google.android.gms.games.quest;

public interface Milestone {
}
