/*
 * Holds one document of the invoicing model (invoice, quote, order, credit note and so on) as
 * public fields, with its line items and payment tranches held in two lists. The constructor fills
 * defaults for a new document: the current date and time for all three dates, Italy, euro at rate
 * 1.0, FATTURA type, Italian language and empty lists. Static helpers filter a list by month and
 * sum amounts after dividing by each document's exchange rate. Screen and type switches turn a
 * document kind into Italian labels and the API path segment. clone builds a copy whose dates,
 * payment method, currency, items and tranches are cloned separately, attaching the copied
 * tranches to the new invoice.
 */
package com.qualenor.qualenor.models;

import com.qualenor.qualenor.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class FicInvoice {
    public int id;
    public String nome;
    public String cf;
    public String piva;
    public String paese;
    public String indirizzo_via;
    public String indirizzo_cap;
    public String indirizzo_citta;
    public String indirizzo_provincia;
    public String indirizzo_extra;
    public int id_cliente;
    /**
     * Gross document total in the document's own currency; getTotaleOfList divides it by
     * valuta.cambio before summing.
     */
    public double importo_totale;
    public Date data;
    public Date ddt_data;
    public String numero;
    public String note;
    public Date prossima_scadenza;
    public double cassa;
    public int urgenza = 0;
    /**
     * Currency of the document's amounts; its cambio is the divisor used by both list totals.
     */
    public FicCurrency valuta;
    public String token;
    public int id_template;
    public int ddt_id_template;
    public boolean mostra_bottone_notifica, mostra_bottone_paypal, mostra_info_pagamento, nascondi_scadenza, mostra_come_ddt, prezzi_ivati;
    public int mostra_totali;
    public double imponibile_ritenuta = 100.0;
    public double rit_acconto, rit_previdenziale;
    /**
     * netto is the amount getTotaleNettoOfList sums after dividing by the currency rate.
     */
    public double rivalsa, netto, marca_bollo;
    public String centro_ricavo;
    public boolean ddt;
    public boolean mostra_bottone_bonifico;
    public boolean ftacc;
    public FicInvoiceType tipo_documento;
    public String ddt_numero;
    public String ddt_trasportatore;
    public String ddt_causale;
    public String ddt_peso;
    public String ddt_colli;
    public String ddt_luogo;
    public String ddt_annotazioni;
    public String oggetto_visibile, oggetto_interno;
    public String lingua;
    public int ftacc_id_template;
    /**
     * Sums net unit price times quantity over lista_articoli, without discount or VAT; e.g. items
     * of 10.0 x 3 and 2.5 x 2 give 35.0. An empty list gives 0.0, and a null list would throw
     * NullPointerException.
     */
    public double getTotalPrice() {
        double sum = 0.0;
        for (FicInvoiceItem item : lista_articoli) {
            sum += item.prezzo_netto * item.quantita;
        }
        return sum;
    }

    /**
     * Date is printed through Date.toString, so it follows the default locale and time zone.
     */
    public String toString() {
        return id+" - "+nome+" - "+numero+" - "+data+" - "+importo_totale;
    }

    public FicPaymentMethod metodo_pagamento;
    /**
     * Both lists start empty in the constructor; sortItemsByOrder and sortTranchesByDate reorder
     * them in place.
     */
    public ArrayList<FicInvoiceItem> lista_articoli;
    public ArrayList<FicInvoiceTranche> lista_pagamenti;

    public FicInvoice() {
        super();
        data = new Date();
        ddt_data = new Date();
        prossima_scadenza = new Date();
        paese = "Italia";
        // Euro at rate 1.0, so dividing by cambio in the list totals leaves amounts unchanged.
        valuta = new FicCurrency("EUR", "\u20ac", 1.0);
        tipo_documento = FicInvoiceType.FATTURA;
        lingua = "it";
        metodo_pagamento = new FicPaymentMethod();
        lista_articoli = new ArrayList<>();
        lista_pagamenti = new ArrayList<>();
    }

    /**
     * Filters listaFatture by a 1-based month and a calendar year using the Date fields getMonth
     * (0 to 11) and getYear (years since 1900, hence the +1900). Month 0 and month 13 act as
     * special values that select whole earlier or later years.
     */
    public static ArrayList<FicInvoice> getFattureByMese(int mese, int anno, ArrayList<FicInvoice> listaFatture) {
        // Converts the 1-based month to the 0-based value getMonth returns; e.g. March, 3, becomes
        // 2.
        mese--;
        ArrayList<FicInvoice> listaRisultati = new ArrayList<>();
        for (FicInvoice fatturaDaControllare : listaFatture) {
            // Same year: keep only invoices whose month matches.
            if ((fatturaDaControllare.data.getYear()+1900) == anno) {
                if (fatturaDaControllare.data.getMonth() == mese) {
                    listaRisultati.add(fatturaDaControllare);
                }
            } else if ((fatturaDaControllare.data.getYear()+1900) < anno) {
                //Controllo se sono dicembre
                if (mese==-1) {
                    // Reached only when the caller passed month 0, now -1: every invoice from any
                    // year before anno is kept; e.g. (0, 2024) returns all invoices dated 2023 or
                    // earlier.
                    listaRisultati.add(fatturaDaControllare);
                }
            } else if ((fatturaDaControllare.data.getYear()+1900) > anno) {
                //Controllo se sono gennaio
                if (mese==12) {
                    // Reached only when the caller passed month 13, now 12: every invoice from any
                    // later year is kept; months 1 to 12 never match an earlier or later year.
                    listaRisultati.add(fatturaDaControllare);
                }
            }

        }
        // Result keeps the input order and holds the same invoice objects, not copies.
        return listaRisultati;
    }

    /**
     * Sums each document's net amount converted by its exchange rate; an empty list gives 0.0.
     */
    public static double getTotaleNettoOfList(ArrayList<FicInvoice> listaFatture) {
        double totale = 0.0;
        for (FicInvoice fatturaCorrente : listaFatture) {
            // Dividing by cambio converts to the base currency: netto 110 at cambio 1.1 adds 100.
            // A null valuta throws, and a zero cambio gives Infinity or NaN.
            totale += fatturaCorrente.netto / fatturaCorrente.valuta.cambio;
        }
        return totale;
    }

    /**
     * Same conversion as getTotaleNettoOfList but over importo_totale; e.g. 100 at cambio 1.0 and
     * 220 at cambio 2.0 sum to 210.
     */
    public static double getTotaleOfList(ArrayList<FicInvoice> listaFatture) {
        double totale = 0.0;
        for (FicInvoice fatturaCorrente : listaFatture) {
            totale += fatturaCorrente.importo_totale / fatturaCorrente.valuta.cambio;
        }
        return totale;
    }

    public String getDataString() {
        return Utils.dateToString(data);
    }

    /**
     * Sorts lista_articoli in place, ascending by each item's ordine.
     */
    public void sortItemsByOrder() {
        Collections.sort(lista_articoli, new FicInvoice$ItemOrderComparator(this));
    }

    /**
     * Sorts lista_pagamenti in place, earliest due date first; a tranche with a null data_scadenza
     * makes the sort throw.
     */
    public void sortTranchesByDate() {
        Collections.sort(lista_pagamenti, new FicInvoice$TrancheDateComparator(this));
    }

    /**
     * Gives the prompt for creating a document on screen s; screens without their own case get the
     * generic new-document text.
     */
    public static String getNuovoText(FicScreen s) {
        switch (s) {
            case FATTURE: {return "Crea una nuova fattura.";}
            case PREVENTIVI: {return "Crea un nuovo preventivo.";}
            case ORDINI: {return "Crea un nuovo ordine.";}
            case PRO_FORMA: {return "Crea una nuova pro forma.";}
            case NDC: {return "Crea una nuova nota di credito.";}
            case RICEVUTE: {return "Crea una nuova ricevuta.";}
            case RAPPORTI: {return "Crea un nuovo rapporto d'intervento.";}
            case DDT: {return "Crea un nuovo documento di trasporto.";}
            default: {return "Crea un nuovo documento.";}
        }
    }

    /**
     * Builds the kind's Italian name from a shared stem plus capital and number endings; e.g.
     * (ORDINI, true, true) gives "Ordini" and (NDC, false, false) gives "nota di credito".
     * PRO_FORMA ignores plurale and DDT ignores both flags.
     */
    public static String getTypeString(FicScreen s, boolean plurale, boolean maiuscola) {
        switch (s) {
            case FATTURE: {return (maiuscola ? "F" : "f")+"attur"+(plurale ? "e" : "a");}
            case PREVENTIVI: {return (maiuscola ? "P" : "p")+"reventiv"+(plurale ? "i" : "o");}
            case ORDINI: {return (maiuscola ? "O" : "o")+"rdin"+(plurale ? "i" : "e");}
            case PRO_FORMA: {return (maiuscola ? "P" : "p")+"ro forma";}
            case NDC: {return (maiuscola ? "N" : "n")+"ot"+(plurale ? "e" : "a")+" di credito";}
            case RICEVUTE: {return (maiuscola ? "R" : "r")+"icevut"+(plurale ? "e" : "a");}
            case RAPPORTI: {return (maiuscola ? "R" : "r")+"apport"+(plurale ? "i" : "o");}
            case DDT: {return "DDT";}
            default: {return (maiuscola ? "D" : "d")+"ocument"+(plurale ? "i" : "o");}
        }
    }

    /**
     * Maps screen s to the document segment used in API calls; the default branch also returns
     * "fatture", so any other screen is treated as invoices. FicInvoiceType.getType maps these
     * names back to types.
     */
    public static String getApiCallName(FicScreen s) {
        switch (s) {
            case FATTURE: {
                return "fatture";
            }
            case PREVENTIVI: {
                return "preventivi";
            }
            case ORDINI: {
                return "ordini";
            }
            case PRO_FORMA: {
                return "proforma";
            }
            case NDC: {
                return "ndc";
            }
            case RICEVUTE: {
                return "ricevute";
            }
            case RAPPORTI: {
                return "rapporti";
            }
            case DDT: {
                return "ddt";
            }
            default: {
                return "fatture";
            }
        }
    }

    public FicInvoice clone() {
        // Starting from the constructor means that a date, payment method, currency or list that
        // is null on the source stays at its fresh default on the copy instead of becoming null.
        FicInvoice newTransaction = new FicInvoice();
        // Primitives are copied by value and strings by reference; String is immutable, so neither
        // copy can alter a shared string.
        newTransaction.mostra_bottone_notifica = mostra_bottone_notifica;
        newTransaction.mostra_bottone_paypal = mostra_bottone_paypal;
        newTransaction.mostra_bottone_bonifico = mostra_bottone_bonifico;
        newTransaction.cassa = cassa;
        newTransaction.centro_ricavo = centro_ricavo;
        newTransaction.cf = cf;
        newTransaction.ddt_causale = ddt_causale;
        newTransaction.ddt_colli = ddt_colli;
        newTransaction.ddt_luogo = ddt_luogo;
        newTransaction.ddt_annotazioni = ddt_annotazioni;
        newTransaction.ddt_numero = ddt_numero;
        newTransaction.ddt_peso = ddt_peso;
        newTransaction.ddt_trasportatore = ddt_trasportatore;
        newTransaction.note = note;
        newTransaction.ddt = ddt;
        newTransaction.ftacc = ftacc;
        newTransaction.id = id;
        newTransaction.id_template = id_template;
        newTransaction.ddt_id_template = ddt_id_template;
        newTransaction.ftacc_id_template = ftacc_id_template;
        newTransaction.indirizzo_via = indirizzo_via;
        newTransaction.indirizzo_cap = indirizzo_cap;
        newTransaction.indirizzo_citta = indirizzo_citta;
        newTransaction.indirizzo_provincia = indirizzo_provincia;
        newTransaction.indirizzo_extra = indirizzo_extra;
        newTransaction.lingua = lingua;
        newTransaction.marca_bollo = marca_bollo;
        newTransaction.mostra_come_ddt = mostra_come_ddt;
        newTransaction.mostra_info_pagamento = mostra_info_pagamento;
        newTransaction.mostra_totali = mostra_totali;
        newTransaction.nascondi_scadenza = nascondi_scadenza;
        newTransaction.netto = netto;
        newTransaction.nome = nome;
        newTransaction.numero = numero;
        newTransaction.oggetto_interno = oggetto_interno;
        newTransaction.oggetto_visibile = oggetto_visibile;
        newTransaction.paese = paese;
        newTransaction.piva = piva;
        newTransaction.rit_acconto = rit_acconto;
        newTransaction.imponibile_ritenuta = imponibile_ritenuta;
        newTransaction.rivalsa = rivalsa;
        newTransaction.rit_previdenziale = rit_previdenziale;
        newTransaction.tipo_documento = tipo_documento;
        newTransaction.token = token;
        newTransaction.importo_totale = importo_totale;
        newTransaction.urgenza = urgenza;
        newTransaction.id_cliente = id_cliente;
        newTransaction.prezzi_ivati = prezzi_ivati;

        // Date is mutable, so each date is cloned to keep edits on the copy from reaching the
        // source.
        if (this.data != null) {
            newTransaction.data = (Date) this.data.clone();
        }
        if (this.ddt_data != null) {
            newTransaction.ddt_data = (Date) this.ddt_data.clone();
        }
        if (this.prossima_scadenza != null) {
            newTransaction.prossima_scadenza = (Date) this.prossima_scadenza.clone();
        }
        // Payment method and currency are copied through their own clone methods.
        if (this.metodo_pagamento != null) {
            newTransaction.metodo_pagamento = this.metodo_pagamento.clone();
        }
        if (this.valuta != null) {
            newTransaction.valuta = this.valuta.clone();
        }

        if (this.lista_articoli != null) {
            newTransaction.lista_articoli = new ArrayList<>();
            // Items are cloned one by one; FicInvoiceItem.clone leaves mParent null, so copied
            // items report isIvato false until a parent is set.
            for (FicInvoiceItem ii : this.lista_articoli) {
                newTransaction.lista_articoli.add(ii.clone());
            }
        }

        if (this.lista_pagamenti != null) {
            newTransaction.lista_pagamenti = new ArrayList<>();
            for (FicInvoiceTranche it : this.lista_pagamenti) {
                // Tranches are cloned with newTransaction as parent, so they point at the copy
                // rather than at the source.
                newTransaction.lista_pagamenti.add(it.clone(newTransaction));
            }
        }

        return newTransaction;
    }

    /**
     * Kinds of document, each with Italian labels and an API name; ORDFORN shares the "ordine"
     * labels of ORDINE but has its own API name, "ordforn".
     */
    public enum FicInvoiceType {
        FATTURA, PREVENTIVO, ORDINE, PRO_FORMA, NOTA_CREDITO, RICEVUTA, RAPPORTO, ORDFORN, DDT;

        /**
         * Optionally capitalizes the first letter of getNomeSingolare(); e.g. NOTA_CREDITO with
         * true gives "Nota di credito", while DDT stays "DDT".
         */
        public final String getNomeSingolare(boolean maiucola) {
            String stringBase = getNomeSingolare();
            return (maiucola ? stringBase.substring(0, 1).toUpperCase()+stringBase.substring(1) : stringBase);
        }

        public final String getNomeSingolare() {
            switch (this) {
                case FATTURA: {return "fattura";}
                case PREVENTIVO: {return "preventivo";}
                case ORDINE: {return "ordine";}
                case PRO_FORMA: {return "pro forma";}
                case NOTA_CREDITO: {return "nota di credito";}
                case RICEVUTA: {return "ricevuta";}
                case RAPPORTO: {return "rapporto";}
                case DDT: {return "DDT";}
                case ORDFORN: {return "ordine";}
                default: {return "documento";}
            }
        }

        /**
         * Same result as getNomeSingolare(true).
         */
        public final String getNomeSingolareMaiusc() {
            String stringBase = getNomeSingolare();
            return stringBase.substring(0, 1).toUpperCase()+stringBase.substring(1);
        }

        /**
         * Plural labels; PRO_FORMA and DDT read the same in singular and plural.
         */
        public final String getNomePlurale() {
            switch (this) {
                case FATTURA: {return "fatture";}
                case PREVENTIVO: {return "preventivi";}
                case ORDINE: {return "ordini";}
                case PRO_FORMA: {return "pro forma";}
                case NOTA_CREDITO: {return "note di credito";}
                case RICEVUTA: {return "ricevute";}
                case RAPPORTO: {return "rapporti";}
                case DDT: {return "DDT";}
                case ORDFORN: {return "ordini";}
                default: {return "documenti";}
            }
        }

        /**
         * Returns the adjective for "new" in the gender of the kind's noun: "Nuova" for the
         * feminine kinds, "Nuovo" for the rest.
         */
        public final String getNuovoSingolare() {
            switch (this) {
                case FATTURA: {return "Nuova";}
                case PREVENTIVO: {return "Nuovo";}
                case ORDINE: {return "Nuovo";}
                case PRO_FORMA: {return "Nuova";}
                case NOTA_CREDITO: {return "Nuova";}
                case RICEVUTA: {return "Nuova";}
                case RAPPORTO: {return "Nuovo";}
                case DDT: {return "Nuovo";}
                case ORDFORN: {return "Nuovo";}
                default: {return "Nuovo";}
            }
        }

        /**
         * Static form of the same gender choice with the indefinite article, for phrases such as
         * "una nuova fattura"; it takes the type as an argument instead of using this.
         */
        public static String getNuovoSingolareArticolo(FicInvoiceType t) {
            switch (t) {
                case FATTURA: {
                    return "una nuova";
                }
                case PREVENTIVO: {
                    return "un nuovo";
                }
                case ORDINE: {
                    return "un nuovo";
                }
                case PRO_FORMA: {
                    return "una nuova";
                }
                case NOTA_CREDITO: {
                    return "una nuova";
                }
                case RICEVUTA: {
                    return "una nuova";
                }
                case RAPPORTO: {
                    return "un nuovo";
                }
                case DDT: {
                    return "un nuovo";
                }
                case ORDFORN: {
                    return "un nuovo";
                }
                default: {
                    return "un nuovo";
                }
            }
        }

        /**
         * Parses an API name back to a type. Any unrecognized string, including "ord_prev", falls
         * back to FATTURA, and a null s throws NullPointerException.
         */
        public static FicInvoiceType getType(String s) {
            if (s.compareTo("fatture") == 0) return FATTURA;
            if (s.compareTo("preventivi") == 0) return PREVENTIVO;
            if (s.compareTo("ordini") == 0) return ORDINE;
            if (s.compareTo("proforma") == 0) return PRO_FORMA;
            if (s.compareTo("ndc") == 0) return NOTA_CREDITO;
            if (s.compareTo("ricevute") == 0) return RICEVUTA;
            if (s.compareTo("rapporti") == 0) return RAPPORTO;
            if (s.compareTo("ordforn") == 0) return ORDFORN;
            if (s.compareTo("ddt") == 0) return DDT;
            return FATTURA;
        }

        /**
         * When preventivo is true, PREVENTIVO and ORDINE share the "ord_prev" segment; the other
         * kinds ignore the flag.
         */
        public final String getApiCallName(boolean preventivo) {
            switch (this) {
                case FATTURA: return "fatture";
                case PREVENTIVO: return (preventivo ? "ord_prev" : "preventivi");
                case ORDINE: return (preventivo ? "ord_prev" : "ordini");
                case PRO_FORMA: return "proforma";
                case NOTA_CREDITO: return "ndc";
                case RICEVUTA: return "ricevute";
                case RAPPORTO: return "rapporti";
                case DDT: return "ddt";
                case ORDFORN: return "ordforn";
                default: return "fatture";
            }
        }
    }
}
