/*
 * Pairs a task with the varargs data it delivers; AsyncTaskHandler reads both from the message.
 */
package unnamed;

import com.qualenor.qualenor.components.AsyncTask;

public final class AsyncTaskResult<Data> {
    final Data[] data;
    final AsyncTask task;

    public AsyncTaskResult(AsyncTask task, Data... data) {
        this.task = task;
        this.data = data;
    }
}
