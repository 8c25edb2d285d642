/*
 * One receipt line: an amount, a VAT code and a category. It parses prices into the amount and
 * works out VAT-inclusive totals. The amount is rounded to five decimals, while totals are rounded
 * to two.
 */
package com.qualenor.qualenor.models;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.models.primitives.FicMoney;

import java.math.BigDecimal;

public class FicCorrispettivoItem
{

	public FicMoney importo = new FicMoney(0);
	public int cod_iva = 0;
	public String categoria = "";
	
	public FicCorrispettivoItem()
	{
		cod_iva = 0;
		categoria = "";
	}
	
	/**
	 * Any parse failure sets the amount to 0 instead of passing the exception on.
	 */
	public void setFromPrezzo(String prezzo)
	{
		try
		{
			double value = Utils.parseCurrency(prezzo);

			importo.setValue(arrotonda5Cifre(value));
		}
		catch(Exception e)
		{
			importo.setValue(0);
		}
	}
	
	/**
	 * Example: price 9.99 with a 22% rate gives 9.99 * 1.22 = 12.1878, which rounds to 12.19.
	 */
	public double getTotaleFromPrezzo(double prezzo)
	{
		double iva = FicIvaValue.getValueFromCod(Fic.me.listaIva, this.cod_iva);
		double totale = arrotonda5Cifre(prezzo) * ((100 + iva) / 100);
		return arrotonda2Cifre(totale);
	}

	public static double arrotonda2Cifre(double x)
	{
		// The small offset pushes values stored just below a half upward; for example 1.005, held
		// as 1.00499999..., rounds to 1.01.
		return new BigDecimal(x + 0.000001).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(); 
	}

    public static double arrotonda5Cifre(double x)
    {
        return new BigDecimal(x + 0.000001).setScale(5, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
	
	@Override
	public FicCorrispettivoItem clone()
	{
		FicCorrispettivoItem copy = new FicCorrispettivoItem();
		copy.importo = this.importo.clone();
		copy.cod_iva = this.cod_iva;
		copy.categoria = this.categoria;
		return copy;
	}
}
