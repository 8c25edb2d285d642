// Stand-in for Play Services games' EventIncrementCache, the event counts waiting to be sent.
package com.google.android.gms.games.internal.events;

public abstract class EventIncrementCache {
    // Sends the waiting counts; the stand-in keeps none.
    public static void a(EventIncrementCache cache) {
    }
}
