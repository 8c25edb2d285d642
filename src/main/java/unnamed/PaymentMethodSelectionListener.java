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

    /**
     * Position 0 is ignored, so choosing it leaves every field as it was.
     */
    public final void onItemSelected(AdapterView parent, View view, int position, long rowId) {
        if(position != 0) {
            // guard is false for the whole time the ten fields are being filled. If a lookup or
            // setText throws, it stays false.
            this.guard.setValue(false);
            // The spinner position indexes listaMetodiPagamento directly, so the entries must keep
            // the same order, including index 0.
            FicPaymentMethod method = (FicPaymentMethod)Fic.me.listaMetodiPagamento.get(position);
            ((EditText)this.fragment.rootView.findViewById(id.tipo_pagamento_edit)).setText(method.nome_metodo);
            ((EditText)this.fragment.rootView.findViewById(id.tipo_pag_12_edit)).setText(method.campo1);
            ((EditText)this.fragment.rootView.findViewById(id.tipo_pag_12_text_edit)).setText(method.desc1);
            ((EditText)this.fragment.rootView.findViewById(id.tipo_pag_23_edit)).setText(method.campo2);
            ((EditText)this.fragment.rootView.findViewById(id.tipo_pag_23_text_edit)).setText(method.desc2);
            ((EditText)this.fragment.rootView.findViewById(id.tipo_pag_34_edit)).setText(method.campo3);
            ((EditText)this.fragment.rootView.findViewById(id.tipo_pag_34_text_edit)).setText(method.desc3);
            ((EditText)this.fragment.rootView.findViewById(id.tipo_pag_45_edit)).setText(method.campo4);
            ((EditText)this.fragment.rootView.findViewById(id.tipo_pag_45_text_edit)).setText(method.desc4);
            ((EditText)this.fragment.rootView.findViewById(id.tipo_pag_56_edit)).setText(method.campo5);
            ((EditText)this.fragment.rootView.findViewById(id.tipo_pag_56_text_edit)).setText(method.desc5);
            this.guard.setValue(true);
        }
    }

    public final void onNothingSelected(AdapterView parent) {
    }
}
