/*
 * Currency record with a code, a symbol and an exchange rate. It has static lookups by code over a
 * list of currencies and a formatted rate string.
 */
package com.qualenor.qualenor.models;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class FicCurrency
{
	public String codice;
	public String simbolo;
	public double cambio;
	
	public FicCurrency(String codice, String simbolo, double cambio)
	{
		this.codice = codice;
		this.simbolo = simbolo;
		this.cambio = cambio;
	}
	
	/**
	 * An unknown code maps to position 0, so this returns the first currency's rate; an empty list
	 * throws.
	 */
	public static double getCambioFromCod(ArrayList<FicCurrency> listaValute, String codice)
	{
		return listaValute.get(getPositionFromCod(listaValute, codice)).cambio;
	}
	
	public static int getPositionFromCod(ArrayList<FicCurrency> listaValute, String codice)
	{
		int i=0;
		for(FicCurrency valuta : listaValute)
		{
			if(valuta.codice.compareTo(codice) == 0)
				return i;
			i++;
		}
		return 0;
	}
	
	/**
	 * An unknown code gives a new EUR currency with rate 1, not an entry from the list.
	 */
	public static FicCurrency getCurrencyFromCod(ArrayList<FicCurrency> listaValute, String codice)
	{
		for(FicCurrency valuta : listaValute)
		{
			if(valuta.codice.compareTo(codice) == 0)
				return valuta;
		}
		return new FicCurrency("EUR", "€", 1);
	}
	
	@Override
	public FicCurrency clone()
	{
		FicCurrency copy = new FicCurrency(this.codice, this.simbolo, this.cambio);
		return copy;
	}

	/**
	 * The pattern groups thousands and keeps two to six decimals; for example 1234.5 gives
	 * "1,234.50" under an English locale.
	 */
	public String getValueString()
	{
		DecimalFormat format = new DecimalFormat(",##0.00####");
		return format.format(this.cambio);
	}
}
