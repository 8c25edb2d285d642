/*
 * Part of the stand-in for the app's billing API server (see ApiServer): issued documents of every
 * type and purchases (tipo_doc "acquisti"): lists, next numbers, totals, create, edit, delete, the
 * details, the mail (app/infomail, app/inviamail, kept in an outbox) and the purchase attachment
 * upload (acquisti/upload).
 */
package standin.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Documenti {
    private Documenti() {
    }

    static final List<String> TIPI = Arrays.asList("fatture", "preventivi", "ordini", "proforma", "ndc", "ricevute", "rapporti", "ddt", "ordforn");
    static final String[] NOMI = {"Fattura", "Preventivo", "Ordine", "Pro forma", "Nota di credito", "Ricevuta", "Rapporto", "DDT", "Ordine fornitore"};
    static final String[] DOC_NUMERI = {"valuta_cambio", "rivalsa", "cassa", "rit_previdenziale", "rit_acconto", "imponibile_ritenuta", "marca_bollo"};
    static final String[] DOC_INTERI = {"id_cliente", "id_template", "ddt_id_template", "ftacc_id_template", "mostra_totali"};
    static final String[] DOC_BOOLEANI = {"prezzi_ivati", "nascondi_scadenza", "mostra_bottone_bonifico", "mostra_bottone_paypal",
            "mostra_bottone_notifica", "ddt", "ftacc", "mostra_info_pagamento"};
    static final String[] ART_NUMERI = {"quantita", "prezzo_netto", "prezzo_lordo", "sconto"};
    static final String[] ART_INTERI = {"id", "cod_iva", "ordine", "sconto_rosso", "magazzino"};
    static final String[] ART_BOOLEANI = {"tassabile", "in_ddt", "applica_ra_contributi"};
    static final String[] SPESA_NUMERI = {"importo_netto", "importo_iva", "ritenuta_previdenziale", "ritenuta_acconto",
            "deducibilita_tasse", "detraibilita_iva", "valuta_cambio"};
    static final String[] SPESA_INTERI = {"id_fornitore", "ammortamento"};
    static final String[] NESSUNO = {};

    static void registra(Map<String, Util.Azione> azioni, Dati dati) {
        azioni.put("app/doclista", r -> lista(r));
        azioni.put("app/docinfo", r -> new JSONObject().put("info", info(r.azienda, tipo(r, false), r.intero("anno"))));
        azioni.put("app/doctotale", r -> {
            if (acquisto(r)) return new JSONObject().put("totale", totaliSpesa(spesa(r))[2]);
            double[] t = totali(r.azienda, documento(r));
            return new JSONObject().put("totali", new JSONObject().put("totale_netto", t[0]).put("totale_iva", t[1]).put("totale_lordo", t[2]));
        });
        azioni.put("app/docnuovo", r -> salva(dati, r, null));
        azioni.put("app/docmodifica", r -> salva(dati, r, Util.trovaObbligatorio(acquisto(r) ? r.azienda.acquisti : r.azienda.documenti, r.intero("id"), "Documento")));
        azioni.put("app/docdettagli", r -> {
            if (acquisto(r))
                return new JSONObject().put("dettagli_documento", spesaCompleta(Util.trovaObbligatorio(r.azienda.acquisti, r.intero("id"), "Acquisto")));
            JSONObject d = Util.trovaObbligatorio(r.azienda.documenti, r.intero("id"), "Documento");
            return new JSONObject().put("dettagli_documento", documentoCompleto(r.azienda, d))
                    .put("info", info(r.azienda, tipo(r, false), Util.anno(Util.testo(new Date()))));
        });
        azioni.put("app/docelimina", r -> {
            if (acquisto(r)) {
                JSONObject s = Util.trovaObbligatorio(r.azienda.acquisti, r.intero("id"), "Acquisto");
                r.azienda.acquisti.remove(s);
                r.azienda.allegati.remove(s.optString("file_allegato"));
            } else {
                r.azienda.documenti.remove(Util.trovaObbligatorio(r.azienda.documenti, r.intero("id"), "Documento"));
            }
            return new JSONObject();
        });
        azioni.put("app/infomail", r -> infoMail(dati, r));
        azioni.put("app/inviamail", r -> inviaMail(dati, r));
        azioni.put("acquisti/upload", r -> {
            JSONObject s = Util.trovaObbligatorio(r.azienda.acquisti, r.intero("id"), "Acquisto");
            byte[] file = r.file.get("file");
            if (file == null || file.length == 0) throw new Util.ApiErrore(1002, "[SHOW]Nessun file ricevuto");
            String estensione = r.testo("file_extension").replaceAll("[^A-Za-z0-9.]", "");
            String nome = "acquisto_" + s.getInt("id") + "_" + dati.nuovoToken().substring(0, 8) + estensione;
            r.azienda.allegati.remove(s.optString("file_allegato"));
            r.azienda.allegati.put(nome, file);
            s.put("file_allegato", nome);
            return new JSONObject();
        });
    }

    static boolean acquisto(Richiesta r) {
        return r.testo("tipo_doc").equals("acquisti");
    }

    private static String tipo(Richiesta r, boolean ancheAcquisti) throws Util.ApiErrore {
        String t = r.testo("tipo_doc");
        if (TIPI.contains(t) || ancheAcquisti && t.equals("acquisti")) return t;
        throw new Util.ApiErrore(1002, "Tipo di documento non valido: " + t);
    }

    static String nome(String tipo) {
        int i = TIPI.indexOf(tipo);
        return i >= 0 ? NOMI[i] : "Documento";
    }

    /** Issued types with payments (and so with credits or debts). */
    static boolean conPagamenti(String tipo) {
        return !tipo.equals("preventivi") && !tipo.equals("rapporti") && !tipo.equals("ddt");
    }

    // ---- Issued documents

    /** The request body as a stored document: real JSON types, without the call's own keys. */
    private static JSONObject documento(Richiesta r) throws JSONException {
        JSONObject d = Util.copia(r.corpo);
        for (String k : new String[]{"access_token", "client_version", "anno", "tipo_doc", "id"}) d.remove(k);
        Util.tipizza(d, DOC_NUMERI, DOC_INTERI, DOC_BOOLEANI);
        if (!d.has("imponibile_ritenuta")) d.put("imponibile_ritenuta", 100.0);
        if (!d.has("valuta_cambio") || d.getDouble("valuta_cambio") <= 0) d.put("valuta_cambio", 1.0);
        JSONArray articoli = new JSONArray();
        for (JSONObject i : Util.oggetti(d.optJSONArray("lista_articoli"))) {
            Util.tipizza(i, ART_NUMERI, ART_INTERI, ART_BOOLEANI);
            articoli.put(i);
        }
        d.put("lista_articoli", articoli);
        d.put("lista_pagamenti", pagamenti(d));
        return d;
    }

    private static JSONArray pagamenti(JSONObject d) throws JSONException {
        JSONArray pagamenti = new JSONArray();
        for (JSONObject p : Util.oggetti(d.optJSONArray("lista_pagamenti"))) {
            Util.tipizza(p, new String[]{"importo"}, new String[]{"termini_pagamento"}, NESSUNO);
            if (p.optString("metodo", "not").equals("not")) p.put("data_saldo", "");
            pagamenti.put(p);
        }
        return pagamenti;
    }

    /**
     * {net, VAT, gross to pay}. Each line is quantity x net price less its discount (a gross price,
     * when prezzi_ivati, is first taken back to net at the line's rate). Rivalsa and cassa (percent)
     * apply to the lines that carry contributions, the cassa on the rivalsa too; VAT applies to each
     * line with its share of them (the cassa only with iva_su_cassa). Withholdings (rit_acconto,
     * rit_previdenziale, percent of imponibile_ritenuta percent of that base) are taken off and the
     * stamp (marca_bollo) added.
     */
    static double[] totali(Azienda a, JSONObject d) {
        boolean ivati = d.optBoolean("prezzi_ivati");
        double rivalsa = d.optDouble("rivalsa", 0) / 100, cassa = d.optDouble("cassa", 0) / 100;
        boolean ivaSuCassa = a.profiloFiscale.optBoolean("iva_su_cassa", false);
        double imponibile = 0, base = 0, iva = 0;
        for (JSONObject i : Util.oggetti(d.optJSONArray("lista_articoli"))) {
            double aliquota = Dati.aliquota(i.optInt("cod_iva", -1)) / 100;
            double prezzo = ivati ? i.optDouble("prezzo_lordo", 0) / (1 + aliquota) : i.optDouble("prezzo_netto", 0);
            double riga = i.optDouble("quantita", 1) * prezzo * (1 - i.optDouble("sconto", 0) / 100);
            boolean contributi = i.optBoolean("applica_ra_contributi", true);
            imponibile += riga;
            double rivalsaRiga = contributi ? riga * rivalsa : 0;
            double cassaRiga = contributi ? (riga + rivalsaRiga) * cassa : 0;
            if (contributi) base += riga;
            iva += (riga + rivalsaRiga + (ivaSuCassa ? cassaRiga : 0)) * aliquota;
        }
        double importoRivalsa = Util.r2(base * rivalsa);
        double importoCassa = Util.r2((base + importoRivalsa) * cassa);
        double netto = Util.r2(Util.r2(imponibile) + importoRivalsa + importoCassa);
        double baseRitenute = (base + importoRivalsa) * d.optDouble("imponibile_ritenuta", 100) / 100;
        double ritenute = Util.r2(baseRitenute * d.optDouble("rit_acconto", 0) / 100) + Util.r2(baseRitenute * d.optDouble("rit_previdenziale", 0) / 100);
        iva = Util.r2(iva);
        return new double[]{netto, iva, Util.r2(netto + iva - ritenute + d.optDouble("marca_bollo", 0))};
    }

    private static JSONObject salva(Dati dati, Richiesta r, JSONObject vecchio) throws Exception {
        String tipo = tipo(r, true);
        Azienda a = r.azienda;
        if (tipo.equals("acquisti")) {
            JSONObject s = spesa(r);
            if (s.optString("nome").trim().isEmpty()) throw new Util.ApiErrore(1002, "[SHOW]Nome fornitore mancante");
            if (Util.data(s.optString("data")) == null) throw new Util.ApiErrore(1002, "[SHOW]Data non valida");
            double[] t = totaliSpesa(s);
            controllaPagamenti(s, t[2]);
            s.put("importo_netto", t[0]).put("importo_iva", t[1]).put("importo_totale", t[2]);
            s.put("id", vecchio != null ? vecchio.getInt("id") : dati.nuovoId());
            s.put("file_allegato", vecchio != null ? vecchio.optString("file_allegato") : "");
            sostituisci(a.acquisti, vecchio, s);
            return new JSONObject().put("new_id", s.getInt("id"));
        }
        JSONObject d = documento(r);
        if (d.optString("numero").trim().isEmpty()) throw new Util.ApiErrore(1002, "[SHOW]Numero del documento mancante");
        if (Util.data(d.optString("data")) == null) throw new Util.ApiErrore(1002, "[SHOW]Data non valida");
        int anno = Util.anno(d.optString("data"));
        for (JSONObject altro : a.documenti)
            if (altro != vecchio && altro.optString("tipo").equals(tipo) && Util.anno(altro.optString("data")) == anno
                    && altro.optString("numero").trim().equalsIgnoreCase(d.optString("numero").trim()))
                throw new Util.ApiErrore(5001, "[SHOW]Il numero " + d.optString("numero") + " è già usato da un altro documento del " + anno);
        if (conPagamenti(tipo)) controllaPagamenti(d, totali(a, d)[2]);
        d.put("id", vecchio != null ? vecchio.getInt("id") : dati.nuovoId());
        d.put("tipo", tipo);
        d.put("token", vecchio != null ? vecchio.getString("token") : dati.nuovoToken());
        sostituisci(a.documenti, vecchio, d);
        return new JSONObject().put("new_id", d.getInt("id"));
    }

    private static void sostituisci(List<JSONObject> l, JSONObject vecchio, JSONObject nuovo) {
        if (vecchio == null) l.add(nuovo);
        else l.set(l.indexOf(vecchio), nuovo);
    }

    private static void controllaPagamenti(JSONObject d, double totale) throws Exception {
        double somma = 0;
        for (JSONObject p : Util.oggetti(d.optJSONArray("lista_pagamenti"))) somma += p.optDouble("importo", 0);
        if (Math.abs(Util.r2(somma) - totale) > 0.005)
            throw new Util.ApiErrore(5000, "La somma dei pagamenti (" + Util.r2(somma) + ") non corrisponde al totale del documento (" + totale + ")",
                    new JSONObject().put("totale_lordo", totale));
    }

    /** The earliest due date among the unpaid payments, or null. */
    static Date prossimaScadenza(JSONObject d) {
        Date prossima = null;
        for (JSONObject p : Util.oggetti(d.optJSONArray("lista_pagamenti"))) {
            Date scadenza = Util.data(p.optString("data_scadenza"));
            if (p.optString("metodo").equals("not") && scadenza != null && (prossima == null || scadenza.before(prossima)))
                prossima = scadenza;
        }
        return prossima;
    }

    private static JSONObject documentoCompleto(Azienda a, JSONObject d) throws JSONException {
        JSONObject o = Util.copia(d);
        boolean ivati = d.optBoolean("prezzi_ivati");
        for (JSONObject i : Util.oggetti(o.optJSONArray("lista_articoli"))) {
            double fattore = 1 + Dati.aliquota(i.optInt("cod_iva", -1)) / 100;
            if (ivati) i.put("prezzo_netto", Util.arrotonda(i.optDouble("prezzo_lordo", 0) / fattore, 5));
            else i.put("prezzo_lordo", Util.arrotonda(i.optDouble("prezzo_netto", 0) * fattore, 5));
        }
        dataSaldo(o);
        double[] t = totali(a, d);
        o.put("importo_totale", t[2]).put("netto", t[0]).put("mostra_come_ddt", false);
        Date prossima = conPagamenti(d.optString("tipo")) ? prossimaScadenza(d) : null;
        if (prossima != null) o.put("prossima_scadenza", Util.testo(prossima));
        o.put("urgenza", Util.urgenza(prossima));
        return o;
    }

    private static JSONObject voceLista(Azienda a, JSONObject d) throws JSONException {
        JSONObject o = new JSONObject();
        double[] t = totali(a, d);
        Date prossima = conPagamenti(d.optString("tipo")) ? prossimaScadenza(d) : null;
        for (String k : new String[]{"id", "tipo", "nome", "numero", "data", "valuta", "valuta_cambio", "token", "ddt", "ftacc"})
            o.put(k, d.opt(k));
        o.put("importo_netto", t[0]).put("importo_totale", t[2]);
        o.put("prossima_scadenza", Util.testo(prossima)).put("urgenza", Util.urgenza(prossima));
        if (d.optBoolean("ddt")) o.put("ddt_numero", d.optString("ddt_numero")).put("ddt_data", d.optString("ddt_data"));
        return o;
    }

    private static JSONObject lista(Richiesta r) throws Exception {
        String tipo = tipo(r, true);
        int anno = r.intero("anno");
        Azienda a = r.azienda;
        List<JSONObject> trovati = new ArrayList<>();
        if (tipo.equals("acquisti")) {
            // A purchase of another year comes too when one of its payments falls due or is settled
            // in this one: the app lists it on its "Precedenti" or "Successivi" page.
            for (JSONObject s : a.acquisti)
                if (Util.anno(s.optString("data")) == anno || pagamentoNellAnno(s, anno)) trovati.add(s);
        } else {
            for (JSONObject d : a.documenti)
                if (d.optString("tipo").equals(tipo) && Util.anno(d.optString("data")) == anno
                        || tipo.equals("ddt") && r.vero("ogni_ddt") && !d.optString("tipo").equals("ddt")
                        && d.optBoolean("ddt") && Util.anno(d.optString("ddt_data")) == anno)
                    trovati.add(d);
        }
        trovati.sort(Comparator.comparing((JSONObject d) -> Util.data(d.optString("data"))).thenComparing(d -> Util.numero(d.optString("numero"))).reversed());
        JSONArray l = new JSONArray();
        for (JSONObject d : trovati) l.put(tipo.equals("acquisti") ? voceSpesa(d) : voceLista(a, d));
        return new JSONObject().put("lista_documenti", l);
    }

    /** Next numbers of a type in a year: per series (leading digits + the rest), and the DDT's. */
    static JSONObject info(Azienda a, String tipo, int anno) throws JSONException {
        Map<String, Integer> serie = new LinkedHashMap<>();
        serie.put("", 1);
        int ddt = 1;
        for (JSONObject d : a.documenti) {
            if (d.optString("tipo").equals(tipo) && Util.anno(d.optString("data")) == anno) {
                String numero = d.optString("numero");
                String s = Util.serie(numero, false);
                serie.put(s, Math.max(serie.containsKey(s) ? serie.get(s) : 1, Util.numero(numero) + 1));
            }
            boolean comeDdt = d.optString("tipo").equals("ddt") || d.optBoolean("ddt");
            if (comeDdt && Util.anno(d.optString("ddt_data", d.optString("data"))) == anno)
                ddt = Math.max(ddt, Util.numero(d.optString("ddt_numero", d.optString("numero"))) + 1);
        }
        JSONObject numerazioni = new JSONObject();
        for (Map.Entry<String, Integer> e : serie.entrySet()) numerazioni.put(e.getKey(), "" + e.getValue());
        JSONObject p = a.profiloFiscale;
        String metodo = a.metodi.isEmpty() ? "" : a.metodi.get(0).optString("id");
        boolean forfettario = !p.optString("regime_speciale", "no").equals("no");
        return new JSONObject()
                .put("numero_successivo", tipo.equals("ddt") ? "" + ddt : numerazioni.getString(""))
                .put("ddt_numero_successivo", "" + ddt)
                .put("default_id_template", Dati.TEMPLATE[0][0])
                .put("default_ddt_id_template", Dati.TEMPLATE_DDT[0][0])
                .put("default_ftacc_id_template", Dati.TEMPLATE_FTACC[0][0])
                .put("default_note", "")
                .put("default_cassa_previdenziale", p.optDouble("cassa_previdenziale_valore", 0))
                .put("default_rivalsa_previdenziale", p.optDouble("rivalsa_previdenziale_valore", 0))
                .put("default_ritenuta_previdenziale", p.optDouble("ritenuta_previdenziale", 0))
                .put("default_ritenuta_acconto", p.optDouble("ritenuta_acconto", 0))
                .put("default_imponibile_ritenuta", p.optDouble("imponibile_ritenuta", 100))
                .put("default_prezzi_ivati", false)
                .put("default_id_metodo_pagamento", metodo)
                .put("cod_iva_default", forfettario ? Dati.COD_IVA_FORFETTARIO : 0)
                .put("numerazioni", numerazioni);
    }

    // ---- Purchases

    private static JSONObject spesa(Richiesta r) throws JSONException {
        JSONObject s = Util.copia(r.corpo);
        for (String k : new String[]{"access_token", "client_version", "anno", "tipo_doc", "id", "file_allegato", "importo_totale", "urgenza", "prossima_scadenza"})
            s.remove(k);
        Util.tipizza(s, SPESA_NUMERI, SPESA_INTERI, NESSUNO);
        if (!s.optString("tipo").equals("ndc")) s.put("tipo", "spesa");
        if (!s.has("valuta_cambio") || s.getDouble("valuta_cambio") <= 0) s.put("valuta_cambio", 1.0);
        if (s.has("lista_articoli")) {
            JSONArray articoli = new JSONArray();
            for (JSONObject i : Util.oggetti(s.optJSONArray("lista_articoli"))) {
                Util.tipizza(i, new String[]{"quantita", "prezzo_netto"}, new String[]{"id", "cod_iva", "ordine", "magazzino"}, NESSUNO);
                articoli.put(i);
            }
            s.put("lista_articoli", articoli);
        }
        s.put("lista_pagamenti", pagamenti(s));
        return s;
    }

    private static boolean pagamentoNellAnno(JSONObject s, int anno) {
        for (JSONObject p : Util.oggetti(s.optJSONArray("lista_pagamenti")))
            if (Util.anno(p.optString("data_scadenza")) == anno || Util.anno(p.optString("data_saldo")) == anno) return true;
        return false;
    }

    /** {net, VAT, total}: from the lines when it has them, less both withholdings (amounts). */
    static double[] totaliSpesa(JSONObject s) {
        double netto = s.optDouble("importo_netto", 0), iva = s.optDouble("importo_iva", 0);
        List<JSONObject> articoli = Util.oggetti(s.optJSONArray("lista_articoli"));
        if (!articoli.isEmpty()) {
            netto = 0;
            iva = 0;
            for (JSONObject i : articoli) {
                double riga = i.optDouble("quantita", 1) * i.optDouble("prezzo_netto", 0);
                netto += riga;
                iva += riga * Dati.aliquota(i.optInt("cod_iva", -1)) / 100;
            }
        }
        netto = Util.r2(netto);
        iva = Util.r2(iva);
        return new double[]{netto, iva, Util.r2(netto + iva - s.optDouble("ritenuta_acconto", 0) - s.optDouble("ritenuta_previdenziale", 0))};
    }

    private static JSONObject spesaCompleta(JSONObject s) throws JSONException {
        JSONObject o = Util.copia(s);
        Date prossima = prossimaScadenza(s);
        if (prossima != null) o.put("prossima_scadenza", Util.testo(prossima));
        if (!o.has("lista_articoli")) o.put("lista_articoli", new JSONArray());
        dataSaldo(o);
        return o.put("urgenza", Util.urgenza(prossima));
    }

    /** The app keeps data_saldo as a date even for an unpaid payment: it gets the due date there. */
    private static void dataSaldo(JSONObject o) throws JSONException {
        for (JSONObject p : Util.oggetti(o.optJSONArray("lista_pagamenti")))
            if (p.optString("data_saldo").isEmpty()) p.put("data_saldo", p.optString("data_scadenza"));
    }

    private static JSONObject voceSpesa(JSONObject s) throws JSONException {
        JSONObject o = new JSONObject();
        for (String k : new String[]{"id", "tipo", "nome", "data", "importo_netto", "importo_iva", "importo_totale", "valuta",
                "valuta_cambio", "descrizione", "file_allegato"})
            o.put(k, s.opt(k));
        Date prossima = prossimaScadenza(s);
        return o.put("prossima_scadenza", Util.testo(prossima)).put("urgenza", Util.urgenza(prossima));
    }

    // ---- Mail

    private static JSONObject documentoMail(Richiesta r) throws Util.ApiErrore {
        tipo(r, false);
        return Util.trovaObbligatorio(r.azienda.documenti, r.intero("id"), "Documento");
    }

    private static JSONObject infoMail(Dati dati, Richiesta r) throws Exception {
        Azienda a = r.azienda;
        JSONObject d = documentoMail(r);
        JSONObject cliente = Util.trova(a.clienti, d.optInt("id_cliente", -1));
        String titolo = nome(d.optString("tipo")) + " n. " + d.optString("numero") + " del " + d.optString("data");
        String mittente = a.fatturazione.optString("mail_fattura");
        JSONArray mittenti = new JSONArray().put(new JSONObject().put("id", "1").put("mail", r.utente.mail).put("default", mittente.isEmpty() || mittente.equalsIgnoreCase(r.utente.mail)));
        if (!mittente.isEmpty() && !mittente.equalsIgnoreCase(r.utente.mail))
            mittenti.put(new JSONObject().put("id", "2").put("mail", mittente).put("default", true));
        String messaggio = "Gentile " + d.optString("nome") + ",<br>in allegato trova " + titolo.substring(0, 1).toLowerCase() + titolo.substring(1)
                + " di importo " + String.format(java.util.Locale.ITALY, "%.2f", totali(a, d)[2]) + " " + d.optString("valuta", "EUR")
                + ".<br><br>{{allegati}}<br><br>Cordiali saluti,<br>" + a.nome;
        return new JSONObject()
                .put("mail_destinatario", cliente != null ? cliente.optString("mail") : "")
                .put("oggetto_default", titolo + " - " + a.nome)
                .put("messaggio_default", messaggio)
                .put("mostra_includi_doc", true)
                .put("mostra_invia_ddt", d.optBoolean("ddt") && !d.optString("tipo").equals("ddt"))
                .put("mostra_invia_fa", d.optBoolean("ftacc"))
                .put("mostra_includi_allegato", false)
                .put("mail_cc", r.utente.mail)
                .put("mail_mittente", mittenti)
                .put("button_code", "<a href=\"" + dati.hostDocumenti + "/doc/" + d.optString("token") + ".pdf\">Visualizza " + nome(d.optString("tipo")).toLowerCase() + "</a>");
    }

    private static JSONObject inviaMail(Dati dati, Richiesta r) throws Exception {
        Azienda a = r.azienda;
        JSONObject d = documentoMail(r);
        String destinatario = r.testo("mail_destinatario").trim();
        for (String m : destinatario.split("[,;]"))
            if (!m.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                throw new Util.ApiErrore(4001, "[SHOW]Indirizzo del destinatario non valido");
        String mittente = r.utente.mail;
        if (r.testo("id_mail_mittente").equals("2") && !a.fatturazione.optString("mail_fattura").isEmpty())
            mittente = a.fatturazione.optString("mail_fattura");
        JSONArray allegati = new JSONArray();
        String base = dati.hostDocumenti + "/doc/";
        if (r.vero("includi_documento") || r.vero("allega_pdf")) allegati.put(base + d.optString("token") + ".pdf");
        if (r.vero("invia_ddt")) allegati.put(base + "cad/" + d.optString("token") + ".pdf");
        if (r.vero("invia_fa")) allegati.put(base + d.optString("token") + ".pdf");
        StringBuilder link = new StringBuilder();
        for (int i = 0; i < allegati.length(); i++) link.append("<a href=\"").append(allegati.getString(i)).append("\">").append(allegati.getString(i)).append("</a><br>");
        a.postaInviata.add(new JSONObject().put("id_documento", d.getInt("id")).put("tipo_doc", d.optString("tipo"))
                .put("mittente", mittente).put("destinatario", destinatario)
                .put("cc", r.vero("invia_copia") ? r.utente.mail : "")
                .put("oggetto", r.testo("oggetto")).put("messaggio", r.testo("messaggio").replace("{{allegati}}", link.toString()))
                .put("allegati", allegati).put("allega_pdf", r.vero("allega_pdf"))
                .put("data", Util.testo(new Date())));
        return new JSONObject();
    }
}
