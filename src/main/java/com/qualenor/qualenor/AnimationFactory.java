/*
 * Static helpers that animate a view and set its visibility around the animation. Fades and slides
 * load platform or app animation resources, or build translations relative to the parent. They
 * hand the view to a listener set on the animation and then start it. expand, collapse and
 * collapseH use custom animations that change the layout height or width instead. Nothing is
 * shared between calls, and each method acts only on the view passed in.
 */
package com.qualenor.qualenor;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import unnamed.ShowViewOnAnimationEnd;
import unnamed.ShowViewOnAnimationEndListener;
import unnamed.HideViewOnAnimationEnd;
import unnamed.ShowViewAfterAnimation;
import unnamed.ShowViewOnAnimationFinish;
import unnamed.HideViewAfterAnimation;
import unnamed.HideViewOnAnimationEndListener;
import unnamed.ShowViewOnAnimationComplete;
import unnamed.HideViewOnAnimationFinish;
import unnamed.ExpandHeightAnimation;
import unnamed.CollapseHeightAnimation;
import unnamed.CollapseWidthAnimation;
import unnamed.ShowViewOnAnimationStop;
import unnamed.HideViewOnAnimationComplete;

public class AnimationFactory {

    /**
     * Fades in over 300 ms; the animation starts before the view is made visible.
     */
    public static void fadeIn(View view) {
        Animation fadeInAnimation = AnimationUtils
                .loadAnimation(view.getContext(), android.R.anim.fade_in);
        fadeInAnimation.setDuration(300);
        fadeInAnimation.setAnimationListener(new ShowViewOnAnimationEnd(view));
        view.startAnimation(fadeInAnimation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Fades out over 300 ms; the view is forced visible first so the fade can be seen even if it
     * was hidden.
     */
    public static void fadeOut(View view) {
        Animation fadeOutAnimation = AnimationUtils
                .loadAnimation(view.getContext(), android.R.anim.fade_out);
        fadeOutAnimation.setDuration(300);
        fadeOutAnimation.setAnimationListener(new HideViewOnAnimationEndListener(view));
        view.setVisibility(View.VISIBLE);
        view.startAnimation(fadeOutAnimation);
    }

    /**
     * Direction codes for slideIn and slideOut; any value other than UP, RIGHT or LEFT is handled
     * as DOWN.
     */
    public final static int DIRECTION_UP = 0;
    public final static int DIRECTION_RIGHT = 1;
    public final static int DIRECTION_DOWN = 2;
    public final static int DIRECTION_LEFT = 3;

    /**
     * Slides the panel into place from one parent size away. With DIRECTION_RIGHT, fromX is -1, so
     * the panel starts a full parent width to the left and moves right to rest. With DIRECTION_UP,
     * fromY is 1, so it starts one parent height below.
     */
    public static void slideIn(View panel, int time, int direction) {
        float fromX = 0f;
        float fromY = 0f;
        if (direction == AnimationFactory.DIRECTION_RIGHT) {
            fromX = -1f;
        } else if (direction == AnimationFactory.DIRECTION_LEFT) {
            fromX = 1f;
        } else if (direction == AnimationFactory.DIRECTION_UP) {
            fromY = 1f;
        } else {
            fromY = -1f;
        }
        TranslateAnimation slideIn =
                new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                        fromX, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT,
                        fromY, Animation.RELATIVE_TO_PARENT, 0);
        slideIn.setDuration(time);
        slideIn.setAnimationListener(new ShowViewOnAnimationComplete(panel));
        panel.startAnimation(slideIn);
        panel.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of slideIn: the panel moves from its place to one parent size away, for example toX
     * -1 for DIRECTION_LEFT. It is made visible first, so a hidden panel still shows the motion.
     */
    public static void slideOut(View panel, int time, int direction) {
        float toX = 0f;
        float toY = 0f;
        if (direction == AnimationFactory.DIRECTION_RIGHT) {
            toX = 1f;
        } else if (direction == AnimationFactory.DIRECTION_LEFT) {
            toX = -1f;
        } else if (direction == AnimationFactory.DIRECTION_UP) {
            toY = -1f;
        } else {
            toY = 1f;
        }
        TranslateAnimation slideOut = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, toX, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, toY);
        slideOut.setDuration(time);
        slideOut.setAnimationListener(new HideViewOnAnimationFinish(panel));
        panel.setVisibility(View.VISIBLE);
        panel.startAnimation(slideOut);
    }

    /**
     * Measures the view at exactly the parent's current width with unbounded height to get its
     * full height. It then animates from height 0 to that height over 200 ms. The parent must
     * already be laid out, since its width drives the measurement.
     */
    public static void expand(final View gif) {
        gif.measure(View.MeasureSpec.makeMeasureSpec(((View) gif.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = gif.getMeasuredHeight();
        // Setting height 0 before showing the view keeps it from flashing at full size before the
        // first frame.
        gif.getLayoutParams().height = 0;
        gif.setVisibility(View.VISIBLE);
        Animation animation = new ExpandHeightAnimation(gif, targetHeight);
        animation.setDuration(200);
        gif.startAnimation(animation);
    }

    /**
     * Starts from the current measured height, so the view must have been measured; an unmeasured
     * view reports 0.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new CollapseHeightAnimation(v, initialHeight);
        a.setDuration(200);
        v.startAnimation(a);
    }

    /**
     * Like collapse but on the width, running 1000 ms instead of 200.
     */
    public static void collapseH(final View v) {
        final int initialWidth = v.getMeasuredWidth();
        Animation a = new CollapseWidthAnimation(v, initialWidth);
        a.setDuration(1000);
        v.startAnimation(a);
    }

    /**
     * Fade-in with a duration in milliseconds chosen by the caller; unlike fadeIn, the view is
     * made visible before the animation starts.
     */
    public static void fadeInSlow(View view, int time) {
        Animation fadeInAnimation = AnimationUtils
                .loadAnimation(view.getContext(), android.R.anim.fade_in);
        fadeInAnimation.setDuration(time);
        fadeInAnimation.setAnimationListener(new ShowViewOnAnimationStop(view));
        view.setVisibility(View.VISIBLE);
        view.startAnimation(fadeInAnimation);

    }

    /**
     * Fade-out with a duration chosen by the caller; the view is made visible first so the fade
     * can play.
     */
    public static void fadeOutSlow(View view, int time) {
        Animation fadeOutAnimation = AnimationUtils
                .loadAnimation(view.getContext(), android.R.anim.fade_out);
        fadeOutAnimation.setDuration(time);
        fadeOutAnimation.setAnimationListener(new HideViewOnAnimationComplete(view));
        view.setVisibility(View.VISIBLE);
        view.startAnimation(fadeOutAnimation);
    }

    /**
     * Quick fade-in over 100 ms, with visibility set after the start, as in fadeIn.
     */
    public static void fadeInFast(View view) {
        Animation fadeInAnimation = AnimationUtils
                .loadAnimation(view.getContext(), android.R.anim.fade_in);
        fadeInAnimation.setDuration(100);
        fadeInAnimation.setAnimationListener(new ShowViewOnAnimationEndListener(view));
        view.startAnimation(fadeInAnimation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Quick fade-out over 100 ms; here visibility is set after startAnimation.
     */
    public static void fadeOutFast(View view) {
        Animation fadeOutAnimation = AnimationUtils
                .loadAnimation(view.getContext(), android.R.anim.fade_out);
        fadeOutAnimation.setDuration(100);
        fadeOutAnimation.setAnimationListener(new HideViewOnAnimationEnd(view));
        view.startAnimation(fadeOutAnimation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the view at a fixed drawn alpha without changing its alpha property. It runs a
     * zero-length AlphaAnimation from level to level and keeps the result with fill before and
     * after. For example, level 0.5 draws the view half transparent until another animation
     * replaces this one.
     */
    public static void setOpacity(View views, float level) {
        AlphaAnimation fadeInAnimation = new AlphaAnimation(level, level);
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setFillBefore(true);
        fadeInAnimation.setFillEnabled(true);
        fadeInAnimation.setDuration(0);

        // Levels below 0.01 count as fully transparent: the view is hidden once the animation ends.
        if (level < 0.01f) {
            fadeInAnimation.setAnimationListener(new HideViewAfterAnimation(views));
        } else {
            views.setVisibility(View.VISIBLE);
        }
        views.setVisibility(View.VISIBLE);
        views.startAnimation(fadeInAnimation);
    }

    /**
     * Plays R.anim.translation_left and returns the animation so the caller can keep or cancel it.
     */
    public static Animation swipeLeft(View views) {
        Animation animation = AnimationUtils.loadAnimation(views.getContext(),
                R.anim.translation_left);
        animation.setAnimationListener(new ShowViewAfterAnimation(views));
        views.startAnimation(animation);
        views.setVisibility(View.VISIBLE);
        return animation;
    }

    /**
     * Spins the view about its centre through 3600 degrees (ten turns) every 5000 ms at a linear
     * rate, which is 720 degrees per second. It repeats without end until the returned animation
     * is cancelled or cleared.
     */
    public static Animation rotate(View view) {
        Animation rotateAnimation = new RotateAnimation(0, 360 * 10,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(rotateAnimation);
        return rotateAnimation;
    }

    /**
     * Brings the view in with the app's slide_in_right resource; visibility is set before the
     * animation starts.
     */
    public static void alertIn(View view) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(),
                R.anim.slide_in_right);
        animation.setAnimationListener(new ShowViewOnAnimationFinish(view));
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    /**
     * Plays slide_out_left; the view is made visible first so the exit can be seen.
     */
    public static void alertOut(View view) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(),
                R.anim.slide_out_left);
        animation.setAnimationListener(new HideViewAfterAnimation(view));
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

}
