/*
 * Data holder for a deadline entry with four int type constants numbered 0 to 3; data is null
 * until set, and the other fields have defaults.
 */
package com.qualenor.qualenor.models;

import java.util.Date;

public class FicScadenza {
	public static final int TIPO_CREDITO = 0;
	public static final int TIPO_DEBITO = 1;
	public static final int TIPO_TASSA = 2;
	public static final int TIPO_ALTRO = 3;
	
	public String titolo = "";
	public String soggetto = "";
	public Date data;
	public String tipo = "";
	public int id = 0;
	
	public int urgenza = 0;
	public int tipo_scadenza = 0;
	public double importo = 0.0;
}
