/*
 * Builds a list-picker dialog on top of FicNewDialog: a factory inflates a search field, a
 * progress wheel and a list into an inner layout, registers that layout as the dialog's content
 * and adds a single "Annulla" menu item. Callers then use the accessors to fill the list and read
 * the search field, and switch between the spinning wheel and the list while data loads. Every
 * accessor looks its view up inside mContentView, so they find these views only in dialogs created
 * through newListDialog.
 */
package com.qualenor.qualenor.components;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.qualenor.qualenor.R;
import com.todddavies.components.progressbar.ProgressWheel;

import java.util.ArrayList;

public class FicListDialog extends FicNewDialog {

    /**
     * The "Annulla" item also keeps mItems non-empty, which show() requires before it displays
     * anything. The layout is inflated here, before the dialog is shown, so its views exist as
     * soon as the factory returns.
     */
    public static FicListDialog newListDialog(AppCompatActivity _activity, String title, String hint) {
        FicListDialog dialog = new FicListDialog();
        dialog.activity = _activity;
        dialog.mItems = new ArrayList<FicDialogMenuItem>();
        dialog.setHeaderTitle(title);
        dialog.add(0, "Annulla", 0);

        LinearLayout innerLayout = new LinearLayout(_activity);

        innerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater inflater = (LayoutInflater) _activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.list_dialog_inner, innerLayout);

        // The search field in list_dialog_inner must be a FicEditText for this cast to hold.
        FicEditText searchInput = (FicEditText) innerLayout.findViewById(R.id.list_dialog_search);
        searchInput.setHint(hint);

        dialog.setInnerView(innerLayout);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void startSpinning() {
        ProgressWheel progressWheel = getProgressWheel();
        if (progressWheel != null) {
            progressWheel.spin();
        }
    }

    public void stopSpinning() {
        ProgressWheel progressWheel = getProgressWheel();
        if (progressWheel != null) {
            progressWheel.stopSpinning();
        }
    }

    /**
     * Unlike stopSpinning, this also closes the dialog; the wheel is stopped first, whatever
     * dismiss then does.
     */
    public void dismissLoading() {
        ProgressWheel progressWheel = getProgressWheel();
        if (progressWheel != null) {
            progressWheel.stopSpinning();
        }
        try {
            dismiss();
        } catch (Exception e) {

        }
    }

    public ProgressWheel getProgressWheel() {
        return (ProgressWheel) mContentView.findViewById(R.id.list_dialog_progress);
    }

    public ListView getListView() {
        return (ListView) mContentView.findViewById(R.id.list_dialog_listview);
    }

    public EditText getEditText() {
        return (EditText) mContentView.findViewById(R.id.list_dialog_search);
    }

    /**
     * Shows exactly one of the two views: true spins the wheel and hides the list with GONE, so
     * the list takes no space, and false reverses this. Nothing happens if either view is missing.
     */
    public void setListLoading(boolean loading) {
        ProgressWheel progressWheel = getProgressWheel();
        ListView listView = getListView();
        if (progressWheel != null && listView != null) {
            if (loading) {
                progressWheel.spin();
                progressWheel.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            } else {
                progressWheel.stopSpinning();
                progressWheel.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
        }
    }
}
