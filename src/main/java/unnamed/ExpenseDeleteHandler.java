/*
 * Handles the answer to an expense delete request. On success it removes the expense from the
 * fragment's month list and from Fic.me.listaSpese, then refreshes the current ExpensesView; on
 * error it only shows a red toast. The expense and fragment are reached through the chain from the
 * confirm listener to the menu listener to the item click listener.
 */
package unnamed;

import com.qualenor.qualenor.ExpensesView;
import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;

import org.json.JSONObject;

final class ExpenseDeleteHandler extends ApiRequestHandler {

    final ExpenseDeleteConfirmListener deleteListener;

    ExpenseDeleteHandler(ExpenseDeleteConfirmListener deleteListener, FicActivity activity, FicRelativeLayout content) {
        super(activity, content);
        this.deleteListener = deleteListener;
    }

    @Override
    public final void onApiError(String error, int id, int controllo, boolean chiudi) {
        com.qualenor.qualenor.MainActivity.getMe().showToast("Si è verificato un errore", R.drawable.toast_bg_red);
    }

    @Override
    public final void onApiSuccess(JSONObject r) {
        // The toast is skipped once the fragment is detached from its activity, but the removals
        // and refresh below still run.
        if (deleteListener.listener.parent.fragment.getActivity() != null) {
            MainActivity.getMe().showToast("Spesa eliminata", R.drawable.ic_check);
        }
        // Removes by the same FicExpense instance captured when the row was tapped, so it is found
        // in both lists as long as they still hold that object.
        deleteListener.listener.parent.fragment.speseMese.remove(deleteListener.listener.expense);
        Fic.me.listaSpese.remove(deleteListener.listener.expense);
        ExpensesView.currentIstance.notifyListUpdated();

        ExpensesView.currentIstance.reloadContent();
    }

    @Override
    public final void onApiCanceled() {
    }
}
