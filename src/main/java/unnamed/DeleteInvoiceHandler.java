/*
 * Receives the result of the delete request sent by DeleteConfirmListener; on success it drops the
 * invoice from the month list and from the view's current list before refreshing the view, and on
 * error it only shows a toast.
 */
package unnamed;

import com.qualenor.qualenor.InvoicesView;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;

import org.json.JSONObject;

final class DeleteInvoiceHandler extends ApiRequestHandler {
	final DeleteConfirmListener parent;
	
	DeleteInvoiceHandler(DeleteConfirmListener parent, FicActivity ficActivity,
			FicRelativeLayout mainLayout) {
		super(ficActivity, mainLayout);
		this.parent = parent;
	}
	
	@Override
	public final void onApiSuccess(JSONObject apiResponse) {
		// parent.parent.parent walks from DeleteConfirmListener through
		// InvoiceMenuItemSelectedListener to InvoiceItemClickListener; the toast shows only while
		// the fragment is attached, but the removals below run either way.
		if (parent.parent.parent.fragment.getActivity() != null) {
			MainActivity.getMe().showToast("Documento eliminato", R.drawable.login_done);
		}
		parent.parent.parent.fragment.fattureMese.remove(parent.parent.invoice);
		InvoicesView.currentIstance.getCurrentList().remove(parent.parent.invoice);
		InvoicesView.currentIstance.notifyListUpdated();
		InvoicesView.currentIstance.reloadContent();
	}

	@Override
	public final void onApiError(String message, int errorCode, int errorType,
			boolean opt3flag) {
		MainActivity.getMe().showToast("Si è verificato un errore", R.drawable.reject);
	}

	/**
	 * A cancelled request leaves both lists unchanged and shows nothing.
	 */
	@Override
	public final void onApiCanceled() {
	}
}
