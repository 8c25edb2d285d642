/*
 * Orders payment tranches by due date, earliest first, by passing each tranche's data_scadenza to
 * Date.compareTo, so both due dates must be non-null.
 */
package com.qualenor.qualenor.models;

import java.util.Comparator;

public class FicInvoice$TrancheDateComparator implements Comparator<FicInvoiceTranche> {
    final FicInvoice invoice;

    public FicInvoice$TrancheDateComparator(FicInvoice invoice) { this.invoice = invoice; }

    public int compare(FicInvoiceTranche a, FicInvoiceTranche b) {
        return a.data_scadenza.compareTo(b.data_scadenza);
    }
}
