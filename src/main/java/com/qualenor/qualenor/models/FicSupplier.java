/*
 * Supplier record with public identity, contact and address fields; every field is null except
 * idFornitore, which is 0.
 */
package com.qualenor.qualenor.models;

public class FicSupplier {

	public int idFornitore;
	public String nome;
	public String referente;
	public String paese;
	public String indirizzo_via;
	public String indirizzo_cap;
	public String indirizzo_citta;
	public String indirizzo_provincia;
	public String indirizzo_extra;
	public String mail;
	public String telefono;
	public String fax;
	public String piva;
	public String cf;
	public String extras;
	
	public FicSupplier() {
		
	}
	
	
	@Override
	public String toString() {
		// The address fields are left out of this text, idFornitore is printed under the label
		// "idCliente", and unset fields print as "null".
		return "idCliente:" + idFornitore +
				"\nnome:" + nome +
				"\nreferente:" + referente +
				"\npaese:" + paese +
				"\nmail:" + mail +
				"\ntelefono:" + telefono +
				"\nfax:" + fax +
				"\npiva:" + piva +
				"\ncf:" + cf +
				"\nextras:" + extras;
	}
}
