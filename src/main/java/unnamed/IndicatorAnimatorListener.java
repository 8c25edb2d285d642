/*
 * Moves a SlidingTabStrip's indicator on each animation frame, setting its left and right edges
 * from the stored start and end values and the animator's current fraction, via
 * AnimationUtil.lerp.
 */
package unnamed;

final class IndicatorAnimatorListener
  implements InsetsListener
{
  final int fromLeft;
  final int fromRight;
  final int toLeft;
  final int toRight;
  final SlidingTabStrip tabStrip;

  /**
   * The arguments come as the left pair and then the right pair, which differs from the field
   * order.
   */
  IndicatorAnimatorListener(SlidingTabStrip tabStrip, int fromLeft, int toLeft, int fromRight, int toRight)
  {
    this.tabStrip = tabStrip;
    this.fromLeft = fromLeft;
    this.toLeft = toLeft;
    this.fromRight = fromRight;
    this.toRight = toRight;
  }

  @Override
  public final void onAnimationUpdate(WindowInsetsCompat2 animator)
  {
    float fraction = animator.impl.getAnimatedFraction();
    this.tabStrip.setIndicatorPosition(AnimationUtil.lerp(this.fromLeft, this.toLeft, fraction), AnimationUtil.lerp(this.fromRight, this.toRight, fraction));
  }
}
