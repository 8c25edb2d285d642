/*
 * Base dialog for the app: a DialogFragment that shows an optional title and message, an optional
 * custom content view, and a list of menu items handed to DialogMenuAdapter. Callers create it
 * with newInstance or a subclass factory, set header text, items, content and listener, then call
 * show(). The header and content setters only store values, which onCreateView applies when the
 * view is built. show() dismisses any fragment already tagged "dialog" and hands this one to a
 * timer task after 20 ms, while showDelayed adds the fragment and retries on failure. The static
 * helpers build a one-button alert, either at once or after a delay.
 */
package com.qualenor.qualenor.components;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.qualenor.qualenor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import unnamed.DelayedDialogShowTask;
import unnamed.DelayedDialogTask;
import unnamed.DialogMenuAdapter;
import unnamed.SimpleAlertTask;

public class FicNewDialog extends DialogFragment {

    /**
     * Created by the factories; add and show both need it non-null.
     */
    public List<FicDialogMenuItem> mItems;
    /**
     * Set only by the factories; onCreateView treats null as a dialog the system rebuilt.
     */
    public AppCompatActivity activity = null;
    public CardView alertContainer;

    public View alertLayout;
    protected View mContentView;
    private ListView listView;
    private TextView headerTitleView;
    private TextView headerMessageView;

    private String headerTitle = "";
    private String headerMessage = "";

    private int dialogWidth = 300;
    /**
     * Counts the retries made by showDelayed, which stops at five.
     */
    private int showAttempts = 0;

    private LayoutInflater inflater;
    protected RelativeLayout mInnerView;
    private FicNewDialog.OnItemSelectedListener itemSelectedListener;

    /**
     * These static accessors give other code the private inflater and listener; the inflater stays
     * null until onCreateView has run.
     */
    public static LayoutInflater getInflater(FicNewDialog dialog) {
        return dialog.inflater;
    }

    public static FicNewDialog.OnItemSelectedListener getItemSelectedListener(FicNewDialog dialog) {
        return dialog.itemSelectedListener;
    }

    public static FicNewDialog newInstance(AppCompatActivity _activity) {
        FicNewDialog dialog = new FicNewDialog();
        dialog.activity = _activity;
        dialog.mItems = new ArrayList<FicDialogMenuItem>();
        dialog.showAttempts = 0;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is here and not in
        // onCreateView; STYLE_NO_TITLE removes the window's title area.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A dialog the system recreates has lost its activity, items and listener: it is closed.
        if (activity == null) {
            Crashlytics.logException(new Exception("Crash FicNewDialog: " + headerTitle + " - " + headerMessage));
            dismiss();
            return null;
        }

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dialog_background)));
        alertLayout = inflater.inflate(R.layout.dialog_base, container, false);
        alertContainer = (CardView) alertLayout.findViewById(R.id.dialog_container);

        // The inflater obtained from the activity, not the parameter, is the one kept for
        // getInflater.
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent ignores layout parameters declared on the root of
        // dialog_menu, so the card applies its own defaults.
        alertContainer.addView(this.inflater.inflate(R.layout.dialog_menu, null));


        listView = (ListView) alertContainer.findViewById(R.id.dialog_menu_list);
        headerTitleView = (FicTextView) alertContainer.findViewById(R.id.dialog_menu_header_title);
        headerMessageView = (FicTextView) alertContainer.findViewById(R.id.dialog_menu_header_message);
        mInnerView = (RelativeLayout) alertContainer.findViewById(R.id.dialog_menu_inner_view);

        // Empty strings, the default, leave both header views as the layout defines them.
        if (headerTitle.length() > 0) {
            headerTitleView.setText(headerTitle);
            headerTitleView.setVisibility(View.VISIBLE);
        }
        if (headerMessage.length() > 0) {
            headerMessageView.setText(headerMessage);
            headerMessageView.setVisibility(View.VISIBLE);
        }

        // Emptying the inner container first keeps a single content view in it; the add in finally
        // runs even if the removal throws.
        if (mContentView != null) {
            try {
                mInnerView.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mInnerView.addView(mContentView);
                mInnerView.setVisibility(View.VISIBLE);
                mInnerView.requestFocus();
            }
        }

        DialogMenuAdapter adapter = new DialogMenuAdapter(this, activity, mItems);
        listView.setAdapter(adapter);

        return alertLayout;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setHeaderMessage(String headerMessage) {
        this.headerMessage = headerMessage;
    }

    /**
     * Shortcut for the four-argument add with icon 0.
     */
    public FicDialogMenuItem add(int itemId, String title, int type) {
        return add(itemId, title, type, 0);
    }

    /**
     * Returns the new item so callers can adjust it further; duplicate item ids are not checked.
     */
    public FicDialogMenuItem add(int itemId, String title, int type, int icon) {
        FicDialogMenuItem item = new FicDialogMenuItem();
        item.setItemId(itemId);
        item.setTitle(title);
        item.setType(type);
        item.setIcon(icon);
        mItems.add(item);
        return item;
    }

    public void setInnerView(View view) {
        mContentView = view;
    }

    public RelativeLayout getInnerView() {
        return mInnerView;
    }

    public void setOnItemSelectedListener(FicNewDialog.OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    /**
     * Does nothing when there are no items. Any fragment under the tag "dialog" is dismissed
     * first, so a new dialog replaces the one currently tagged. The transaction is begun here but
     * not committed: it goes to a DelayedDialogTask that a new Timer runs on its own thread after
     * 20 ms.
     */
    public void show() {
        if (mItems.size() == 0) return;

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        DialogFragment prev = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("dialog");

        if (prev != null) {
            prev.dismiss();
        }

        new Timer().schedule(new DelayedDialogTask(this, ft), 20);
    }

    /**
     * On failure it logs and retries with a new transaction up to 5 times, after 60, 120, 180, 240
     * and 300 ms. After the fifth retry fails it stops silently. showAttempts is never reset on
     * this instance.
     */
    public void showDelayed(FragmentTransaction ft) {
        try {
            // Uses the same "dialog" tag that show() searches for.
            super.show(ft, "dialog");
        } catch (Exception e) {
            Crashlytics.logException(new Exception("DialogFragment exception " + showAttempts + ": " + headerTitle + " ### " + headerMessage + " ### " + activity, e));

            // retry a few times, waiting a bit longer on each attempt
            if (showAttempts < 5) {
                showAttempts++;
                // The failed transaction is not reused; each retry begins a new one from the
                // activity's fragment manager.
                new Timer().schedule(new DelayedDialogShowTask(this, activity.getSupportFragmentManager().beginTransaction()), 60 * showAttempts);
            }
        }
    }

    /**
     * A null title or message keeps the empty default, so that header view stays as the layout
     * defines it; the single "OK" item passes show()'s non-empty check.
     */
    public static void showSimpleAlert(AppCompatActivity activity, String title, String message) {
        FicNewDialog dialog = FicNewDialog.newInstance(activity);
        if (title != null)
            dialog.setHeaderTitle(title);
        if (message != null)
            dialog.setHeaderMessage(message);
        dialog.add(0, "OK", 0);
        dialog.show();
    }

    public static void showSimpleAlertDelayed(AppCompatActivity activity, String title, String message) {
        // Defers the whole alert by 50 ms through SimpleAlertTask on a new Timer thread.
        new Timer().schedule(new SimpleAlertTask(activity, title, message), 50);

    }

    /**
     * Callback for a chosen menu item, set through setOnItemSelectedListener and read through
     * getItemSelectedListener.
     */
    public interface OnItemSelectedListener {
        public void onItemSelected(FicDialogMenuItem menuItem);
    }

}
