/*
 * Runs the PieView animation. Each run updates every helper's a and b through PieHelper.a with c,
 * d and g, sets f to b minus a, invalidates the view, and reposts itself after 10 ms while a or b
 * differs from c or d.
 */
package unnamed;

import com.dacer.androidcharts.PieHelper;
import com.dacer.androidcharts.PieView;

import java.util.ArrayList;

public final class PieViewAnimator implements Runnable {
    final PieView pieView;

    public PieViewAnimator(PieView pieView) {
        this.pieView = pieView;
    }

    @Override
    public final void run() {
        boolean change = false;
        for (PieHelper helper : (ArrayList<PieHelper>) PieView.a(this.pieView)) {
            helper.a = PieHelper.a(helper.a, helper.c, helper.g);
            helper.b = PieHelper.a(helper.b, helper.d, helper.g);
            helper.f = helper.b - helper.a;
            if (!(helper.a == helper.c && helper.b == helper.d)) {
                change = true;
            }
        }
        if (change) {
            pieView.postDelayed(this, 10L);
        }
        pieView.invalidate();
    }
}
