package unnamed;

import com.qualenor.qualenor.components.AsyncTask;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The future an AsyncTask runs on its executor. When it completes without the worker having
 * posted a result (the task was cancelled before it started), it posts one so that onCancelled
 * still runs.
 */
public final class AsyncTaskFuture<Result> extends FutureTask<Result> {
    final AsyncTask task;

    public AsyncTaskFuture(AsyncTask task, AsyncTaskCallable<?, Result> worker) {
        super(worker);
        this.task = task;
    }

    @Override
    protected final void done() {
        try {
            AsyncTask.postResultIfNotInvoked(this.task, get());
        } catch (InterruptedException e) {
            android.util.Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            AsyncTask.postResultIfNotInvoked(this.task, null);
        }
    }
}
