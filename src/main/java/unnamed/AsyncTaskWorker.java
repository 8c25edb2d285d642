package unnamed;

import android.os.Process;

import com.qualenor.qualenor.components.AsyncTask;

public final class AsyncTaskWorker extends AsyncTaskCallable {
    final AsyncTask task;

    public AsyncTaskWorker(AsyncTask task) {
        super((byte) 0);
        this.task = task;
    }

    /**
     * Marks the task as invoked, then runs doInBackground on this worker thread and hands the
     * result to postTaskResult.
     */
    public final Object call() {
        AsyncTask.getTaskInvoked(this.task).set(true);
        Process.setThreadPriority(10);
        return AsyncTask.postTaskResult(this.task, this.task.doInBackground(this.params));
    }
}
