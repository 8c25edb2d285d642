/*
 * Models one line of an expense: price, quantity and VAT code. Its total uses the VAT rate that
 * FicIvaValue looks up in Fic.me.listaIva. Through LinkableString a UI can read and write fields
 * by name as strings. Both directions find the field by reflection, and only a fixed set of names
 * is handled. Prices are stored rounded to 5 decimals and totals to 2.
 */
package com.qualenor.qualenor.models;

import android.view.View;

import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.models.primitives.LinkableString;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class FicExpenseItem implements LinkableString {
    public int id = 0;
    public String codice = "";
    public String nome = "";
    public String um = "";
    public String categoria = "";
    public double quantita =  1d;

    public double prezzo_netto = 0;

    public int cod_iva = 0;
    public int ordine = 0;
    public int magazzino = 0;


    /**
     * Row view bound to this item; clone never copies it.
     */
    public View mCellView = null;

    public FicExpenseItem(){

        mCellView = null;
    }

    public void setFromPrezzo(String prezzo){

        try{
            // Any parse failure leaves the price at 0 instead of throwing.
            prezzo_netto = arrotonda5Cifre(Utils.parseCurrency(prezzo));
        } catch (Exception e) { prezzo_netto = 0d;}

    }

    public double getTotaleFromPrezzo(double prezzo){
         // Uses the argument rather than prezzo_netto. Example: prezzo 10, quantita 2 and a VAT
         // rate of 22 give 1.22 × 10 × 2 = 24.40.
         return arrotonda2Cifre(((100d + FicIvaValue.getValueFromCod(Fic.me.listaIva,cod_iva)) / 100d) * arrotonda5Cifre(prezzo) * quantita);
    }

    public static double arrotonda2Cifre(double val){
        //correzione rounding
        BigDecimal bd = new BigDecimal(val+0.000001f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();    }

    public static double arrotonda5Cifre(double val){
        //correzione rounding
        BigDecimal bd = new BigDecimal(val+0.000001f);
        bd = bd.setScale(5, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

    public String getPrezzoString(){
        // Shows at least 2 and at most 5 decimals, matching the 5-digit rounding: 1.5 gives 1.50,
        // and 1.23456 stays whole.
        DecimalFormat df = new DecimalFormat("##0.00###");
        return df.format(prezzo_netto);
    }

    public String getPrezzoStringIfNotZero(){
        DecimalFormat df = new DecimalFormat("##0.00###");
        // Negative prices also come back as plain 0.
        if (prezzo_netto > 0d)
            return df.format(prezzo_netto);
        else
            return "0";
    }

    public String getTotaleString(){
        // Groups thousands and shows exactly 2 decimals, using the default locale's separators.
        DecimalFormat df = new DecimalFormat(",##0.00");
        return df.format(getTotaleFromPrezzo(prezzo_netto));
    }


    @Override
    public FicExpenseItem clone() {
        FicExpenseItem newItem = new FicExpenseItem();
        newItem.mCellView = null;  // la vista della copia viene ricreata
        newItem.id = id;
        newItem.codice = codice;
        newItem.cod_iva = cod_iva;
        newItem.categoria = categoria;
        newItem.magazzino = magazzino;
        newItem.nome = nome;
        newItem.ordine = ordine;
        newItem.prezzo_netto = prezzo_netto;
        newItem.quantita = quantita;
        newItem.um = um;
        return newItem;
    }

    @Override
    public void setFieldValueFromString(String fieldName, String value){
        FLog.i("CAMBIO "+fieldName+" CON "+value+" (sull'articolo "+ nome+")");

        Field mField;

        try {
            // Throws for names that are not declared fields. The catch below logs the error and
            // leaves the item unchanged.
            mField = getClass().getDeclaredField(fieldName);

            // Names outside these cases are ignored without error.
            switch (fieldName) {
                case "codice":
                case "nome":
                case "descrizione":
                case "categoria":
                case "um":
                    mField.set(this, value);
                    break;
                case "prezzo_netto":
                    // Parses the text, rounds it to 5 decimals and goes back through a string. set
                    // then unboxes the Double into the double field.
                    value = String.valueOf(arrotonda5Cifre(Utils.parseCurrency(value)));
                    mField.set(this, Double.valueOf(value));
                    break;
                case "quantita":
                    double res = arrotonda5Cifre(Utils.parseCurrency(value));
                    // A zero result, or empty text, is replaced by 1, so this path never sets the
                    // quantity to zero.
                    if (value.length()==0 || res==0d)
                        res = 1d;
                    quantita = res;
                    break;
            }

        } catch (Exception e){
            e.printStackTrace();
        }

        return;
    }

    @Override
    public String getStringForField(String fieldName){
        Field mField;

        try {
            mField = getClass().getDeclaredField(fieldName);

            switch (fieldName){
                case "codice":
                case "nome":
                case "categoria":
                case "um":
                    return (String) mField.get(this);
                case "quantita":
                    // Plain double formatting, so 2 shows as 2.0.
                    return String.valueOf(mField.getDouble(this));
                case "prezzo_netto":
                    return getPrezzoStringIfNotZero();
            }

        } catch (Exception e){
            e.printStackTrace();
        }
        // Reached for unhandled names and after any exception.
        return "";
    }

}
