/*
 * Product model whose price is kept as net or gross depending on prezzo_ivato. The setters parse
 * user text, round it to five decimals and report whether the stored value changed. The string
 * getters format price, cost and a VAT-inclusive total using the rate looked up from
 * Fic.me.listaIva by cod_iva. mCellView has an upper-case letter, so FicObject's reflective copy
 * leaves it out.
 */
package com.qualenor.qualenor.models;

import android.view.View;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class FicProduct extends FicObject {

    public int id = 0;
    public String cod = "";
    public String nome = "";
    public String um = "";
    public String desc = "";
    public String categoria = "";
    public String note = "";
    public double prezzo_netto = 0;
    public double prezzo_lordo = 0;
    public double costo = 0;
    public int cod_iva = -1;
    public boolean prezzo_ivato = false;
    public boolean magazzino = false;
    public double giacenza_iniziale = 0;
    public double giacenza = 0;

    public View mCellView = null;

    /**
     * Writes only the field chosen by prezzo_ivato; with prezzo_ivato false and prezzo_netto 10.0,
     * input "10" stores 10.0 and returns false.
     */
    public boolean setFromPrezzo(String str) {
        boolean changed = true;
        try {
            double imp = Utils.parseCurrency(str);
            imp = arrotonda5Cifre(imp);
            if (prezzo_ivato)
                changed = imp != prezzo_lordo;
            else
                changed = imp != prezzo_netto;

            if (prezzo_ivato)
                prezzo_lordo = imp;
            else
                prezzo_netto = imp;
        }
        catch (Exception e) {
            prezzo_netto = 0;
            prezzo_lordo = 0;
            changed = false;
        }
        return changed;
    }
    /**
     * Same parse and round as the price setter; a failure sets costo to 0 and returns false.
     */
    public boolean setFromCosto(String str) {
        boolean changed = true;
        try {
            double imp = Utils.parseCurrency(str);
            imp = arrotonda5Cifre(imp);
            changed = imp != costo;
            costo = imp;
        }
        catch (Exception e) {
            costo = 0;
            changed = false;
        }
        return changed;
    }
    public double getTotaleFromPrezzo(double eur) {
        // With the default cod_iva of -1, or any unknown code, the rate is 0 and the total is just
        // the price rounded to two decimals.
        double iva = FicIvaValue.getValueFromCod(Fic.me.listaIva, cod_iva);
        double pezzo = arrotonda5Cifre(eur);
        // For eur 10 and a 22% rate: (100 + 22) * 10 / 100 = 12.2.
        return arrotonda2Cifre((100 + iva) * pezzo / 100);
    }

    public static double arrotonda2Cifre(double doubleImporto) {
        // The added 0.000001 pushes values stored just under a half, such as 1.005 held as
        // 1.00499…, up to 1.01 under HALF_UP.
        return new BigDecimal(doubleImporto + 0.000001).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    public static double arrotonda5Cifre(double doubleImporto) {
        return new BigDecimal(doubleImporto + 0.000001).setScale(5, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    public String getPrezzoString() {
        // The pattern shows at least two and at most five decimals: 12.5 gives "12.50" and 1.23456
        // gives "1.23456", using the default locale's symbols.
        DecimalFormat df = new DecimalFormat("##0.00###");
        double v = prezzo_ivato ? prezzo_lordo : prezzo_netto;
        return df.format(v);
    }
    public String getCostoString() {
        DecimalFormat df = new DecimalFormat("##0.00###");
        return df.format(costo);
    }
    public String getTotaleString() {
        double v = prezzo_ivato ? prezzo_lordo : prezzo_netto;
        DecimalFormat df = new DecimalFormat(",##0.00");
        // A gross price already includes VAT, so it is only rounded; a net price gets VAT added.
        // The pattern also groups thousands, so 1234.5 gives "1,234.50" in an English locale.
        return df.format(prezzo_ivato ? arrotonda2Cifre(v) : getTotaleFromPrezzo(v));
    }
    public String getPrezzoNettoString() {
        DecimalFormat df = new DecimalFormat("##0.00###");
        return df.format(prezzo_netto);
    }

}
