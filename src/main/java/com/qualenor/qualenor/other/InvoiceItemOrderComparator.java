/*
 * Sorts invoice items in ascending order of their numeric ordine field, returning only -1, 0 or 1.
 */
package com.qualenor.qualenor.other;

import com.qualenor.qualenor.models.FicInvoiceItem;

import java.util.Comparator;

public class InvoiceItemOrderComparator implements Comparator<FicInvoiceItem> {
	@Override
	public int compare(FicInvoiceItem i1, FicInvoiceItem i2)
    {
		if (i1.ordine > i2.ordine) {
			return 1;
		} else if (i1.ordine < i2.ordine) {
			return -1;
		} else {
			return 0;
		}
    }
}
