package com.qualenor.qualenor.components.swiperefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh container. The gesture, the spinner and the refreshing state are the
 * support library's; subclasses decide through canChildScrollUp() whether a pull may start.
 */
public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {

    /**
     * Called when a pull has started a refresh.
     */
    public interface OnRefreshListener extends android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    }

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
