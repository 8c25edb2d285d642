/*
 * Dispatches AsyncTaskResult messages by their what code. Code 1 finishes the task with the first
 * data item, code 2 passes all data as a progress update, and any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.qualenor.qualenor.components.AsyncTask;

public final class AsyncTaskHandler extends Handler {
    private AsyncTaskHandler() {
    }

    public AsyncTaskHandler(byte b) {
        this();
    }

    public final void handleMessage(Message msg) {
        AsyncTaskResult result = (AsyncTaskResult) msg.obj;
        switch (msg.what) {
            case 1:
                AsyncTask.finish(result.task, result.data[0]);
                break;
            case 2:
                result.task.onProgressUpdate(result.data);
                break;
            default:
                break;
        }
    }
}
