/*
 * Page root that wraps one content view in a skeleton holding a pull-to-refresh container, a
 * tooltip layer and an animated banner. setContentView swaps the content and registers it with the
 * refresh container when it implements FicReloadView. showLoading and dismissLoading keep a
 * counter, so with nested loads the refresh state ends only when the last one finishes. Tooltips
 * are shown over target views, and while touch is turned off, each touch on the page is forwarded
 * to the last tooltip as a click.
 */
package com.qualenor.qualenor.components;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.qualenor.qualenor.AnimationFactory;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.nhaarman.supertooltips.ToolTip;
import com.nhaarman.supertooltips.ToolTipRelativeLayout;
import com.nhaarman.supertooltips.ToolTipView;

import unnamed.RefreshListener;
import unnamed.RefreshStarter;

public class FicRelativeLayout extends RelativeLayout {

    /**
     * The last tooltip shown; each showTip call replaces it, so earlier tooltips can no longer be
     * reached through it.
     */
    public ToolTipView mToolTipView = null;
    public View contentView;
    public FicRefreshLayout refreshLayout;
    FicTextView toastView = null;
    ToolTipRelativeLayout toolTipLayout;
    /**
     * Number of loads started and not yet finished.
     */
    int loadingCount = 0;
    /**
     * When false, dispatchTouchEvent keeps every touch from reaching the children.
     */
    boolean touchable = true;
    LinearLayout contentContainer;

    public FicRelativeLayout(Context context) {
        super(context);

        // attachToRoot is true, so the skeleton becomes a child of this layout and the lookups
        // below search inside it.
        LayoutInflater.from(context).inflate(R.layout.relative_layout_skeleton, this,true);
        this.contentContainer = (LinearLayout) this.findViewById(R.id.relative_layout_skeleton_content_container);
        this.toolTipLayout = (ToolTipRelativeLayout) this.findViewById(R.id.relative_layout_skeleton_tooltip_container);
        this.refreshLayout = (FicRefreshLayout) this.findViewById(R.id.relative_layout_skeleton_refresh_container);
        this.toastView = (FicTextView) this.findViewById(R.id.relative_layout_skeleton_toast);
        this.refreshLayout.setOnRefreshListener(new RefreshListener(this));

    }

    /**
     * Replaces the whole content with the layout resource. Its first child becomes contentView, so
     * the resource should have a single root.
     */
    public void setContentView(int resourceId) {
        this.contentContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(resourceId, contentContainer, true);

        this.contentView = contentContainer.getChildAt(0);
        // Otherwise the refresh view is cleared, so the previous content view no longer decides
        // pulls.
        if (this.contentView instanceof FicReloadView) {
            this.refreshLayout.setRefreshView((FicReloadView) this.contentView);
        } else {
            this.refreshLayout.setRefreshView(null);
        }
    }

    /**
     * Detaches the view from any other parent first, since a view can have only one parent. A view
     * already in contentContainer stays attached, and removeAllViews then takes it out before it
     * is added again.
     */
    public void setContentView(View view) {
        try {
            if (view.getParent() != null) {
                if (view.getParent() != contentContainer) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        } catch (Exception e) {

            // If detaching throws an Exception, the view is still installed the same way and the
            // method returns; any other Throwable is rethrown after installing.
            this.contentContainer.removeAllViews();
            this.contentContainer.addView(view);

            this.contentView = view;
            if (this.contentView instanceof FicReloadView) {
                this.refreshLayout.setRefreshView((FicReloadView) this.contentView);
            } else {
                this.refreshLayout.setRefreshView(null);
            }

            return;
        } catch (Throwable e) {

            this.contentContainer.removeAllViews();
            this.contentContainer.addView(view);

            this.contentView = view;
            if (this.contentView instanceof FicReloadView) {
                this.refreshLayout.setRefreshView((FicReloadView) this.contentView);
            } else {
                this.refreshLayout.setRefreshView(null);
            }

            throw e;
        }

        this.contentContainer.removeAllViews();
        this.contentContainer.addView(view);

        this.contentView = view;
        if (this.contentView instanceof FicReloadView) {
            this.refreshLayout.setRefreshView((FicReloadView) this.contentView);
        } else {
            this.refreshLayout.setRefreshView(null);
        }
    }

    public void setLoading(boolean loading) {

        // Runs a RefreshStarter for this layout on the UI thread through MainActivity.getMe(), so
        // callers may be on any thread.
        MainActivity.getMe().runOnUiThread(new RefreshStarter(this));
    }

    public void showLoading() {
        // Example: two showLoading calls and one dismissLoading leave the count at 1, so loading
        // goes on until the second dismiss.
        loadingCount++;
        setLoading(true);
    }

    public void dismissLoading() {
        // Each call must pair with a showLoading. An extra call takes the count below zero, and a
        // later show and dismiss pair then never brings it back to zero.
        loadingCount--;
        if (loadingCount == 0) {
            setLoading(false);
            // Also clears the refreshing state of the refresh container.
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    public ToolTipView showTip(String text, View view, ToolTipView.OnToolTipViewClickedListener listener) {
        return showTipWithAligment(text, view, Gravity.LEFT, listener);
    }

    public ToolTipView showTipCenter(String text, View view, ToolTipView.OnToolTipViewClickedListener listener) {
        return showTipWithAligment(text, view, Gravity.CENTER_HORIZONTAL, listener);
    }

    public ToolTipView showTipRight(String text, View view, ToolTipView.OnToolTipViewClickedListener listener) {
        return showTipWithAligment(text, view, Gravity.RIGHT, listener);
    }

    /**
     * Anchors the tooltip to the view inside the tooltip layer, with the medium font, white text
     * on a fixed background color, a shadow and a from-top animation; align sets the text gravity.
     */
    public ToolTipView showTipWithAligment(String text, View view, int align, ToolTipView.OnToolTipViewClickedListener listener) {
        ToolTip toolTip = new ToolTip()
                .withText(text)
                .withTypeface(Utils.customFontMedium)
                .withTextColor(Color.WHITE)
                .withColor(Color.parseColor("#1e557a"))
                .withShadow()
                .withTextGravity(align)
                .withAnimationType(ToolTip.AnimationType.FROM_TOP);

        mToolTipView = toolTipLayout.showToolTipForView(toolTip, view);
        mToolTipView.setOnToolTipViewClickedListener(listener);

        return mToolTipView;
    }

    /**
     * Simulates a click on the last tooltip shown, so its listener runs as if it were tapped.
     */
    public void currentToolTipClick() {
        if (mToolTipView != null) {
            mToolTipView.onClick(mToolTipView);
        }
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public boolean isTouchable() {
        return touchable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While untouchable, every event of a gesture triggers currentToolTipClick, not only the
        // tap, and returning false keeps the event from the children.
        if (!touchable) {
            currentToolTipClick();
            return false;
        } else if (getContext() != null)
            return super.dispatchTouchEvent(event);

        return false;
    }

    public void setToastMessage(String message) {
        toastView.setText(message);
    }

    public void setToastDrawable(int drawable) {
        toastView.setBackgroundResource(drawable);
    }

    /**
     * Animates the banner open through AnimationFactory; its text is set separately with
     * setToastMessage.
     */
    public void expandToast(String message) {
        AnimationFactory.expand(toastView);
    }

    public void collapseToast() {
        AnimationFactory.collapse(toastView);
    }

}
