/*
 * Reacts to a tap in an invoice month list. With an empty list it starts a new document for the
 * current screen; otherwise it builds an action dialog for the tapped document and hands the
 * chosen entry to InvoiceMenuItemSelectedListener. The item ids added here are the cases that
 * listener switches on, so an id and its case must change together.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.InvoicesView;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.models.FicInvoice;
import com.qualenor.qualenor.models.FicInvoice.FicInvoiceType;

public final class InvoiceItemClickListener implements AdapterView.OnItemClickListener {
	final InvoicesView.InvoicesFragment fragment;
	
	public InvoiceItemClickListener(InvoicesView.InvoicesFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, final View view, int position, long id) {	
		FLog.i("Fattura premuta");
		// With no documents the tap opens the new-invoice flow instead of reading position, which
		// would be out of range.
		if (fragment.fattureMese.size() <= 0) {
			InvoicesView.currentIstance.createNewInvoice(MainActivity.currentScreen);
		}
		else {
			final FicInvoice fattura = fragment.fattureMese.get(position);
			// The edit and duplicate intents carry only flags, so this shared selection is what
			// ties them to the tapped document.
			Fic.me.selectedInvoice = fattura;
			FicNewDialog dialog = FicNewDialog.newInstance(MainActivity.me);
			dialog.setHeaderTitle(fattura.tipo_documento.getNomeSingolareMaiusc() + " n° " + fattura.numero + " del " + fattura.getDataString());
			// Entries appear in insertion order, not id order; a DDT gets no plain view entry, and
			// Scarica is also hidden when the list shows documents as DDT.
			if (fattura.tipo_documento != FicInvoiceType.DDT) {
				dialog.add(0, "Visualizza", 0, R.drawable.ic_trending_flat_black_24dp);
			}
			if (fattura.ddt) {
				dialog.add(5,  "Visualizza DDT", 0, R.drawable.ic_view_ddt);
			}
			if (fattura.ftacc) {
				dialog.add(7, "Visualizza fattura acc.", 0, R.drawable.ic_trending_flat_black_36dp);
			}
			dialog.add(1, "Modifica", 0, R.drawable.ic_border_color_black_24dp);
			if (fattura.tipo_documento != FicInvoiceType.DDT && !fattura.mostra_come_ddt) {
				dialog.add(3, "Scarica", 0, R.drawable.ic_file_download_black_24dp);
			}
			if (fattura.ddt) {
				dialog.add(8, "Scarica DDT", 0, R.drawable.ic_file_download_black_24dp);
			}
			dialog.add(4, "Duplica", 0, R.drawable.ic_content_copy_black_24dp);
			dialog.add(6, "Invia per mail", 0, R.drawable.ic_email_black_24dp);
			dialog.add(2, "Elimina", 1, R.drawable.ic_delete_forever_black_24dp);
			dialog.setOnItemSelectedListener(new InvoiceMenuItemSelectedListener(this, fattura));
			dialog.show();
		}
	}
}
