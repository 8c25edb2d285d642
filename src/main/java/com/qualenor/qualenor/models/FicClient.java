/*
 * Plain client record with public fields for identity, address, contacts, tax codes and payment
 * terms, and a text dump for logging.
 */
package com.qualenor.qualenor.models;

public class FicClient
{
	
	public int idCliente;
	public String
			nome,
			referente,
			indirizzo_via,
			indirizzo_cap,
			indirizzo_citta,
			indirizzo_extra,
			indirizzo_provincia,
			paese,
			mail,
			telefono,
			fax,
			piva,
			cf;
	
	public int codIva;
	public int terminePagamento;
	public boolean pagamentoFineMese;
	
	public String extras;
	
	/**
	 * Writes one name:value pair per line; the address fields are left out, and null strings print
	 * as "null".
	 */
	@Override
	public String toString()
	{
		String result = "";
		result+= "idCliente:" +this.idCliente+ "\n";
		result+= "nome:" +this.nome+ "\n";
		result+= "referente:" +this.referente+ "\n";
		result+= "paese:" +this.paese+ "\n";
		result+= "mail:" +this.mail+ "\n";
		result+= "telefono:" +this.telefono+ "\n";
		result+= "fax:" +this.fax+ "\n";
		result+= "piva:" +this.piva+ "\n";
		result+= "cf:" +this.cf+ "\n";
		result+= "codIva:" +this.codIva+ "\n";
		result+= "terminePagamento:" +this.terminePagamento+ "\n";
		result+= "pagamentoFineMese:" +this.pagamentoFineMese+ "\n";
		result+= "extras:" +this.extras;
		return result;
	}
}
