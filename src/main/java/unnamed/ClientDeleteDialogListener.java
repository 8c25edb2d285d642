/*
 * Handles the choice made in the delete dialog of the client or supplier screen. Only item id 0
 * acts: it shows a progress toast and sends a delete request, picking the client or supplier
 * endpoint from activity.isCliente, with the id read from the shared list in Fic.me at
 * activity.pos. The delete handler receives this listener so it can later reach that same pos.
 */
package unnamed;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.NewClientActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;

public final class ClientDeleteDialogListener implements FicNewDialog.OnItemSelectedListener {
    final NewClientActivity activity;

    public ClientDeleteDialogListener(NewClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(FicDialogMenuItem item) {
        // Any other item id does nothing.
        switch (item.getItemId()) {
            case 0:
                NewClientActivity.me.showToast("Eliminazione in corso...", R.drawable.ic_loading);
                if (this.activity.isCliente) {
                    // activity.pos must be a valid index into listaClienti; the handler reuses it
                    // to remove the entry.
                    Api.deleteClient(new DeleteClientHandler(this, NewClientActivity.me, this.activity.mainLayout), Fic.me.listaClienti.get(this.activity.pos).idCliente);
                    return;
                } else {
                    Api.deleteSupplier(new DeleteSupplierHandler(this, NewClientActivity.me, this.activity.mainLayout), Fic.me.listaFornitori.get(this.activity.pos).idFornitore);
                    return;
                }
            default:
                return;
        }
    }
}
