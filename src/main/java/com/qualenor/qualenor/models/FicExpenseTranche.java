/*
 * One payment instalment of an expense, with due date, settlement date, method, amount and terms.
 * FicExpense sorts its instalments by data_scadenza.
 */
package com.qualenor.qualenor.models;

import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * Modello tranche spesa
 */
public class FicExpenseTranche {

    //riferimenti
    public FicExpense mParent;
    public View mCellView;

    public Date data_scadenza;

    //dati della tranche
    public Date data_saldo ;
    public String metodo = "not";
    public double importo = 0.0;
    public int termini_pagamento = 0;

    //costruttore vuoto
    public FicExpenseTranche(){
        mCellView = null;
        mParent = null;
        data_scadenza = Calendar.getInstance().getTime();
        data_saldo = Calendar.getInstance().getTime();
    }

    public FicExpenseTranche(FicExpense parent, Date firstScadenza){
        mParent = parent;
        // Copies the given date, so later changes to the caller's Date do not move this due date.
        data_scadenza = new Date(firstScadenza.getTime());
        data_saldo = Calendar.getInstance().getTime();
    }

    public FicExpenseTranche clone(FicExpense parent){
        // The date passed here is overwritten on the next lines. Both dates are cloned, so the
        // copy and the original share no Date.
        FicExpenseTranche newTran = new FicExpenseTranche(parent, data_saldo);
        newTran.data_saldo = (Date) data_saldo.clone();
        newTran.data_scadenza = (Date) data_scadenza.clone();
        newTran.mCellView = null;
        newTran.metodo = metodo;
        newTran.importo = importo;
        newTran.termini_pagamento = termini_pagamento;

        return newTran;
    }
}
