/*
 * Stores one payment instalment of a document: method, amount, due date, payment date and payment
 * terms, plus a link to its parent invoice and a view used only by the UI. Both constructors set
 * both dates, and the second one copies a reference date into new Date objects.
 */
package com.qualenor.qualenor.models;

import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class FicInvoiceTranche {
    public String metodo;
    public double importo;
    public Date data_scadenza;
    public Date data_saldo;
    public int termini_pagamento;

    //Usato solo per l'interfacciamento con la UI
    public View mCellView;

    //Coordinatore organizzativo
    public FicInvoice mParent;

    public FicInvoiceTranche() {
        super();
        // "not" is the starting payment method for every new tranche.
        metodo = "not";
        importo = 0.0;
        termini_pagamento = 0;
        mParent = null;
        mCellView = null;
        data_scadenza = Calendar.getInstance().getTime();
        data_saldo = Calendar.getInstance().getTime();
    }

    public FicInvoiceTranche(FicInvoice parent, Date dataRiferimento) {
        super();
        metodo = "not";
        importo = 0.0;
        termini_pagamento = 0;
        mCellView = null;
        mParent = parent;
        // New Date objects keep later changes to dataRiferimento from moving this tranche's dates.
        data_scadenza = new Date(dataRiferimento.getTime());
        data_saldo = new Date(dataRiferimento.getTime());
    }

    /**
     * Copies the tranche under newParent with independent date objects; the view is not copied,
     * and a null data_saldo would throw.
     */
    public FicInvoiceTranche clone(FicInvoice newParent) { //Non copio la variabile "mCellView"
        FicInvoiceTranche newItem = new FicInvoiceTranche(newParent, this.data_saldo);
        newItem.data_saldo = (Date)this.data_saldo.clone();
        newItem.data_scadenza = (Date)this.data_scadenza.clone();
        newItem.mCellView = null;
        newItem.metodo = this.metodo;
        newItem.importo = this.importo;
        newItem.termini_pagamento = this.termini_pagamento;
        return newItem;
    }
}
