/*
 * Model for a payment method: a name, five value fields and five matching description fields.
 * Static lookups search the shared list Fic.me.listaMetodiPagamento, and clone and copyTo transfer
 * the twelve data fields.
 */
package com.qualenor.qualenor.models;

import com.qualenor.qualenor.Fic;

public class FicPaymentMethod {
	public static int NUMERO_METODI_FISSI = 0;
	public String id = "";
	public String nome_metodo = "";
	public String campo1 = "";
	public String campo2 = "";
	public String campo3 = "";
	public String campo4 = "";
	public String campo5 = "";
	public String desc1 = "";
	public String desc2 = "";
	public String desc3 = "";
	public String desc4 = "";
	public String desc5 = "";
	
	public boolean inEditMode = false;
	public FicPaymentMethod mOldMethod = null;
	
	public static FicPaymentMethod getMethodFromName(String name) {
		// Search is by exact name; when nothing matches, the first list entry is returned, so the
		// list must not be empty.
		for (FicPaymentMethod method : Fic.me.listaMetodiPagamento)
			if (method.nome_metodo.compareTo(name) == 0)
				return method;
		return Fic.me.listaMetodiPagamento.get(0);
	}
	/**
	 * Returns the index of the match, or 0 when the name is missing, which is the same result as a
	 * match on the first entry.
	 */
	public static int getMethodPosFromName(String name) {
		int counter = 0;
		for (FicPaymentMethod method : Fic.me.listaMetodiPagamento) {
			if (method.nome_metodo.compareTo(name) == 0)
				return counter;
			counter++;
		}
		return 0;
	}
	
	@Override
	public FicPaymentMethod clone() {
		// inEditMode and mOldMethod are not copied, so the clone starts with false and null.
		FicPaymentMethod method = new FicPaymentMethod();
		method.id = this.id;
		method.nome_metodo = this.nome_metodo;
		method.campo1 = this.campo1;
		method.campo2 = this.campo2;
		method.campo3 = this.campo3;
		method.campo4 = this.campo4;
		method.campo5 = this.campo5;
		method.desc1 = this.desc1;
		method.desc2 = this.desc2;
		method.desc3 = this.desc3;
		method.desc4 = this.desc4;
		method.desc5 = this.desc5;
		return method;
	}
	/**
	 * Overwrites the twelve data fields of the target and leaves its edit-mode fields as they are;
	 * it returns the target so calls can be chained.
	 */
	public FicPaymentMethod copyTo(FicPaymentMethod method) {
		method.id = this.id;
		method.nome_metodo = this.nome_metodo;
		method.campo1 = this.campo1;
		method.campo2 = this.campo2;
		method.campo3 = this.campo3;
		method.campo4 = this.campo4;
		method.campo5 = this.campo5;
		method.desc1 = this.desc1;
		method.desc2 = this.desc2;
		method.desc3 = this.desc3;
		method.desc4 = this.desc4;
		method.desc5 = this.desc5;
		return method;
	}
}
