/*
 * Runnable that, on whatever thread runs it, calls EventIncrementCache.a with the cache given at
 * construction.
 */
package unnamed;

import com.google.android.gms.games.internal.events.EventIncrementCache;

public final class EventCacheFlusher implements Runnable {
    final EventIncrementCache cache;
    public EventCacheFlusher(EventIncrementCache cache) {
        this.cache = cache;
    }
    @Override
    public final void run() {
        EventIncrementCache.a(cache);
    }
}
