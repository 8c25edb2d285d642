/*
 * Base Callable that carries the parameter array for background work; subclasses go through the
 * byte constructor.
 */
package unnamed;

import java.util.concurrent.Callable;

public abstract class AsyncTaskCallable<Params, Result> implements Callable<Result> {
    public Params[] params;

    private AsyncTaskCallable() {
    }

    AsyncTaskCallable(byte b) {
        this();
    }
}
