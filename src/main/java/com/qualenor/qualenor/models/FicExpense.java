/*
 * Holds one purchase record, an expense or a passive credit note depending on tipo, with amounts,
 * tax settings, line items and payment instalments. Amounts stay in the record's currency and are
 * converted to euro by dividing by valuta.cambio. The static list helpers weight each record by
 * getSign, so a list total is expenses minus credit notes.
 */
package com.qualenor.qualenor.models;

import com.qualenor.qualenor.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/**
 * Modello spesa (o nota di credito passiva) 
 */
public class FicExpense extends FicObject {

    //dati principali
    public int id = -1;
    public int id_fornitore = -1;
    public String nome = "";
    public String numero_fattura = "";

    //dati finanziari
    public double importo_netto = 0;
    public double importo_iva = 0;
    public double importo_totale = 0;

    //classificazione
    public final static String NDC_PASSIVA = "ndc";
    public final static String SPESA = "spesa";
    /**
     * Any value other than SPESA, not only NDC_PASSIVA, makes isExpense false and getSign -1.
     */
    public String tipo = SPESA;
    public int urgenza = 0;
    public String categoria = "";
    public String centro_costo = "";

    //definizioni civil-fiscali
    public double ritenuta_previdenziale = 0;
    public double ritenuta_acconto = 0.0;
    public double deducibilita_tasse = 100.0;
    public double detraibilita_iva = 100.0;
    public int ammortamento = 1;

    //DOC

    public String descrizione = "";
    public String file_allegato = "";


    //articoli
    public boolean mArticoli = false;

    //date
    public Date data = new Date();                // data fattura
    public java.util.Date prossima_scadenza = new java.util.Date();

    /**
     * Cambio 1.0 makes the euro conversions leave amounts unchanged until another currency is set.
     */
    public FicCurrency valuta = new FicCurrency("EUR", "€", 1.0);

    public ArrayList<FicExpenseItem> lista_articoli = new ArrayList<>();
    public ArrayList<FicExpenseTranche> lista_pagamenti = new ArrayList<>();

    //metodi
    public double getTotalEuroPrice(){
        // Example: importo_netto 110 with cambio 1.1 gives 100.0, which is then rounded to 2
        // digits.
        return Utils.round(importo_netto / valuta.cambio, 2);
    }

    public double getTotalGrossEuroPrice(){
        return Utils.round(importo_totale / valuta.cambio, 2);
    }

    public boolean isExpense(){
        return tipo.compareTo(SPESA) == 0;
    }
    /**
     * mese is 1-based. Outside anno, mese 0 selects every earlier year and 13 every later year,
     * and neither value matches any record inside anno itself. Example: (13, 2023) keeps a 2024
     * record and drops a 2023 one.
     */
    public static ArrayList<FicExpense> getSpeseByMese(int mese, int anno, ArrayList<FicExpense> listaDaFiltrare){
        ArrayList<FicExpense> newList = new ArrayList<>();

        mese--;  // i mesi di Date partono da 0
        for (FicExpense fattura: listaDaFiltrare){
            // getYear counts from 1900.
            int year = fattura.data.getYear()+1900;
            if (year == anno){
                if(fattura.data.getMonth()==mese)
                    newList.add(fattura);
            } else{
                if(year < anno && mese==-1)
                    newList.add(fattura);   // mese "-1": tutti gli anni precedenti
                else if (year > anno && mese==12)
                    newList.add(fattura);   // mese "12": tutti gli anni successivi
            }
        }

        return newList;
    }

    public int getSign(){
        return isExpense() ? 1 : -1;
    }

    public static double getTotaleNettoOfList(ArrayList<FicExpense> list){
        double tot = 0;
        // Example: an expense of 100 and a credit note of 30, both at cambio 1, total 70.0.
        for(FicExpense exp: list)
            tot += exp.getSign() * exp.importo_netto / exp.valuta.cambio;
        return Utils.round(tot,2);
    }

    public static double getTotaleOfList(ArrayList<FicExpense> list){
        double tot = 0;
        for(FicExpense exp: list)
            tot += exp.getSign() * exp.importo_totale / exp.valuta.cambio;
        return Utils.round(tot,2);
    }

    public String getDataString(){
        return Utils.dateToString(data);
    }

    public void sortTranchesByDate(){
        // Sorts ascending by due date. The sort is stable, so instalments with equal dates keep
        // their order.
        Collections.sort(lista_pagamenti, new TrancheDateComparator(this));
    }

    public static class TrancheDateComparator implements Comparator<FicExpenseTranche> {
        final FicExpense parentExpense;
        public TrancheDateComparator(FicExpense parent){
            parentExpense = parent;

        }
        @Override
        public int compare(FicExpenseTranche t1, FicExpenseTranche t2){

            return t1.data_scadenza.compareTo(t2.data_scadenza);

        }
    }
}
