/*
 * Builds a company account from a JSON object: its name, access token, type, uid, a permissions
 * object and its controlled companies. Each entry in the controlled list is built with the same
 * constructor, so nesting goes to any depth. The permission getters read from the stored
 * permissions object.
 */
package com.qualenor.qualenor.models;

import com.qualenor.qualenor.JSONParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FicEnterprise
{
	public JSONObject permessi;
	public String
			nome,
			access_token,
			tipo,
			uid;

	public ArrayList<FicEnterprise> lista_controllate;

	public FicEnterprise(JSONObject json)
	{
		// A null JSON leaves every field null, including the controlled list.
		if(json != null)
		{
			this.nome = JSONParser.getString(json, "nome");
			this.access_token = JSONParser.getString(json, "access_token");
			this.tipo = JSONParser.getString(json, "tipo");
			this.permessi = JSONParser.getObject(json, "permessi");
			this.uid = JSONParser.getString(json, "uid");

			this.lista_controllate = new ArrayList<FicEnterprise>();
			JSONArray listaControllate = JSONParser.getArray(json, "lista_controllate");
			for (int i = 0; i < listaControllate.length(); i++)
			{
				JSONObject jsonEnterprise = JSONParser.getObject(listaControllate, i);
				this.lista_controllate.add(new FicEnterprise(jsonEnterprise));
			}
		}
	}

	public static FicEnterprise newFromJSON(JSONObject json)
	{
		return new FicEnterprise(json);
	}

	/**
	 * Needs tipo to be non-null, so an instance built from null JSON throws here.
	 */
	public boolean isCommercialista()
	{
		return this.tipo.equals("commercialista");
	}

	public String getPermesso(String item)
	{
		return JSONParser.getString(this.permessi, item);
	}

	/**
	 * Reads the nested object named category plus "_dettaglio" and returns "n" when that object is
	 * null.
	 */
	public String getPermessoDettagliato(String category, String resource)
	{
		JSONObject permesso = JSONParser.getObject(this.permessi, category + "_dettaglio");
		return (permesso != null) ? JSONParser.getString(permesso, resource) : "n";
	}
}
