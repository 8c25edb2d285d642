/*
 * Part of the stand-in for the app's billing API server (see ApiServer): clients, suppliers and
 * products (lists with filters, create, edit, delete; stock computed from the stored documents)
 * and speech/nuovo, which matches a spoken name against the stored clients or suppliers.
 */
package standin.api;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Anagrafiche {
    private Anagrafiche() {
    }

    static final String[] SOGGETTO = {"nome", "referente", "indirizzo_via", "indirizzo_cap", "indirizzo_citta",
            "indirizzo_provincia", "indirizzo_extra", "paese", "mail", "tel", "fax", "piva", "cf", "extra"};
    static final String[] PRODOTTO_TESTI = {"cod", "nome", "um", "desc", "categoria", "note"};
    static final int MASSIMO_PRODOTTI = 50;

    static void registra(Map<String, Util.Azione> azioni, Dati dati) {
        azioni.put("app/cslist", r -> new JSONObject().put("lista_clienti", clienti(r)).put("lista_fornitori", fornitori(r)));
        azioni.put("app/clist", r -> new JSONObject().put("lista_clienti", clienti(r)));
        azioni.put("app/slist", r -> new JSONObject().put("lista_fornitori", fornitori(r)));
        azioni.put("clienti/nuovo", r -> {
            JSONObject c = new JSONObject().put("id", dati.nuovoId());
            soggetto(r, c, true);
            r.azienda.clienti.add(c);
            return new JSONObject().put("new_id", c.getInt("id"));
        });
        azioni.put("clienti/modifica", r -> {
            soggetto(r, Util.trovaObbligatorio(r.azienda.clienti, r.intero("id"), "Cliente"), true);
            return new JSONObject();
        });
        azioni.put("clienti/elimina", r -> {
            r.azienda.clienti.remove(Util.trovaObbligatorio(r.azienda.clienti, r.intero("id"), "Cliente"));
            return new JSONObject();
        });
        azioni.put("fornitori/nuovo", r -> {
            JSONObject f = new JSONObject().put("id", dati.nuovoId());
            soggetto(r, f, false);
            r.azienda.fornitori.add(f);
            return new JSONObject().put("new_id", f.getInt("id"));
        });
        azioni.put("fornitori/modifica", r -> {
            soggetto(r, Util.trovaObbligatorio(r.azienda.fornitori, r.intero("id"), "Fornitore"), false);
            return new JSONObject();
        });
        azioni.put("fornitori/elimina", r -> {
            r.azienda.fornitori.remove(Util.trovaObbligatorio(r.azienda.fornitori, r.intero("id"), "Fornitore"));
            return new JSONObject();
        });
        azioni.put("app/prodotti", r -> prodotti(r));
        azioni.put("app/prodottinuovo", r -> {
            JSONObject p = new JSONObject().put("id", dati.nuovoId());
            prodotto(r, p);
            r.azienda.prodotti.add(p);
            return new JSONObject().put("new_id", p.getInt("id"));
        });
        azioni.put("app/prodottimodifica", r -> {
            prodotto(r, Util.trovaObbligatorio(r.azienda.prodotti, r.intero("id"), "Prodotto"));
            return new JSONObject();
        });
        azioni.put("app/prodottielimina", r -> {
            r.azienda.prodotti.remove(Util.trovaObbligatorio(r.azienda.prodotti, r.intero("id"), "Prodotto"));
            return new JSONObject();
        });
        azioni.put("speech/nuovo", r -> r.vero("acquisto") ? parlatoFornitore(r) : parlatoCliente(r));
    }

    private static void soggetto(Richiesta r, JSONObject s, boolean cliente) throws Exception {
        if (r.testo("nome").trim().isEmpty())
            throw new Util.ApiErrore(1002, "[SHOW]Il nome del " + (cliente ? "cliente" : "fornitore") + " è obbligatorio");
        for (String k : SOGGETTO) s.put(k, r.testo(k).trim());
        if (s.optString("paese").isEmpty()) s.put("paese", "Italia");
        if (cliente) {
            s.put("termini_pagamento", r.intero("termini_pagamento"));
            s.put("pagamento_fine_mese", r.vero("pagamento_fine_mese"));
            int cod = r.corpo.has("cod_iva_default") ? r.intero("cod_iva_default") : -1;
            s.put("cod_iva_default", Dati.iva(cod) != null ? cod : -1);
        }
    }

    /** A stored client as the app reads it: its VAT as val_iva_default plus desc_iva_default. */
    private static JSONObject cliente(JSONObject c) throws JSONException {
        JSONObject o = Util.copia(c);
        Object[] iva = Dati.iva(c.optInt("cod_iva_default", -1));
        if (iva != null) o.put("val_iva_default", iva[1]).put("desc_iva_default", iva[2]);
        return o;
    }

    private static List<JSONObject> ordinati(List<JSONObject> l) {
        List<JSONObject> o = new ArrayList<>(l);
        o.sort(Comparator.comparing((JSONObject x) -> x.optString("nome").toLowerCase()));
        return o;
    }

    private static JSONArray clienti(Richiesta r) throws JSONException {
        JSONArray l = new JSONArray();
        String filtro = r.testo("filtro").trim();
        String cf = r.testo("cf").trim();
        for (JSONObject c : ordinati(r.azienda.clienti)) {
            boolean ok = cf.isEmpty() ? Util.contiene(c, filtro, "nome", "referente", "piva", "cf", "mail", "indirizzo_citta")
                    : cf.equalsIgnoreCase(c.optString("cf")) || cf.equalsIgnoreCase(c.optString("piva"));
            if (ok) l.put(cliente(c));
        }
        return l;
    }

    private static JSONArray fornitori(Richiesta r) {
        JSONArray l = new JSONArray();
        for (JSONObject f : ordinati(r.azienda.fornitori))
            if (Util.contiene(f, r.testo("filtro").trim(), "nome", "referente", "piva", "cf", "mail", "indirizzo_citta")) l.put(f);
        return l;
    }

    private static void prodotto(Richiesta r, JSONObject p) throws Exception {
        if (r.testo("nome").trim().isEmpty() && r.testo("cod").trim().isEmpty())
            throw new Util.ApiErrore(1002, "[SHOW]Inserisci il nome o il codice del prodotto");
        String cod = r.testo("cod").trim();
        for (JSONObject altro : r.azienda.prodotti)
            if (altro != p && !cod.isEmpty() && cod.equalsIgnoreCase(altro.optString("cod")))
                throw new Util.ApiErrore(1003, "[SHOW]Esiste già un prodotto con il codice " + cod);
        for (String k : PRODOTTO_TESTI) p.put(k, r.testo(k).trim());
        int codIva = r.corpo.has("cod_iva") ? r.intero("cod_iva") : -1;
        codIva = Dati.iva(codIva) != null ? codIva : -1;
        boolean ivato = r.vero("prezzo_ivato");
        double fattore = 1 + Dati.aliquota(codIva) / 100;
        double netto = ivato ? (codIva >= 0 ? r.numero("prezzo_lordo") / fattore : 0) : r.numero("prezzo_netto");
        double lordo = ivato ? r.numero("prezzo_lordo") : (codIva >= 0 ? r.numero("prezzo_netto") * fattore : 0);
        p.put("cod_iva", codIva).put("prezzo_ivato", ivato);
        p.put("prezzo_netto", Util.arrotonda(netto, 5)).put("prezzo_lordo", Util.arrotonda(lordo, 5));
        p.put("costo", r.numero("costo")).put("magazzino", r.vero("magazzino")).put("giacenza_iniziale", r.numero("giacenza_iniziale"));
    }

    /**
     * Stock: the starting quantity, plus purchase lines that load the store (magazzino 1 on a
     * purchase, 2 on a purchase credit note unloads), minus sales lines (magazzino 1 on an issued
     * document).
     */
    static double giacenza(Azienda a, JSONObject p) {
        double g = p.optDouble("giacenza_iniziale", 0);
        int id = p.optInt("id");
        for (JSONObject d : a.documenti)
            for (JSONObject i : Util.oggetti(d.optJSONArray("lista_articoli")))
                if (i.optInt("id") == id && i.optInt("magazzino") == 1) g -= i.optDouble("quantita", 0);
        for (JSONObject s : a.acquisti)
            for (JSONObject i : Util.oggetti(s.optJSONArray("lista_articoli")))
                if (i.optInt("id") == id && i.optInt("magazzino") == 1) g += i.optDouble("quantita", 0);
                else if (i.optInt("id") == id && i.optInt("magazzino") == 2) g -= i.optDouble("quantita", 0);
        return Util.arrotonda(g, 5);
    }

    private static JSONObject prodotti(Richiesta r) throws JSONException {
        String filtro = r.testo("filtro").trim();
        String cod = r.testo("cod").trim();
        List<JSONObject> trovati = new ArrayList<>();
        for (JSONObject p : ordinati(r.azienda.prodotti))
            if (r.corpo.has("cod") ? cod.equalsIgnoreCase(p.optString("cod")) : Util.contiene(p, filtro, "cod", "nome", "desc", "categoria"))
                trovati.add(p);
        JSONArray l = new JSONArray();
        for (JSONObject p : trovati.subList(0, Math.min(MASSIMO_PRODOTTI, trovati.size())))
            l.put(Util.copia(p).put("giacenza", p.optBoolean("magazzino") ? giacenza(r.azienda, p) : p.optDouble("giacenza_iniziale", 0)));
        return new JSONObject().put("lista_prodotti", l).put("numero_prodotti", l.length()).put("totale_prodotti", trovati.size());
    }

    /** The stored entry with that name (exact, then the first whose name contains it), or null. */
    private static JSONObject perNome(List<JSONObject> l, String nome) {
        for (JSONObject o : l)
            if (o.optString("nome").equalsIgnoreCase(nome)) return o;
        for (JSONObject o : ordinati(l))
            if (!nome.isEmpty() && o.optString("nome").toLowerCase().contains(nome.toLowerCase())) return o;
        return null;
    }

    private static JSONObject parlatoCliente(Richiesta r) throws JSONException {
        String nome = r.testo("nome_cliente").trim();
        JSONObject c = perNome(r.azienda.clienti, nome);
        if (c == null) return new JSONObject().put("nome_cliente", nome).put("id_cliente", 0);
        JSONObject o = cliente(c);
        JSONObject res = new JSONObject().put("nome_cliente", c.optString("nome")).put("id_cliente", c.optInt("id"));
        for (String k : new String[]{"indirizzo_via", "indirizzo_cap", "indirizzo_citta", "indirizzo_provincia",
                "indirizzo_extra", "paese", "piva", "cf", "termini_pagamento", "pagamento_fine_mese", "val_iva_default", "desc_iva_default"})
            if (o.has(k)) res.put(k, o.get(k));
        return res;
    }

    private static JSONObject parlatoFornitore(Richiesta r) throws JSONException {
        String nome = r.testo("nome_fornitore").trim();
        JSONObject f = perNome(r.azienda.fornitori, nome);
        return new JSONObject().put("nome_fornitore", f == null ? nome : f.optString("nome")).put("id_fornitore", f == null ? 0 : f.optInt("id"));
    }
}
