/*
 * Pull-to-refresh container in the app's colors that lets the current content view decide whether
 * a pull may start, and offers static helpers for that check.
 */
package com.qualenor.qualenor.components;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.swiperefreshlayout.SwipeRefreshLayout;

public class FicRefreshLayout extends SwipeRefreshLayout {

    FicReloadView reloadView = null;

    public FicRefreshLayout(Context context) {
        super(context);
        // Both constructors set the same colors from resources; there is no three-argument
        // constructor.
        setColorSchemeColors(
                getResources().getColor(R.color.ic_blue_main),
                getResources().getColor(R.color.ic_red),
                getResources().getColor(R.color.ic_blue_light)
        );
    }

    public FicRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(
                getResources().getColor(R.color.ic_blue_main),
                getResources().getColor(R.color.ic_red),
                getResources().getColor(R.color.ic_blue_light)
        );
    }

    /**
     * Passing null turns the check off, and canChildScrollUp then reports true.
     */
    public void setRefreshView(FicReloadView view) {
        reloadView = view;
    }

    @Override
    public boolean canChildScrollUp() {
        // True while a refresh is running, when no reload view is set, or when the reload view
        // refuses. For example, not refreshing, with a view set and checkCanDoRefresh returning
        // true, gives false.
        return this.isRefreshing() || reloadView == null || !reloadView.checkCanDoRefresh(this, this);
    }

    /**
     * A null view gives false. Below API 14 a list counts as scrolled when its first visible row
     * is past 0 or its first child's top sits above the top padding, and other views count as
     * scrolled when scrollY is above 0. From API 14 on, canScrollVertically(-1) checks the upward
     * direction.
     */
    public static boolean canChildScrollUp(View view) {
        boolean canScrollUp = false;
        if (view != null) {
            if (Build.VERSION.SDK_INT < 14) {
                if (view instanceof AbsListView) {
                    final AbsListView absListView = (AbsListView) view;
                    canScrollUp = absListView.getChildCount() > 0
                            && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                            .getTop() < absListView.getPaddingTop());
                } else {
                    canScrollUp = view.getScrollY() > 0;
                }
            } else {
                canScrollUp = view.canScrollVertically(-1);
            }
        }
        return canScrollUp;
    }

    /**
     * It takes the same parameters as FicReloadView.checkCanDoRefresh, so implementations can
     * delegate to it; true means the view is at its top.
     */
    public static boolean checkContentCanBePulledDown(FicRefreshLayout layout, View view) {
        return !FicRefreshLayout.canChildScrollUp(view);
    }
}
