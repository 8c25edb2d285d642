/*
 * Dispatches the expense action menu by item id: 1 edits, 2 asks to confirm deletion, 3 downloads
 * the attachment, 4 duplicates. It holds the tapped expense and the click listener that built the
 * menu so the confirmation listener and delete handler can reach both later.
 */
package unnamed;

import android.content.Intent;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.FicDownloader;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.models.FicExpense;

final class ExpenseMenuListener implements FicNewDialog.OnItemSelectedListener {
    final ExpenseItemClickListener parent;
    final FicExpense expense;

    ExpenseMenuListener(ExpenseItemClickListener parent, FicExpense expense) {
        this.parent = parent;
        this.expense = expense;
    }

    @Override
    public final void onItemSelected(FicDialogMenuItem item) {
        switch (item.getItemId()) {
            case 1:
                // The edit screen gets the index within the global Fic.me.listaSpese, not within
                // the month list; if the expense is no longer there indexOf gives -1.
                final int pos = Fic.me.listaSpese.indexOf(expense);

                NewExpenseActivity.me = null;
                Intent intent = new Intent(MainActivity.getMe(), NewExpenseActivity.class);
                intent.putExtra("pos", pos);
                intent.putExtra("modifica", true);
                MainActivity.me.startActivity(intent);
                break;

            case 2:
                FicNewDialog dialog = FicNewDialog.newInstance(MainActivity.getMe());
                dialog.setHeaderTitle("Attenzione");
                dialog.setHeaderMessage("Vuoi eliminare definitivamente questo documento?");

                // "No" has id 1 and "Si" id 0; ExpenseDeleteConfirmListener acts only on id 0.
                dialog.add(1, "No", 0);
                dialog.add(0, "Si", 1);
                dialog.setOnItemSelectedListener(new ExpenseDeleteConfirmListener(this));
                dialog.show();
                break;

            case 4:
                NewExpenseActivity.me = null;
                Intent intent2 = new Intent(MainActivity.getMe(), NewExpenseActivity.class);
                // No position is sent; the expense to copy is only reachable through
                // Fic.me.selectedExpense, set when the row was tapped.
                intent2.putExtra("modifica", false);
                intent2.putExtra("duplica", true);
                MainActivity.me.startActivity(intent2);
                break;

            case 3:
                // Uses the main activity's layout rather than one stored with this listener.
                FicDownloader.downloadAcquisto(MainActivity.getMe().mainLayout, expense);
                break;
        }
    }
}
