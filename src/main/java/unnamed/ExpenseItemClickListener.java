/*
 * Handles taps on an expense row in a month fragment. When the month has expenses it records the
 * tapped one as Fic.me.selectedExpense and opens an action menu whose ids 1 to 4 are handled by
 * ExpenseMenuListener; when the month is empty the tap starts a new expense instead.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.ExpensesView;
import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.models.FicExpense;

public final class ExpenseItemClickListener implements AdapterView.OnItemClickListener
{
    final ExpensesView.ExpensesFragment fragment;

    public ExpenseItemClickListener(ExpensesView.ExpensesFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // With an empty month the position is never used, so speseMese is not indexed.
        if (fragment.speseMese.size() > 0) {
            final FicExpense acquisto = fragment.speseMese.get(position);
            // Set before the menu opens; the duplicate action passes no position in its intent, so
            // this field is the only link to the tapped expense.
            Fic.me.selectedExpense = acquisto;

            FicNewDialog dialog = FicNewDialog.newInstance(MainActivity.me);
            dialog.setHeaderTitle("Acquisto del " + acquisto.getDataString());

            dialog.add(1, "Modifica", 0, R.drawable.ic_edit);
            // ExpensesListHandler turns a "null" attachment into an empty string, so such expenses
            // get no download entry and the menu has three items.
            if (acquisto.file_allegato != null && !acquisto.file_allegato.isEmpty())
                dialog.add(3, "Scarica allegato", 0, R.drawable.ic_download);
            dialog.add(4, "Duplica", 0, R.drawable.ic_content_copy);

            dialog.add(2, "Elimina", 1, R.drawable.ic_delete);

            // The menu listener keeps both this click listener and the expense so the delete path
            // can later reach the fragment's list.
            dialog.setOnItemSelectedListener(new ExpenseMenuListener(this, acquisto));

            dialog.show();
        } else {
            ExpensesView.currentIstance.createNewExpense();
        }
    }
}
