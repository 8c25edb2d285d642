/*
 * Drives the ClockPieView animation. Each run feeds every helper's a and b through
 * ClockPieHelper.a with c, d and e, invalidates the view, and reposts itself after 10 ms while any
 * helper's a or b still differs from c or d.
 */
package unnamed;

import com.dacer.androidcharts.ClockPieHelper;
import com.dacer.androidcharts.ClockPieView;

import java.util.ArrayList;

public final class ClockPieAnimator implements Runnable {
    final ClockPieView clockPieView;

    public ClockPieAnimator(ClockPieView pieView) {
        this.clockPieView = pieView;
    }

    @Override
    public final void run() {
        boolean change = false;
        for (ClockPieHelper helper : (ArrayList<ClockPieHelper>) ClockPieView.a(this.clockPieView)) {
            helper.a = ClockPieHelper.a(helper.a, helper.c, helper.e);
            helper.b = ClockPieHelper.a(helper.b, helper.d, helper.e);
            if (!(helper.a == helper.c && helper.b == helper.d)) {
                change = true;
            }
        }
        if (change) {
            clockPieView.postDelayed(this, 10L);
        }
        clockPieView.invalidate();
    }
}
