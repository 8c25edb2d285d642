/*
 * On a confirmed delete, removes the parent's tranche from the current invoice's payment list. It
 * then rewrites the "#n" label in each remaining row that has a cell view, and refreshes the
 * adapter and the activity title.
 */
package unnamed;

import android.widget.TextView;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog.OnItemSelectedListener;
import com.qualenor.qualenor.models.FicInvoiceTranche;

final class DeleteTrancheConfirmListener implements OnItemSelectedListener {
    final DeleteTrancheClickListener parent;

    DeleteTrancheConfirmListener(DeleteTrancheClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onItemSelected(FicDialogMenuItem menuItem) {
        // id 0 is the "Si" (confirm) entry
        if (menuItem.getItemId() == 0) {
            NewInvoiceActivity.me.currentInvoice.lista_pagamenti.remove(this.parent.tranche);
            // index counts every remaining tranche, including those without a cell view, so labels
            // follow list positions. For example, after deleting the second of three payments, the
            // former third gets index 1 and shows "#2".
            int index = 0;

            // renumber the remaining payments
            for (FicInvoiceTranche tranche : NewInvoiceActivity.me.currentInvoice.lista_pagamenti) {
                if (tranche.mCellView != null) {
                    TextView numberView = (TextView)tranche.mCellView.findViewById(R.id.tranche_index);
                    if (numberView != null) {
                        numberView.setText("#" + (index + 1));
                    }
                }

                ++index;
            }

            this.parent.adapter.notifyDataSetChanged();
            NewInvoiceActivity.me.notifyTitleChanged();
        }

    }
}
