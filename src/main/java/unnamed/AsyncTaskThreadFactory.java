/*
 * Each new thread takes the next number from an atomic counter starting at 1, so threads created
 * at the same time still get distinct names.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the pool threads of AsyncTask "AsyncTask #1", "AsyncTask #2", ...
 */
public final class AsyncTaskThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AsyncTask #" + this.count.getAndIncrement());
    }
}
