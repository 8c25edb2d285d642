/*
 * Opens the client picker dialog and wires it up. One list, clienti, is shared by the adapter, the
 * item-click listener, both search listeners and each call to ricercaClienti. Search results
 * written into it appear in the list, and a tapped position maps to a client in it.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.adapters.ClientsListAdapter;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.models.FicClient;

import java.util.ArrayList;

public final class ClientPickerClickListener implements View.OnClickListener {

    final NewInvoiceActivity.InvoiceStepFragment fragment;

    public ClientPickerClickListener(final NewInvoiceActivity.InvoiceStepFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {

        // A new list is made on each click, so every opening of the dialog starts empty.
        final ArrayList<FicClient> clienti = new ArrayList<FicClient>();

        final FicListDialog dialog = FicListDialog.newListDialog(NewInvoiceActivity.me, "Seleziona cliente", "Cerca nome o P.IVA");
        dialog.setOnItemSelectedListener(new DialogDismissListener(this, dialog));
        dialog.show();

        ClientsListAdapter adapter = new ClientsListAdapter(NewInvoiceActivity.me, R.layout.fic_client_item, clienti, false);

        final ListView listView = dialog.getListView();
        final EditText editText = dialog.getEditText();

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ClientPickItemClickListener(this, clienti, dialog));

        // Loads the initial list with an empty query before anything is typed.
        NewInvoiceActivity.me.ricercaClienti("", clienti, dialog);

        editText.setOnEditorActionListener(new ClientSearchEditorListener(this, editText, clienti, dialog));
        // The same editText serves both as the view whose drawable is watched and as the box to
        // clear.
        editText.setOnTouchListener(new ClearSearchTouchListener(this, editText, editText, clienti, dialog));
    }
}
