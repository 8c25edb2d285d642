/*
 * Completes a supplier edit. On success it closes the edit screen, shows a confirmation on the
 * main activity, and puts the FicSupplier given to the constructor into Fic.me.listaFornitori in
 * place of the entry at activity.pos. It then has ClientsView mark and redraw its list, and an
 * unhandled error shows a toast on the edit screen.
 */
package unnamed;

import com.qualenor.qualenor.ClientsView;
import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.NewClientActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicSupplier;

import org.json.JSONObject;

public final class EditSupplierHandler extends ApiRequestHandler {
    final NewClientActivity activity;
    final FicSupplier supplier;

    public EditSupplierHandler(NewClientActivity activity, FicActivity targetActivity, FicRelativeLayout mainLayout, FicSupplier supplier) {
        super(targetActivity, mainLayout);
        this.activity = activity;
        this.supplier = supplier;
    }

    @Override
    public final void onApiSuccess(JSONObject response) {
        NewClientActivity.me.finish();
        MainActivity.getMe().showToast("Modifica eseguita con successo", R.drawable.ic_info_outline);
        // Remove then add at the same index replaces the entry and keeps its place; with pos 0 in
        // a list of 3, the first supplier is swapped for the edited one and the size stays 3. pos
        // must be in range or remove throws.
        Fic.me.listaFornitori.remove(this.activity.pos);
        Fic.me.listaFornitori.add(this.activity.pos, this.supplier);
        ClientsView.currentIstance.notifySuppliersListUpdated();
        ClientsView.currentIstance.refreshList();
    }

    @Override
    public final void onApiError(String errorMessage, int errorCode, int laravelErrorCode, boolean handled) {
        if (!handled) {
            NewClientActivity.me.showToast("Si è verificato un errore", R.drawable.ic_error);
        }
    }

    @Override
    public final void onApiCanceled() {
    }
}
