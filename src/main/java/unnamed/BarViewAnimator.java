/*
 * Animates a BarView one frame per run. Each value in the list from BarView.b moves 0.02 toward
 * the matching value in BarView.a, the view is invalidated, and the runnable reposts itself every
 * 20 ms until a run changes nothing.
 */
package unnamed;

import com.dacer.androidcharts.BarView;

public final class BarViewAnimator implements Runnable {
    final BarView barView;

    public BarViewAnimator(BarView barView) {
        this.barView = barView;
    }

    @Override
    public final void run() {
        boolean change = false;
        for (int i = 0; i < BarView.a(this.barView).size(); i++) {
            if ((Float) BarView.b(this.barView).get(i) < (Float) BarView.a(this.barView).get(i)) {
                BarView.b(this.barView).set(i, (Float) BarView.b(this.barView).get(i) + 0.02F);
                change = true;
            } else if ((Float) BarView.b(this.barView).get(i) > (Float) BarView.a(this.barView).get(i)) {
                BarView.b(this.barView).set(i, (Float) BarView.b(this.barView).get(i) - 0.02F);
                change = true;
            }
            // A value within 0.02 of its target snaps to it. For example, 0.49 steps to 0.51 and
            // is then set to 0.5; that run still counts as a change, so one more run confirms it
            // is done.
            if (Math.abs(((Float) BarView.a(this.barView).get(i)).floatValue()
                    - ((Float) BarView.b(this.barView).get(i)).floatValue()) < 0.02F) {
                BarView.b(this.barView).set(i, BarView.a(this.barView).get(i));
            }
        }
        if (change) {
            this.barView.postDelayed(this, 20L);
        }
        this.barView.invalidate();
    }
}
