/*
 * Orders invoices by the compareTo of their numero fields.
 */
package com.qualenor.qualenor.other;

import com.qualenor.qualenor.models.FicInvoice;

import java.util.Comparator;

public class InvoiceNumberComparator implements Comparator<FicInvoice> {
	@Override
	public int compare(FicInvoice inv1, FicInvoice inv2)
    {
		return inv1.numero.compareTo(inv2.numero);
    }
}
