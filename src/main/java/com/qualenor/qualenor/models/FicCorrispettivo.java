/*
 * Models one receipt entry with a date, description, net and gross amounts and a list of line
 * items. Static helpers filter a list by month and year and add up its net or gross totals. clone
 * makes copies of the amounts, the date and each line item.
 */
package com.qualenor.qualenor.models;

import com.qualenor.qualenor.models.primitives.FicDate;
import com.qualenor.qualenor.models.primitives.FicMoney;

import java.util.ArrayList;

public class FicCorrispettivo
{
	public int id;
	public boolean importi_ivati;
	public String tipo = "ricevute";

    public String protocollo = "";
    public FicDate data = new FicDate();
    public String desc = "";
	public String centro_ricavo = "";

    public String metodo = "";

	public FicMoney
			importo_netto = new FicMoney(0),
			importo_lordo = new FicMoney(0);
	
	public ArrayList<FicCorrispettivoItem> lista_righe = new ArrayList<FicCorrispettivoItem>();

	/**
	 * Adds up the line items' amounts; it does not read importo_netto or importo_lordo.
	 */
	public double getTotalPrice()
	{
		double totalPrice = 0;
		
		for(FicCorrispettivoItem item : this.lista_righe)
		{
			totalPrice += item.importo.getValue();
		}
		
		return totalPrice;
	}
	
	/**
	 * mese_display is 1-based, while the stored month compared against it is 0-based.
	 */
	public static ArrayList<FicCorrispettivo> getFattureByMese(int mese_display, int year_display, ArrayList<FicCorrispettivo> corrispettivi)
	{
		ArrayList<FicCorrispettivo> listaFiltrata = new ArrayList<FicCorrispettivo>();
		
		// The value 0 for mese_display gives -1, which also takes entries from earlier years; 13
		// gives 12, which also takes entries from later years.
		int month = mese_display - 1;
		for(FicCorrispettivo corrispettivo : corrispettivi)
		{
			// The stored year is offset, so 1900 is added to it; for example 124 becomes 2024.
			int year = corrispettivo.data.getYear() + 1900;
			if(year == year_display)
			{
				if(corrispettivo.data.getMonth() == month)
					listaFiltrata.add(corrispettivo);
			}
			else if(year < year_display && month == -1)
					listaFiltrata.add(corrispettivo);
			else if(year > year_display && month == 12)
				listaFiltrata.add(corrispettivo);
		}
		
		return listaFiltrata;
	}
	
	public static double getTotaleNettoOfList(ArrayList<FicCorrispettivo> listaFatture)
	{
		double total = 0;
		for(FicCorrispettivo fattura : listaFatture)
			total += fattura.importo_netto.getValue();
		return total;
	}
	
	public static double getTotaleOfList(ArrayList<FicCorrispettivo> listaFatture)
	{
		double total = 0;
		for(FicCorrispettivo fattura : listaFatture)
			total += fattura.importo_lordo.getValue();
		return total;
	}
	
	/**
	 * The date is copied only when it is not null, and the items only when the list is not null;
	 * otherwise the copy keeps its fresh default date or empty list.
	 */
	@Override
	public FicCorrispettivo clone()
	{
		FicCorrispettivo corrispettivo = new FicCorrispettivo();
		corrispettivo.centro_ricavo = this.centro_ricavo;
		corrispettivo.desc = this.desc;
		corrispettivo.id = this.id;
		corrispettivo.importi_ivati = this.importi_ivati;
		corrispettivo.importo_netto = this.importo_netto.clone();
		corrispettivo.importo_lordo = this.importo_lordo.clone();
		corrispettivo.metodo = this.metodo;
		corrispettivo.protocollo = this.protocollo;
		corrispettivo.tipo = this.tipo;
		if(this.data != null)
			corrispettivo.data = this.data.clone();
		if(this.lista_righe != null)
		{
			corrispettivo.lista_righe = new ArrayList<FicCorrispettivoItem>();
			for(FicCorrispettivoItem item : this.lista_righe)
			{
				corrispettivo.lista_righe.add(item.clone());
			}
		}
		
		return corrispettivo;
	} 
	
}
