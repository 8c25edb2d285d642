/*
 * Value type for one VAT rate entry (code, percentage, description) with static lookups over a
 * list of entries, and a spinner label and value. Each lookup walks the list in order, so the
 * first matching entry wins when entries repeat.
 */
package com.qualenor.qualenor.models;

import java.util.ArrayList;

public class FicIvaValue implements FicSpinnerable {
	public static final int COD_IVA_NON_IMPONIBILE = 12;
	public int codIva;
	public double iva;
	public String descrizione_iva;
	
	/**
	 * Linear search by code; an unknown code yields a rate of 0, the same as a real zero-rate
	 * entry.
	 */
	public static double getValueFromCod(ArrayList<FicIvaValue> lista, int cod) {
		for (FicIvaValue iva : lista) 
			if (iva.codIva == cod)
				return iva.iva;
		return 0;
	}
	public static int getCodFromValueAndDesc(ArrayList<FicIvaValue> lista, double iva_val, String desc) {
		for (FicIvaValue iva : lista)
			if (iva.iva == iva_val && iva.descrizione_iva.compareTo(desc) == 0)
				return iva.codIva;
		return -1;
	}
	/**
	 * Returns the index of the first entry with this code, or 0 when none matches, so a missing
	 * code selects the first position.
	 */
	public static int getPositionFromCod(ArrayList<FicIvaValue> lista, int cod) {
		int counter = 0;
		for (FicIvaValue iva : lista) {
			if (iva.codIva == cod)
				return counter;
			counter++;
		}
		return 0;
	}
	
	@Override
	public String getSpinnerText() {
		if (this.descrizione_iva != null && this.descrizione_iva.length() > 0)
			return ((int)this.iva)+"% - "+this.descrizione_iva;
		else
			return ((int)this.iva)+"%";
	}

	@Override
	public Integer getSpinnerValue() {
		return this.codIva;
	}
}
