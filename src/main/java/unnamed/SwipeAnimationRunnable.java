/*
 * Posted to the UI thread by SwipeAnimationTimerTask, it starts the swipe animation on that task's
 * login view.
 */
package unnamed;

final class SwipeAnimationRunnable implements Runnable {
    final SwipeAnimationTimerTask task;
    SwipeAnimationRunnable(SwipeAnimationTimerTask task) { this.task = task; }

    @Override public final void run() {
        this.task.view.startSwipeAnimation();
    }
}
