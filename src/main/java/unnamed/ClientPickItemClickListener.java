/*
 * Applies the client the user taps in the picker dialog to the invoice through
 * NewInvoiceActivity.me.setClient, then closes the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.models.FicClient;

import java.util.ArrayList;

final class ClientPickItemClickListener implements AdapterView.OnItemClickListener {

    final ClientPickerClickListener parent;
    final ArrayList clients;
    final FicListDialog dialog;

    ClientPickItemClickListener(ClientPickerClickListener parent, ArrayList clients, FicListDialog dialog) {

        this.parent = parent;
        this.clients = clients;
        this.dialog = dialog;

    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes the clients list shared with the list's adapter, so both must hold the
        // same items in the same order.
        FicClient item = (FicClient) clients.get(position);

        NewInvoiceActivity.me.setClient(item);

        dialog.dismissLoading();
    }
}
