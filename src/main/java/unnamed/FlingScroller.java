/*
 * Holds the scroller a fling uses: a plain Scroller below API 9, otherwise an OverScroller.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

import com.qualenor.qualenor.components.TouchImageView;

@TargetApi(9)
public final class FlingScroller {
    final TouchImageView view;

    /**
     * True when legacyScroller is the one created; the other scroller field stays null, so every
     * caller branches on this flag.
     */
    boolean legacy;

    Scroller legacyScroller;

    OverScroller overScroller;

    public FlingScroller(TouchImageView touchImageView, Context context) {
        this.view = touchImageView;
        if (Build.VERSION.SDK_INT < 9) {
            this.legacy = true;
            this.legacyScroller = new Scroller(context);
            return;
        }
        this.legacy = false;
        this.overScroller = new OverScroller(context);
    }
}
