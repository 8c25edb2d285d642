/*
 * Handles a click on a dialog menu row. It reports the item at that position in the dialog's
 * mItems to the selection listener if one is set, then dismisses the dialog in every case.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.components.FicNewDialog;

final class MenuItemClickListener implements View.OnClickListener {
    final DialogMenuAdapter adapter;

    final int position;

    MenuItemClickListener(DialogMenuAdapter dialogMenuAdapter, int i) {
        this.adapter = dialogMenuAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        if (FicNewDialog.getItemSelectedListener(this.adapter.dialog) != null) {
            FicNewDialog.getItemSelectedListener(this.adapter.dialog).onItemSelected(this.adapter.dialog.mItems.get(this.position));
        }
        this.adapter.dialog.dismiss();
    }
}
