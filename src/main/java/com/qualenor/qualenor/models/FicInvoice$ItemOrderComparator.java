/*
 * Sorts invoice items in ascending order of their integer ordine field by subtracting one position
 * from the other, so lower values come first.
 */
package com.qualenor.qualenor.models;

import java.util.Comparator;

public class FicInvoice$ItemOrderComparator implements Comparator<FicInvoiceItem> {
    final FicInvoice invoice;

    public FicInvoice$ItemOrderComparator(FicInvoice invoice) { this.invoice = invoice; }

    public int compare(FicInvoiceItem a, FicInvoiceItem b) {
        return (a.ordine - b.ordine);
    }
}
