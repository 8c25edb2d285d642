/*
 * Runs a Params-to-Result computation once on an executor and sends its result and progress to one
 * shared handler as messages. executeOnExecutor moves the status from PENDING to RUNNING, calls
 * onPreExecute on the calling thread, stores the parameters on the worker callable and submits the
 * FutureTask that wraps it. Every instance shares one static thread pool, one handler and a
 * replaceable default executor. Results go out through postResult as message code 1 and progress
 * through publishProgress as code 2. The static helpers at the end give outside code access to
 * private members, and finish chooses the closing callback and marks the task FINISHED.
 */
package com.qualenor.qualenor.components;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AsyncTaskCallable;
import unnamed.AsyncTaskFuture;
import unnamed.AsyncTaskHandler;
import unnamed.AsyncTaskResult;
import unnamed.AsyncTaskThreadFactory;
import unnamed.AsyncTaskWorker;

public abstract class AsyncTask<Params, Progress, Result> {
    private static final ThreadFactory sThreadFactory;
    private static final BlockingQueue<Runnable> sPoolWorkQueue;
    public static final Executor THREAD_POOL_EXECUTOR;
    private static final AsyncTaskHandler sHandler;
    private static volatile Executor sDefaultExecutor;
    public abstract Result doInBackground(Params... paramsArr);

    static {
        sThreadFactory = new AsyncTaskThreadFactory();
        // The queue holds at most 10 waiting tasks. The first 5 submissions get core threads and
        // the next 10 wait here. Only a 16th submission, with all 15 still busy, makes the pool
        // add a sixth thread, up to 128.
        sPoolWorkQueue = new LinkedBlockingQueue<>(10);
        // Threads above the core 5 exit after 1 idle second. If 128 threads are busy and the queue
        // is full, the default abort policy makes execute throw RejectedExecutionException.
        THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory);
        sHandler = new AsyncTaskHandler((byte) 0);
        sDefaultExecutor = THREAD_POOL_EXECUTOR;
    }

    protected void onPreExecute() {
    }

    private Result postResult(Result result) {
        // Message code 1 wraps this task with its result. The same value is returned so a caller
        // can pass it straight on.
        sHandler.obtainMessage(1, new AsyncTaskResult(this, result)).sendToTarget();
        return result;
    }

    public final AsyncTask$Status getStatus() {
        return this.mStatus;
    }

    protected void onPostExecute(Result result) {
    }

    public void onProgressUpdate(Progress... progressArr) {
    }

    protected void onCancelled(Result result) {
        onCancelled();
    }

    protected void onCancelled() {
    }

    public final boolean isCancelled() {
        return this.mFuture.isCancelled();
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.mFuture.cancel(mayInterruptIfRunning);
    }

    public final Result get() throws InterruptedException, ExecutionException {
        return this.mFuture.get();
    }

    public final Result get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.mFuture.get(timeout, unit);
    }

    public final AsyncTask<Params, Progress, Result> execute(Params... params) {
        // Uses whatever sDefaultExecutor holds at call time, so setDefaultExecutor affects only
        // later executions.
        return executeOnExecutor(sDefaultExecutor, params);
    }

    public final AsyncTask<Params, Progress, Result> executeOnExecutor(Executor exec, Params... params) {
        // Only a PENDING task may start, and the status never returns to PENDING, so each instance
        // runs at most once.
        if (this.mStatus != AsyncTask$Status.PENDING) {
            switch (this.mStatus) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
                default:
                    break;
            }
        }
        // RUNNING is set before onPreExecute, so an execute call made from inside onPreExecute
        // already throws.
        this.mStatus = AsyncTask$Status.RUNNING;
        onPreExecute();
        // Params are stored before the future goes to the executor, so they are in place by the
        // time a pool thread picks it up.
        this.mWorker.params = params;
        exec.execute(this.mFuture);
        return this;
    }

    /**
     * Runs a plain Runnable on the current default executor, with no status, callbacks or result.
     */
    public static void execute(Runnable runnable) {
        sDefaultExecutor.execute(runnable);
    }

    protected final void publishProgress(Progress... values) {
        // Progress is dropped once the future is cancelled. Otherwise message code 2 carries this
        // task and the values.
        if (!isCancelled()) {
            sHandler.obtainMessage(2, new AsyncTaskResult(this, values)).sendToTarget();
        }
    }

    private volatile AsyncTask$Status mStatus = AsyncTask$Status.PENDING;
    /**
     * Nothing in this class sets the flag: getTaskInvoked hands it out, and postResultIfNotInvoked
     * only reads it.
     */
    private final AtomicBoolean mTaskInvoked = new AtomicBoolean();
    /**
     * mWorker must be declared before mFuture, because field initializers run in order and
     * mFuture's constructor receives mWorker.
     */
    private final AsyncTaskCallable<Params, Result> mWorker = new AsyncTaskWorker(this);
    private final FutureTask<Result> mFuture = new AsyncTaskFuture(this, this.mWorker);

    public static Object postTaskResult(AsyncTask task, Object result) {
        return task.postResult(result);
    }

    public static AtomicBoolean getTaskInvoked(AsyncTask task) {
        return task.mTaskInvoked;
    }

    public static void postResultIfNotInvoked(AsyncTask task, Object result) {
        if (!task.mTaskInvoked.get()) {
            task.postResult(result);
        }
    }

    /**
     * Cancellation wins: a cancelled task gets onCancelled(result) and never onPostExecute. Either
     * way, the status becomes FINISHED only after the callback returns.
     */
    public static void finish(AsyncTask task, Object result) {
        if (task.isCancelled()) {
            task.onCancelled(result);
        } else {
            task.onPostExecute(result);
        }
        task.mStatus = AsyncTask$Status.FINISHED;
    }

    /**
     * Calling any static member forces class initialization, so if that has not happened yet, this
     * call builds the pool and handler.
     */
    public static void init() {
        sHandler.getLooper();
    }

    /**
     * The field is volatile, so execute calls on any thread see the new executor.
     */
    public static void setDefaultExecutor(Executor exec) {
        sDefaultExecutor = exec;
    }
}
