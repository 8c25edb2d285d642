/*
 * Print template model with an id and name. Static helpers find a template by name in
 * Fic.me.listaTemplate or a position by id in a given list, and both fall back to the first entry.
 */
package com.qualenor.qualenor.models;

import com.qualenor.qualenor.Fic;

import java.util.ArrayList;

public class FicTemplate {
	
	public int id = 0;
	public String nome_template = "";
	
	public static FicTemplate getTemplateFromName(String name) {
		for (FicTemplate t : Fic.me.listaTemplate)
			if (t.nome_template.compareTo(name) == 0)
				return t;
		// An unknown name returns the first template, so the list must not be empty.
		return Fic.me.listaTemplate.get(0);
	}
	/**
	 * Returns 0 when no id matches, which cannot be told apart from a match at index 0.
	 */
	public static int getTemplatePosFromCod(ArrayList<FicTemplate> lista, int cod) {
		int counter = 0;
		for (FicTemplate template : lista) {
			if (template.id == cod)
				return counter;
			counter++;
		}
		return 0;
	}
	
	@Override
	public FicTemplate clone() {
		FicTemplate template = new FicTemplate();
		template.id = this.id;
		template.nome_template = this.nome_template;
		return template;
	}
}
