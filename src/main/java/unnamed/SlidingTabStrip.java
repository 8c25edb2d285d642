/*
 * Lays out the tab views in a row and paints a selection bar along its bottom edge between
 * indicatorLeft and indicatorRight. The bar either tracks the selected child, blended toward the
 * next one by indicatorOffset, or is animated by indicatorAnimator, whose
 * IndicatorAnimatorListener feeds edges back into setIndicatorPosition. A layout pass restarts a
 * running animation from the new child bounds, and measuring may give the tabs equal widths.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.LinearLayout;

public final class SlidingTabStrip extends LinearLayout
{
  final TabLayout tabLayout;
  private final Paint indicatorPaint;
  public WindowInsetsCompat2 indicatorAnimator;
  /**
   * Progress from 0 toward the next tab; only values above 0 move the bar in
   * updateIndicatorPosition.
   */
  public float indicatorOffset;
  public int selectedPosition = -1;
  private int indicatorLeft = -1;
  private int indicatorRight = -1;
  private int indicatorHeight;

  public SlidingTabStrip(TabLayout tabLayout, Context context)
  {
    super(context);
    this.tabLayout = tabLayout;
    // ViewGroups default to will-not-draw, which would skip the draw override that paints the bar.
    setWillNotDraw(false);
    this.indicatorPaint = new Paint();
  }

  /**
   * With no child at position it just snaps to the current selection, and if the start and target
   * bounds already match, no animator is created.
   */
  public final void animateIndicatorToPosition(int position, int duration)
  {
    if ((this.indicatorAnimator != null) && (this.indicatorAnimator.impl.isRunning()))
      this.indicatorAnimator.cancel();
    boolean isRtl = ViewCompat.getLayoutDirection(this) == 1;
    View targetView = getChildAt(position);
    if (targetView == null)
    {
      updateIndicatorPosition();
      return;
    }
    int targetLeft = targetView.getLeft();
    int targetRight = targetView.getRight();
    int startLeft;
    int startRight;
    // Neighbouring tabs, or the same tab, slide from where the bar is now.
    if (Math.abs(position - this.selectedPosition) <= 1)
    {
      startLeft = this.indicatorLeft;
      startRight = this.indicatorRight;
    }
    else
    {
      // Distant tabs: start the indicator just beside the target, on the side it moves away from
      int offset = this.tabLayout.a(24);
      if (position < this.selectedPosition)
      {
        if (!isRtl)
          startRight = targetRight + offset;
        else
          startRight = targetLeft - offset;
      }
      else if (isRtl)
      {
        startRight = targetRight + offset;
      }
      else
      {
        startRight = targetLeft - offset;
      }
      // The start is zero-width. For example, moving left-to-right from tab 0 to tab 3 with
      // targetLeft 300 and a(24) giving 48, both edges start at 252 and open out to the target's
      // bounds.
      startLeft = startRight;
    }
    if ((startLeft != targetLeft) || (startRight != targetRight))
    {
      this.indicatorAnimator = AnimatorFactory.create();
      this.indicatorAnimator.setInterpolator(AnimationUtil.DEFAULT_INTERPOLATOR);
      this.indicatorAnimator.setDuration(duration);
      this.indicatorAnimator.setFloatValues(0.0F, 1.0F);
      this.indicatorAnimator.setUpdateListener(new IndicatorAnimatorListener(this, startLeft, targetLeft, startRight, targetRight));
      this.indicatorAnimator.setListener(new IndicatorSelectionListener(this, position));
      this.indicatorAnimator.impl.start();
    }
  }

  @Override
  public final void draw(Canvas canvas)
  {
    super.draw(canvas);
    // Edges of -1 or an empty span mean no bar, so nothing is painted.
    if ((this.indicatorLeft >= 0) && (this.indicatorRight > this.indicatorLeft))
      canvas.drawRect(this.indicatorLeft, getHeight() - this.indicatorHeight, this.indicatorRight, getHeight(), this.indicatorPaint);
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super.onLayout(changed, left, top, right, bottom);
    // Children may have moved, so a running animation restarts from current bounds for the time
    // left: duration 300 at fraction 0.4 continues for round(300 * 0.6) = 180.
    if ((this.indicatorAnimator != null) && (this.indicatorAnimator.impl.isRunning()))
    {
      this.indicatorAnimator.cancel();
      long duration = this.indicatorAnimator.impl.getDuration();
      animateIndicatorToPosition(this.selectedPosition, Math.round((float)duration * (1.0F - this.indicatorAnimator.impl.getAnimatedFraction())));
    }
    else
    {
      updateIndicatorPosition();
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    boolean remeasure = false;
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if ((View.MeasureSpec.getMode(widthMeasureSpec) == 1073741824) && (this.tabLayout.l == 1) && (this.tabLayout.k == 1))
    {
      int childCount = getChildCount();
      int maxWidth = 0;
      for (int index = 0; index < childCount; index++)
      {
        View child = getChildAt(index);
        if (child.getVisibility() == 0)
          maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
      }
      if (maxWidth > 0)
      {
        int margin = this.tabLayout.a(16);
        // Example: 4 tabs, widest 100, strip 500 wide and a(16) giving 32. Then 400 fits in 500 -
        // 64 = 436, so every tab is set to width 100 with zero weight.
        if (maxWidth * childCount <= getMeasuredWidth() - margin * 2)
        {
          for (int index = 0; index < childCount; index++)
          {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)getChildAt(index).getLayoutParams();
            if ((layoutParams.width != maxWidth) || (layoutParams.weight != 0.0F))
            {
              layoutParams.width = maxWidth;
              layoutParams.weight = 0.0F;
              remeasure = true;
            }
          }
        }
        else
        {
          // The outer test needs k == 1, so later passes skip this block unless k is set back to
          // 1.
          this.tabLayout.k = 0;
          this.tabLayout.a(false);
          remeasure = true;
        }
        if (remeasure)
          super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
    }
  }

  public final void setIndicatorColor(int color)
  {
    if (this.indicatorPaint.getColor() != color)
    {
      this.indicatorPaint.setColor(color);
      ViewCompat.postInvalidateOnAnimation(this);
    }
  }

  public final void setIndicatorHeight(int height)
  {
    if (this.indicatorHeight != height)
    {
      this.indicatorHeight = height;
      ViewCompat.postInvalidateOnAnimation(this);
    }
  }

  public final void updateIndicatorPosition()
  {
    View selectedView = getChildAt(this.selectedPosition);
    int left;
    int right;
    if ((selectedView != null) && (selectedView.getWidth() > 0))
    {
      left = selectedView.getLeft();
      right = selectedView.getRight();
      // Example: left 100, right 200, next tab from 200 to 320 and offset 0.25 give left 125 and
      // right 230. The last tab has no next tab, so it is not blended.
      if ((this.indicatorOffset > 0.0F) && (this.selectedPosition < getChildCount() - 1))
      {
        View nextView = getChildAt(this.selectedPosition + 1);
        left = (int)(left * (1.0F - this.indicatorOffset) + this.indicatorOffset * nextView.getLeft());
        right = (int)(right * (1.0F - this.indicatorOffset) + nextView.getRight() * this.indicatorOffset);
      }
    }
    else
    {
      left = -1;
      right = -1;
    }
    setIndicatorPosition(left, right);
  }

  /**
   * Both layout-driven and animated updates go through here, and unchanged edges cause no redraw.
   */
  final void setIndicatorPosition(int left, int right)
  {
    if ((left != this.indicatorLeft) || (right != this.indicatorRight))
    {
      this.indicatorLeft = left;
      this.indicatorRight = right;
      ViewCompat.postInvalidateOnAnimation(this);
    }
  }
}
