/*
 * Fills the payment form from a chosen payment method. When the spinner moves off its first entry,
 * the FicPaymentMethod at the same index in Fic.me.listaMetodiPagamento is copied into the
 * fragment's name field and its five campo and desc pairs. The shared FicBoolean guard is false
 * while these fields are written and true once they are done.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.NewInvoiceActivity.InvoiceStepFragment;
import com.qualenor.qualenor.R.id;
import com.qualenor.qualenor.models.FicBoolean;
import com.qualenor.qualenor.models.FicPaymentMethod;

public final class PaymentMethodSelectionListener implements AdapterView.OnItemSelectedListener {
    final InvoiceStepFragment fragment;
    final FicBoolean guard;

    public PaymentMethodSelectionListener(InvoiceStepFragment fragment, FicBoolean guard) {
        this.fragment = fragment;
        this.guard = guard;
    }

    public final void onItemSelected(AdapterView parent, View view, int position, long rowId) {
        // Position 0 leaves the fields untouched. Spinner positions must line up with
        // listaMetodiPagamento indices; for example, position 2 reads element 2.
        if(position != 0) {
            // Lowered before any setText, so anything reading the guard during these writes, such
            // as listeners fired by setText, sees false.
            this.guard.setValue(false);
            FicPaymentMethod method = (FicPaymentMethod)Fic.me.listaMetodiPagamento.get(position);
            ((EditText)this.fragment.rootView.findViewById(id.newInvoicePagamentoNome)).setText(method.nome_metodo);
            ((EditText)this.fragment.rootView.findViewById(id.newInvoicePagamentoCampo1)).setText(method.campo1);
            ((EditText)this.fragment.rootView.findViewById(id.newInvoicePagamentoDesc1)).setText(method.desc1);
            ((EditText)this.fragment.rootView.findViewById(id.newInvoicePagamentoCampo2)).setText(method.campo2);
            ((EditText)this.fragment.rootView.findViewById(id.newInvoicePagamentoDesc2)).setText(method.desc2);
            ((EditText)this.fragment.rootView.findViewById(id.newInvoicePagamentoCampo3)).setText(method.campo3);
            ((EditText)this.fragment.rootView.findViewById(id.newInvoicePagamentoDesc3)).setText(method.desc3);
            ((EditText)this.fragment.rootView.findViewById(id.newInvoicePagamentoCampo4)).setText(method.campo4);
            ((EditText)this.fragment.rootView.findViewById(id.newInvoicePagamentoDesc4)).setText(method.desc4);
            ((EditText)this.fragment.rootView.findViewById(id.newInvoicePagamentoCampo5)).setText(method.campo5);
            ((EditText)this.fragment.rootView.findViewById(id.newInvoicePagamentoDesc5)).setText(method.desc5);
            // If a lookup or a setText throws, this line is not reached and the guard stays false.
            this.guard.setValue(true);
        }
    }

    public final void onNothingSelected(AdapterView parent) {
    }
}
