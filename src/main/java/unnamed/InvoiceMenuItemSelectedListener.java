/*
 * Carries out the action picked in the invoice dialog built by InvoiceItemClickListener, switching
 * on the item ids added there. Most cases open a screen: the viewer gets the document token plus a
 * type name, while edit and duplicate send only flags. Delete asks first through a second dialog
 * whose answer goes to DeleteConfirmListener, which keeps this listener to reach the invoice. The
 * download cases call FicDownloader, passing false for the document and true for its DDT.
 */
package unnamed;

import android.content.Intent;

import com.qualenor.qualenor.FicDownloader;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.SendMailActivity;
import com.qualenor.qualenor.ViewInvoiceActivity;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.components.FicNewDialog.OnItemSelectedListener;
import com.qualenor.qualenor.models.FicInvoice;

final class InvoiceMenuItemSelectedListener implements OnItemSelectedListener {
	final InvoiceItemClickListener parent;
	final FicInvoice invoice;
	
	InvoiceMenuItemSelectedListener(InvoiceItemClickListener parent, FicInvoice invoice) {
		super();
		this.parent = parent;
		this.invoice = invoice;
	}

	@Override
	public final void onItemSelected(FicDialogMenuItem item) {
		switch (item.getItemId()) {
		case 0:
			// The target activity's static me is cleared before each launch, in every case that
			// opens a screen.
			ViewInvoiceActivity.me = null;
			Intent view = new Intent(MainActivity.me, ViewInvoiceActivity.class);
			view.putExtra("token", invoice.token);
			view.putExtra("type_name", invoice.tipo_documento.getNomeSingolare());
			MainActivity.me.startActivity(view);
			break;
		case 1:
			NewInvoiceActivity.me = null;
			Intent edit = new Intent(MainActivity.me, NewInvoiceActivity.class);
			edit.putExtra("modifica", true);
			MainActivity.me.startActivity(edit);
			break;
		case 2:
			FicNewDialog deleteDialog = FicNewDialog.newInstance(MainActivity.me);
			deleteDialog.setHeaderTitle("Attenzione");
			deleteDialog.setHeaderMessage("Vuoi eliminare definitivamente questo documento?");
			deleteDialog.add(1, "No", 0);
			// Si gets id 0, the only id DeleteConfirmListener acts on; No, with id 1, triggers
			// nothing.
			deleteDialog.add(0, "Si", 1);
			deleteDialog.setOnItemSelectedListener(new DeleteConfirmListener(this));
			deleteDialog.show();
			break;
		case 3:
			FicDownloader.downloadFattura(MainActivity.me.mainLayout, invoice, false);
			break;
		case 4:
			NewInvoiceActivity.me = null;
			Intent duplica = new Intent(MainActivity.me, NewInvoiceActivity.class);
			duplica.putExtra("modifica", false);
			duplica.putExtra("duplica", true);
			MainActivity.me.startActivity(duplica);
			break;
		case 5:
			ViewInvoiceActivity.me = null;
			Intent viewDdt = new Intent(MainActivity.me, ViewInvoiceActivity.class);
			viewDdt.putExtra("token", invoice.token);
			// Same viewer as case 0, told through type_name to show the DDT instead of the
			// document type.
			viewDdt.putExtra("type_name", "ddt");
			MainActivity.me.startActivity(viewDdt);
			break;
		case 6:
			SendMailActivity.me = null;
			// The mail screen gets its invoice from this static field, not from intent extras.
			SendMailActivity.currentInvoice = invoice;
			Intent email = new Intent(MainActivity.me, SendMailActivity.class);
			MainActivity.me.startActivity(email);
			break;
		case 7:
			ViewInvoiceActivity.me = null;
			Intent view2 = new Intent(MainActivity.me, ViewInvoiceActivity.class);
			view2.putExtra("token", invoice.token);
			view2.putExtra("type_name", "ftacc");
			MainActivity.me.startActivity(view2);
			break;
		case 8:
			FicDownloader.downloadFattura(MainActivity.me.mainLayout, invoice, true);
			break;
		}
		
	}
}
