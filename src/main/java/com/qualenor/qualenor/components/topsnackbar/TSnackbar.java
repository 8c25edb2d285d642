package com.qualenor.qualenor.components.topsnackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.SwipeDismissBehavior;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qualenor.qualenor.R;

import unnamed.DetachListener;
import unnamed.LayoutListener;
import unnamed.SnackbarHideListener;
import unnamed.SnackbarSwipeBehavior;
import unnamed.TSnackbarManager;

/**
 * A snackbar that slides in at the top of the screen: a message with an optional action button,
 * shown for a while and then slid away. It is placed in the window's content frame (or in a
 * CoordinatorLayout above the given view, where it can also be swiped away). TSnackbarManager
 * shows one at a time and times them out.
 */
public final class TSnackbar {

    /** Durations: a positive value is in milliseconds. */
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    /** Why a snackbar went away. */
    public static final int DISMISS_EVENT_SWIPE = 0;
    public static final int DISMISS_EVENT_ACTION = 1;
    public static final int DISMISS_EVENT_TIMEOUT = 2;
    public static final int DISMISS_EVENT_MANUAL = 3;
    public static final int DISMISS_EVENT_CONSECUTIVE = 4;

    private static final int ANIMATION_DURATION = 250;
    private static final int FADE_DURATION = 180;

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final ViewGroup targetParent;
    private final SnackbarLayout view;
    private int duration;

    /** The manager may call from any thread; the view work is posted to the main thread. */
    private final TSnackbarManager.Callback managerCallback = new TSnackbarManager.Callback() {
        @Override
        public void show() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showView();
                }
            });
        }

        @Override
        public void dismiss(final int event) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    hideView(event);
                }
            });
        }
    };

    /**
     * The bar: the support library's snackbar content (R.id.snackbar_text and
     * R.id.snackbar_action) in a clickable frame.
     */
    public static class SnackbarLayout extends unnamed.SnackbarLayout {
        public TextView messageView;
        public Button actionView;

        public SnackbarLayout(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.design_layout_snackbar_include, this, true);
            this.messageView = (TextView) findViewById(R.id.snackbar_text);
            this.actionView = (Button) findViewById(R.id.snackbar_action);
        }
    }

    private TSnackbar(ViewGroup parent) {
        this.targetParent = parent;
        this.view = new SnackbarLayout(parent.getContext());
    }

    /**
     * Returns null when the view is not in a window with a frame to show the bar in.
     */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            return null;
        }
        TSnackbar snackbar = new TSnackbar(parent);
        snackbar.view.messageView.setText(text);
        snackbar.duration = duration;
        return snackbar;
    }

    /**
     * The nearest CoordinatorLayout or the window's content frame, walking up from view; failing
     * both, the outermost FrameLayout found.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }

    /**
     * An empty text or a null listener hides the action. A click runs the listener and dismisses
     * the bar.
     */
    public TSnackbar setAction(CharSequence text, final View.OnClickListener listener) {
        Button action = this.view.actionView;
        if (TextUtils.isEmpty(text) || listener == null) {
            action.setVisibility(View.GONE);
            action.setOnClickListener(null);
        } else {
            action.setVisibility(View.VISIBLE);
            action.setText(text);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    dispatchDismiss(DISMISS_EVENT_ACTION);
                }
            });
        }
        return this;
    }

    public TSnackbar setActionTextColor(int color) {
        this.view.actionView.setTextColor(color);
        return this;
    }

    public View getView() {
        return this.view;
    }

    public void show() {
        TSnackbarManager.getInstance().show(this.duration, this.managerCallback);
    }

    public void dismiss() {
        dispatchDismiss(DISMISS_EVENT_MANUAL);
    }

    public boolean isShownOrQueued() {
        return TSnackbarManager.getInstance().isCurrentOrNext(this.managerCallback);
    }

    private void dispatchDismiss(int event) {
        TSnackbarManager.getInstance().dismiss(this.managerCallback, event);
    }

    public static SnackbarLayout getSnackbarLayout(TSnackbar snackbar) {
        return snackbar.view;
    }

    public static TSnackbarManager.Callback getManagerCallback(TSnackbar snackbar) {
        return snackbar.managerCallback;
    }

    /**
     * The bar is out of sight: the manager is told and the view is removed.
     */
    public static void onViewHidden(TSnackbar snackbar, int event) {
        TSnackbarManager.getInstance().onDismissed(snackbar.managerCallback);
        ViewParent parent = snackbar.view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(snackbar.view);
        }
    }

    private void showView() {
        if (this.view.getParent() == null) {
            ViewGroup.LayoutParams params;
            if (this.targetParent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams coordinatorParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                coordinatorParams.gravity = Gravity.TOP;
                SnackbarSwipeBehavior behavior = new SnackbarSwipeBehavior(this);
                behavior.setStartAlphaSwipeDistance(0.1f);
                behavior.setEndAlphaSwipeDistance(0.6f);
                behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
                behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
                    @Override
                    public void onDismiss(View v) {
                        v.setVisibility(View.GONE);
                        dispatchDismiss(DISMISS_EVENT_SWIPE);
                    }

                    @Override
                    public void onDragStateChanged(int state) {
                        // the behaviour itself holds the timeout while the bar is touched
                    }
                });
                coordinatorParams.setBehavior(behavior);
                params = coordinatorParams;
            } else {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            }
            this.targetParent.addView(this.view, params);
        }
        // A bar taken out of the window while it is still shown or queued counts as dismissed.
        this.view.detachListener = new DetachListener() {
            @Override
            public void onDetached() {
                if (isShownOrQueued()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onViewHidden(TSnackbar.this, DISMISS_EVENT_MANUAL);
                        }
                    });
                }
            }
        };
        // The slide needs the bar's height, so it starts once the bar has been laid out.
        if (ViewCompat.isLaidOut(this.view)) {
            animateViewIn();
        } else {
            this.view.layoutListener = new LayoutListener() {
                @Override
                public void onLayoutDone() {
                    view.layoutListener = null;
                    animateViewIn();
                }
            };
        }
    }

    private void animateViewIn() {
        ViewCompat.setTranslationY(this.view, -this.view.getHeight());
        ViewCompat.animate(this.view).translationY(0f).setInterpolator(new FastOutSlowInInterpolator()).setDuration(ANIMATION_DURATION).setListener(new ViewPropertyAnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(View v) {
                // message and action fade in while the bar slides
                fadeIn(view.messageView);
                if (view.actionView.getVisibility() == View.VISIBLE) {
                    fadeIn(view.actionView);
                }
            }

            @Override
            public void onAnimationEnd(View v) {
                TSnackbarManager.getInstance().onShown(managerCallback);
            }
        }).start();
    }

    private static void fadeIn(View child) {
        ViewCompat.setAlpha(child, 0f);
        ViewCompat.animate(child).alpha(1f).setDuration(FADE_DURATION).setStartDelay(ANIMATION_DURATION - FADE_DURATION).start();
    }

    private void hideView(int event) {
        if (this.view.getVisibility() == View.VISIBLE && ViewCompat.isLaidOut(this.view)) {
            // SnackbarHideListener fades the content and reports the hide at the end of the slide.
            ViewCompat.animate(this.view).translationY(-this.view.getHeight()).setInterpolator(new FastOutSlowInInterpolator()).setDuration(ANIMATION_DURATION).setListener(new SnackbarHideListener(this, event)).start();
        } else {
            onViewHidden(this, event);
        }
    }
}
