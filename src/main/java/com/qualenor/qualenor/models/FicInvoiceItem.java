/*
 * Models one line of a document: text fields, quantity, discount, VAT code, and both a net and a
 * VAT-inclusive unit price. The parent invoice's prezzi_ivati flag, read through isIvato, decides
 * which price the user edits. syncPrezzi then derives the other price from the VAT rate looked up
 * for cod_iva. String-based get and set methods map a field name to the matching field by
 * reflection, with "prezzo" standing for whichever price is active. The two rounding helpers keep
 * prices to five decimals and totals to two.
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

public class FicInvoiceItem implements LinkableString {
    public int id = 0;
    public String codice = "", nome = "", um = "", descrizione = "", categoria = "";
    /**
     * sconto is a percentage; setFieldValueFromString clamps it to 0..100.
     */
    public double quantita = 1.0, prezzo_netto = 0.0, prezzo_lordo = 0.0, sconto = 0.0;
    /**
     * Both constructors replace this 0 with -1 as the starting VAT code.
     */
    public int cod_iva = 0;
    public int ordine = 0;
    public int sconto_rosso = 1;
    public boolean tassabile = true;
    public boolean in_ddt = true;
    public boolean applica_ra_contributi = true;
    public int magazzino = 0;

    //Usato solo per l'interfacciamento con la UI
    public View mCellView = null;

    public boolean mKeepOpen = false;

    //Usato dal modello dati per tenere riferimento organizzativi
    public FicInvoice mParent;

    /**
     * Without a parent, isIvato is false, so prices are treated as net.
     */
    public FicInvoiceItem() {
        super();
        mParent = null;
        cod_iva = -1;
    }

    public FicInvoiceItem(FicInvoice parent) {
        super();
        mParent = parent;
        cod_iva = -1;
    }

    /**
     * Parses the typed price, rounds it to five decimals and stores it in the gross or net field
     * according to isIvato. Returns whether it differs from the old value, without syncing the
     * other price. If parsing fails, both prices become 0.0 and the result is false.
     */
    public boolean setFromPrezzo(String textDigitato) {
        double nuovoPrezzo = 0, prezzoCorrente = 0;
        boolean prezzoCambiato = false;
        try {
            nuovoPrezzo = arrotonda5Cifre(Utils.parseCurrency(textDigitato));
            prezzoCorrente = (isIvato() ? prezzo_lordo : prezzo_netto);
            prezzoCambiato = (nuovoPrezzo != prezzoCorrente);
            if (isIvato())
                prezzo_lordo = nuovoPrezzo;
            else
                prezzo_netto = nuovoPrezzo;
        } catch (Exception e) {
            prezzo_netto = 0.0;
            prezzo_lordo = 0.0;
        }
        return prezzoCambiato;
    }

    public boolean isIvato() {
        if (mParent == null)
            return false;
        else
            return mParent.prezzi_ivati;
    }

    /**
     * Discount and quantity are applied to the price, and VAT is added only when the price is net.
     * E.g. net 100 at 22% VAT, 10% discount, quantity 2 gives 1.22 x 90 x 2 = 219.60; gross 122
     * with the same discount and quantity gives 219.60 directly.
     */
    public double getTotaleFromPrezzo(double prezzo) {
        if (isIvato())
            return arrotonda2Cifre(arrotonda5Cifre(prezzo) * (100 - sconto) / 100 * quantita);
        else
            return arrotonda2Cifre((FicIvaValue.getValueFromCod(Fic.me.listaIva, cod_iva) + 100) / 100 * (arrotonda5Cifre(prezzo) * (100 - sconto) / 100) * quantita);
    }

    public static double arrotonda2Cifre(double numero) {
        // The 0.000001 nudge makes values held just below a half round up: 2.675 is stored as
        // 2.67499999..., which new BigDecimal(double) keeps exactly, so the result becomes 2.68
        // instead of 2.67.
        numero += 0.000001;
        return new BigDecimal(numero).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double arrotonda5Cifre(double numero) {
        numero += 0.000001;
        return new BigDecimal(numero).setScale(5, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public String getPrezzoString() {
        // Shows at least two and at most five decimals, e.g. 12.5 becomes "12.50" and 1.23456
        // stays "1.23456", using the default locale's separator.
        DecimalFormat df = new DecimalFormat("##0.00###");
        return df.format((isIvato() ? prezzo_lordo : prezzo_netto));
    }

    public String getPrezzoStringIfNotZero() {
        DecimalFormat df = new DecimalFormat("##0.00###");
        // A zero or negative price gives "0" instead of a formatted number.
        return (isIvato() ? (prezzo_lordo > 0 ? df.format(prezzo_lordo) : "0") : (prezzo_netto > 0 ? df.format(prezzo_netto) : "0"));
    }

    public String getTotaleString() {
        // The comma adds thousands grouping, e.g. 1234.5 becomes "1,234.50" in an English locale.
        DecimalFormat df = new DecimalFormat(",##0.00");
        return df.format(getTotaleFromPrezzo((isIvato() ? prezzo_lordo : prezzo_netto)));
    }

    /**
     * Derives whichever price is not active from the VAT rate; e.g. gross 122 at 22% gives net
     * 100, and net 100 gives gross 122.
     */
    public void syncPrezzi() {
        double valoreIva = FicIvaValue.getValueFromCod(Fic.me.listaIva, cod_iva);
        if (isIvato()) {
            prezzo_netto = arrotonda5Cifre(prezzo_lordo * 100 / (valoreIva + 100));
        } else {
            prezzo_lordo = arrotonda5Cifre((valoreIva + 100) * prezzo_netto / 100);
        }
    }

    public FicInvoiceItem clone() {
        FicInvoiceItem newItem = new FicInvoiceItem();
        // The copy starts without a view, collapsed and with no parent, so it takes no UI state or
        // invoice link from the source.
        newItem.mCellView = null;
        newItem.mKeepOpen = false;

        newItem.id = this.id;
        newItem.applica_ra_contributi = this.applica_ra_contributi;
        newItem.categoria = this.categoria;
        newItem.codice = this.codice;
        newItem.cod_iva = this.cod_iva;
        newItem.descrizione = this.descrizione;
        newItem.in_ddt = this.in_ddt;
        newItem.magazzino = this.magazzino;
        newItem.nome = this.nome;
        newItem.ordine = this.ordine;
        newItem.prezzo_netto = this.prezzo_netto;
        newItem.prezzo_lordo = this.prezzo_lordo;
        newItem.quantita = this.quantita;
        newItem.sconto = this.sconto;
        newItem.tassabile = this.tassabile;
        newItem.um = this.um;
        newItem.sconto_rosso = this.sconto_rosso;

        return newItem;
    }

    /**
     * Sets a field from user text. "prezzo" is redirected to the active price field, and any
     * exception is logged and swallowed, so the field keeps its old value.
     */
    public void setFieldValueFromString(String fieldName, String value) {
        FLog.i("CAMBIO "+fieldName+" CON "+value+" (sull'articolo "+nome+")");
        try {
            if (fieldName.equals("prezzo")) {
                if (isIvato())
                    fieldName = "prezzo_lordo";
                else
                    fieldName = "prezzo_netto";
            }
            // An unknown name throws NoSuchFieldException, which the catch logs; known fields
            // outside the switch, such as cod_iva, are looked up but left unchanged.
            Field f = this.getClass().getDeclaredField(fieldName);
            switch (fieldName) {
                case "nome":
                case "codice":
                case "descrizione":
                case "um":
                case "categoria": {
                    f.set(this, value);
                    break;
                }
                case "prezzo_netto": case "prezzo_lordo": {
                    double valore = arrotonda5Cifre(Utils.parseCurrency(value));
                    f.set(this, valore);
                    // Keeps the other price consistent with the one just written.
                    syncPrezzi();
                    break;
                }
                case "quantita": {
                    double valore = arrotonda5Cifre(Utils.parseCurrency(value));
                    // Empty or zero input is treated as quantity 1.
                    if (value.length() == 0 || valore == 0)
                        valore = 1.0;
                    quantita = valore;
                    break;
                }
                case "sconto": {
                    double valore = arrotonda2Cifre(Utils.parseCurrency(value));
                    if (valore < 0) valore = 0;
                    if (valore > 100) valore = 100;
                    sconto = valore;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a field as text for display; an unknown field name, or an exception during the read,
     * gives an empty string.
     */
    public String getStringForField(String fieldName) {
        String valore = "";
        try {
            if (fieldName.equals("prezzo")) {
                if (isIvato())
                    fieldName = "prezzo_lordo";
                else
                    fieldName = "prezzo_netto";
            }
            Field f = this.getClass().getDeclaredField(fieldName);
            switch (fieldName) {
                case "nome":
                case "codice":
                case "descrizione":
                case "um":
                case "categoria": {
                    valore = (String) f.get(this);
                    break;
                }
                case "prezzo_netto": case "prezzo_lordo": {
                    // Both price names return the active price formatted by
                    // getPrezzoStringIfNotZero, whichever one was asked for.
                    valore = getPrezzoStringIfNotZero();
                    break;
                }
                case "quantita":
                case "sconto": {
                    // Doubles print in Java's default form, e.g. "1.0" or "10.5".
                    valore = "" + f.getDouble(this);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valore;
    }
}
