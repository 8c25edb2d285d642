/*
 * Shows short colored messages as a top snackbar over the activity's main layout, and falls back
 * to a plain Android toast when no snackbar can be made. The static methods create a throwaway
 * instance for each message, while the instance methods act only on the snackbar stored in their
 * own instance.
 */
package com.qualenor.qualenor.components;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.topsnackbar.TSnackbar;

import java.util.Timer;
import java.util.TimerTask;

public class FicNewToast {

    /**
     * Background drawables meant for the drawable argument of showToast and showToastWithAction.
     */
    public static final int BLUE_TOAST = R.drawable.ic_status_2;
    public static final int GREEN_TOAST = R.drawable.ic_check_toast_background;
    public static final int ORANGE_TOAST = R.drawable.ic_custom_toast_background;
    public static final int RED_TOAST = R.drawable.ic_status_4;

    public static int mHeight;
    public FicTextView toastView;
    public LinearLayout toastLayout;
    private TSnackbar snackbar;

    private Timer timer = null;
    private TimerTask timerTask = null;

    public FicActivity activity;

    public FicNewToast(FicActivity _activity) {
        this.activity = _activity;
    }

    public static void showToast(FicActivity _activity, String message, int drawable) {
        showToastWithAction(_activity, message, drawable, null, null);
    }

    public static void showToastWithAction(FicActivity _activity, String message, int drawable, String actionText, View.OnClickListener listener) {

        FicNewToast cur = new FicNewToast(_activity);

        // The snackbar is anchored to the activity's mainLayout.
        cur.snackbar = TSnackbar.make(_activity.mainLayout, message, 0);

        // The fallback toast shows only the message; the color and the action are dropped.
        if (cur.snackbar == null) {
            Toast.makeText(_activity, message, Toast.LENGTH_SHORT).show();
        } else {

            cur.snackbar.setActionTextColor(Color.WHITE);

            View snackbarView = cur.snackbar.getView();
            // The drawable argument becomes the whole snackbar background, and the message and
            // action text are set to white to stand out on it.
            snackbarView.setBackgroundResource(drawable);
            TextView textView = (TextView) snackbarView.findViewById(com.qualenor.qualenor.R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);

            // The action button is added only when both the text and the listener are given.
            if (actionText != null && listener != null) {
                cur.snackbar.setAction(actionText, listener);
            }

            cur.snackbar.show();
        }
    }

    /**
     * Dismisses only a snackbar that is shown or queued, and does nothing when none was created.
     */
    public void hideToast() {
        if (snackbar == null) return;
        if (snackbar.isShownOrQueued()) {
            snackbar.dismiss();
        }
    }

    /**
     * Dismisses without the shown-or-queued check.
     */
    public void forceRemove() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    public void cancelCurrentToast() {
        if (snackbar == null) return;
        if (snackbar.isShownOrQueued()) {
            snackbar.dismiss();
        }
    }

}
