/*
 * Part of the stand-in for the app's billing API server (see ApiServer): sign-in, accounts and
 * companies (utente/*), app/init, app/device, the settings (app/impostazioni) and the company's
 * bank accounts and payment methods.
 */
package standin.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Accessi {
    /**
     * Only static members; no instance is made.
     */
    private Accessi() {
    }

    /**
     * Billing fields that `impostazioni` case 1 copies, trimmed, when the request body has them.
     */
    static final String[] FATTURAZIONE = {"nome", "sottotitolo1", "sottotitolo2", "indirizzo_via", "indirizzo_cap",
            "indirizzo_citta", "indirizzo_provincia", "indirizzo_extra", "paese", "cf", "piva", "telefono", "fax",
            "cellulare", "sito", "mail_fattura", "mail_paypal"};
    /**
     * Fiscal-profile fields copied as text in `impostazioni` case 2.
     */
    static final String[] PROFILO_TESTI = {"tipo_impresa", "regime_speciale", "gestione_ditta",
            "rivalsa_previdenziale_nome", "cassa_previdenziale_nome", "enasarco"};
    /**
     * Fiscal-profile fields copied through `r.numero` in `impostazioni` case 2.
     */
    static final String[] PROFILO_NUMERI = {"rivalsa_previdenziale_valore", "cassa_previdenziale_valore",
            "ritenuta_previdenziale", "ritenuta_acconto", "imponibile_ritenuta", "contributi"};
    /**
     * Fields of a payment method: `metodo(Richiesta, JSONObject)` writes each from the request,
     * and `metodi` gives each an empty value on the fixed method.
     */
    static final String[] METODO = {"nome_metodo", "campo1", "campo2", "campo3", "campo4", "campo5",
            "desc1", "desc2", "desc3", "desc4", "desc5"};

    /**
     * Each put binds one action path to its handler; putting the same path again would replace the
     * earlier handler.
     */
    static void registra(Map<String, Util.Azione> azioni, Dati dati) {
        azioni.put("utente/login", r -> {
            // A numeric id instead of the mail (the app's assistance mode) names the account by its id.
            Utente u = r.testo("mail").matches("\\d{1,9}") ? dati.utente(Integer.parseInt(r.testo("mail"))) : dati.utente(r.testo("mail"));
            // An unknown account and a wrong password give the same error 1000.
            if (u == null || !u.password(r.testo("password")))
                throw new Util.ApiErrore(1000, "Nome utente o password errati");
            // Records the calling device before returning the reply with the token.
            dispositivo(r, u);
            return utente(u);
        });
        azioni.put("utente/disponibilita", r -> {
            // The mail format is checked first, so a malformed mail gives 3101 rather than 3100.
            controllaMail(r.testo("mail"));
            if (dati.utente(r.testo("mail")) != null) throw new Util.ApiErrore(3100, "Utente già registrato");
            return new JSONObject().put("disponibile", true);
        });
        azioni.put("utente/registra", r -> {
            controllaMail(r.testo("mail"));
            if (dati.utente(r.testo("mail")) != null) throw new Util.ApiErrore(3100, "Utente già registrato");
            // Checks run in order: taken mail 3100, password under 4 characters 3102 (e.g. "abc"),
            // blank name 3103; the name is stored trimmed.
            if (r.testo("password").length() < 4)
                throw new Util.ApiErrore(3102, "[SHOW]La password deve avere almeno 4 caratteri");
            if (r.testo("nome").trim().isEmpty()) throw new Util.ApiErrore(3103, "[SHOW]Il nome è obbligatorio");
            Utente u = dati.registra(r.testo("mail"), r.testo("password"), r.testo("nome").trim(), r.testo("indirizzo"), r.testo("telefono"));
            dispositivo(r, u);
            return utente(u);
        });
        azioni.put("utente/aziende", r -> {
            dispositivo(r, r.utente);
            JSONArray lista = new JSONArray();
            // Only companies `accessibileDa` the user are listed, so `numero_aziende` counts them
            // after that filter.
            for (Azienda a : dati.aziende)
                if (a.accessibileDa(r.utente)) lista.put(azienda(dati, r.utente, a));
            return new JSONObject().put("peid", r.utente.peid).put("mail", r.utente.mail)
                    .put("nome_completo", r.utente.nome).put("numero_aziende", lista.length()).put("lista_aziende", lista);
        });
        azioni.put("app/init", r -> init(r));
        azioni.put("app/device", r -> {
            dispositivo(r, r.utente);
            return new JSONObject();
        });
        azioni.put("app/impostazioni", r -> impostazioni(r));
        // The trimmed name must pass `controllaNomeConto`; the id is stored as text, but `new_id`
        // is returned as a number.
        azioni.put("app/nuovoconto", r -> {
            String nome = r.testo("nome_conto").trim();
            controllaNomeConto(r.azienda, nome);
            int id = dati.nuovoId();
            r.azienda.conti.add(new JSONObject().put("id", "" + id).put("nome_conto", nome));
            return new JSONObject().put("new_id", id);
        });
        azioni.put("app/modificaconto", r -> {
            JSONObject conto = conto(r.azienda, r.testo("id"));
            String vecchio = conto.getString("nome_conto");
            String nome = r.testo("nome_conto").trim();
            if (nome.isEmpty()) throw new Util.ApiErrore(1002, "[SHOW]Il nome del conto è obbligatorio");
            // Reserved names are matched against the fixed accounts ignoring case.
            for (String[] fisso : Dati.CONTI_FISSI)
                if (fisso[1].equalsIgnoreCase(nome)) throw new Util.ApiErrore(1002, "[SHOW]Nome del conto riservato");
            // Unlike `controllaNomeConto`, this match is case-sensitive. Renaming "Cassa2" to an
            // existing "Banca" drops "Cassa2" and answers `merged` true; its payments are renamed
            // below to "Banca".
            boolean unito = false;
            for (JSONObject altro : r.azienda.conti)
                if (altro != conto && altro.getString("nome_conto").equals(nome)) unito = true;
            if (unito) r.azienda.conti.remove(conto);
            else conto.put("nome_conto", nome);
            // Runs in both branches, so payments follow a plain rename as well as a merge.
            rinominaConto(r.azienda, vecchio, nome);
            return new JSONObject().put("merged", unito);
        });
        azioni.put("app/eliminaconto", r -> {
            // An unknown id throws 1004 from `conto` before anything is removed.
            r.azienda.conti.remove(conto(r.azienda, r.testo("id")));
            return new JSONObject();
        });
        azioni.put("app/nuovometodo", r -> {
            // `metodo` validates the name and fills every field before the add, so a blank name
            // throws and no method is added. `new_id` is returned as the text id.
            JSONObject m = new JSONObject().put("id", "" + dati.nuovoId());
            metodo(r, m);
            r.azienda.metodi.add(m);
            return new JSONObject().put("new_id", m.getString("id"));
        });
        azioni.put("app/modificametodo", r -> {
            // Every `METODO` field is rewritten from the request, not only the ones a caller means
            // to change.
            metodo(r, metodo(r.azienda, r.testo("id")));
            return new JSONObject();
        });
        azioni.put("app/eliminametodo", r -> {
            r.azienda.metodi.remove(metodo(r.azienda, r.testo("id")));
            return new JSONObject();
        });
    }

    private static void controllaMail(String mail) throws Util.ApiErrore {
        if (!mail.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new Util.ApiErrore(3101, "[SHOW]Indirizzo e-mail non valido");
    }

    private static JSONObject utente(Utente u) throws JSONException {
        return new JSONObject().put("peid", u.peid).put("access_token", u.token).put("nome_completo", u.nome).put("mail", u.mail);
    }

    /** Keeps the device fields sent with the call, when there are any. */
    private static void dispositivo(Richiesta r, Utente u) throws JSONException {
        // Without a `device_id` nothing is stored. Entries are keyed by that id, so a device that
        // calls again replaces its earlier fields; "os" is kept only when sent.
        if (r.testo("device_id").isEmpty()) return;
        JSONObject d = new JSONObject().put("push_id", r.testo("push_id")).put("model", r.testo("model"));
        if (r.corpo.has("os")) d.put("os", r.intero("os"));
        u.dispositivi.put(r.testo("device_id"), d);
    }

    private static JSONObject azienda(Dati dati, Utente u, Azienda a) throws JSONException {
        // Full permissions ("w" everywhere) are used unless `a.permessi` has an entry for this
        // user.
        JSONObject permessi = new JSONObject();
        for (String k : new String[]{"situazione", "documenti_emessi", "corrispettivi", "anagrafica", "prodotti"})
            permessi.put(k, "w");
        JSONObject dettaglio = new JSONObject();
        for (String k : new String[]{"fatture", "preventivi", "ordini", "ddt"}) dettaglio.put(k, "w");
        permessi.put("documenti_emessi_dettaglio", dettaglio);
        JSONArray controllate = new JSONArray();
        // Controlled companies are nested recursively, without the `accessibileDa` filter applied
        // to the top-level list.
        for (Azienda c : a.controllate) controllate.put(azienda(dati, u, c));
        return new JSONObject().put("nome", a.nome).put("access_token", dati.token(u, a)).put("tipo", a.tipo)
                .put("uid", a.uid).put("permessi", a.permessi.containsKey(u) ? a.permessi.get(u) : permessi).put("lista_controllate", controllate);
    }

    private static JSONObject init(Richiesta r) throws Exception {
        Azienda a = r.azienda;
        Piano piano = a.pianoAttivo();
        // The sub-account check comes before the device is recorded, so a refused call stores
        // nothing.
        if (!piano.sottoaccount && a.collaboratori.contains(r.utente))
            throw new Util.ApiErrore(2005, "La licenza in uso non consente l'accesso dei sottoaccount");
        dispositivo(r, r.utente);
        JSONObject res = new JSONObject();
        res.put("lista_iva", Dati.listaIva(false));
        res.put("lista_iva_corrispettivi", Dati.listaIva(true));
        res.put("lista_metodi_pagamento", metodi(a));
        JSONArray valute = new JSONArray();
        for (Object[] v : Dati.VALUTE)
            valute.put(new JSONObject().put("codice", v[0]).put("simbolo", v[1]).put("cambio", v[2]));
        res.put("lista_valute", valute);
        res.put("lista_conti", conti(a));
        res.put("lista_paesi", new JSONArray(Arrays.asList(Dati.PAESI)));
        res.put("lista_paesi_impostazioni", new JSONArray(Arrays.asList(Dati.PAESI)));
        // `TreeSet`s sort and de-duplicate. Expense categories start from the fixed list and get
        // each purchase's category. Product categories go to both article sets, document lines to
        // the document set, and purchase lines to the expense-article set.
        Set<String> spese = new TreeSet<>(Arrays.asList(Dati.CATEGORIE_SPESE));
        Set<String> articoliDoc = new TreeSet<>();
        Set<String> articoliSpese = new TreeSet<>();
        for (JSONObject p : a.prodotti) {
            articoliDoc.add(p.optString("categoria"));
            articoliSpese.add(p.optString("categoria"));
        }
        for (JSONObject d : a.documenti)
            for (JSONObject i : Util.oggetti(d.optJSONArray("lista_articoli"))) articoliDoc.add(i.optString("categoria"));
        for (JSONObject s : a.acquisti) {
            spese.add(s.optString("categoria"));
            for (JSONObject i : Util.oggetti(s.optJSONArray("lista_articoli"))) articoliSpese.add(i.optString("categoria"));
        }
        res.put("lista_categorie_spese", categorie(spese));
        res.put("lista_categorie_articoli_doc", categorie(articoliDoc));
        res.put("lista_categorie_articoli_spese", categorie(articoliSpese));
        res.put("lista_template", Dati.template(Dati.TEMPLATE));
        res.put("lista_template_ddt", Dati.template(Dati.TEMPLATE_DDT));
        res.put("lista_template_ftacc", Dati.template(Dati.TEMPLATE_FTACC));
        res.put("lista_notifiche", notifiche(a, r.testo("device_id")));
        // The client can count this many leading entries of `lista_conti` as fixed, since `conti`
        // puts them first.
        res.put("numero_conti_fissi", Dati.CONTI_FISSI.length);
        // Matches the single fixed method that `metodi` puts first.
        res.put("numero_metodi_pagamento_fissi", 1);
        res.put("nome", a.nome);
        res.put("piano", a.piano);
        res.put("tipo_licenza", a.pagata ? "pagamento" : "gratuita");
        res.put("data_registrazione", Util.testo(a.dataRegistrazione));
        res.put("data_scadenza", Util.testo(a.dataScadenza));
        res.put("funzioni", new JSONObject().put("corrispettivi", piano.corrispettivi).put("sofort", piano.sofort)
                .put("magazzino", piano.magazzino));
        res.put("flags", new JSONObject());
        res.put("durata_licenza", a.giorniRimanenti());
        return res;
    }

    private static JSONArray categorie(Set<String> c) {
        // `optString` yields "" for a missing category; it is dropped here so no blank category is
        // listed.
        c.remove("");
        return new JSONArray(new ArrayList<>(c));
    }

    static JSONArray conti(Azienda a) throws JSONException {
        JSONArray l = new JSONArray();
        // Fixed accounts come from `Dati.CONTI_FISSI` on each call and are never stored in
        // `a.conti`.
        for (String[] c : Dati.CONTI_FISSI) l.put(new JSONObject().put("id", c[0]).put("nome_conto", c[1]));
        for (JSONObject c : a.conti) l.put(c);
        return l;
    }

    private static JSONArray metodi(Azienda a) throws JSONException {
        JSONArray l = new JSONArray();
        // The fixed method has id "0", every `METODO` field empty, and the name
        // `Dati.METODO_FISSO`.
        JSONObject fisso = new JSONObject().put("id", "0");
        for (String k : METODO) fisso.put(k, "");
        l.put(fisso.put("nome_metodo", Dati.METODO_FISSO));
        for (JSONObject m : a.metodi) l.put(m);
        return l;
    }

    private static JSONArray notifiche(Azienda a, String dispositivo) throws JSONException {
        Set<String> abilitate = a.notifiche.get(dispositivo);
        JSONArray l = new JSONArray();
        for (String[] n : Dati.NOTIFICHE)
            l.put(new JSONObject().put("codice", n[0]).put("nome", n[1]).put("abilitate", abilitate == null || abilitate.contains(n[0])));
        return l;
    }

    private static JSONObject impostazioni(Richiesta r) throws Exception {
        Azienda a = r.azienda;
        // `modifica` 1 writes billing data, 2 the fiscal profile, 3 the device's notifications;
        // any other value only reads both blocks.
        switch (r.intero("modifica")) {
            case 1:
                for (String k : FATTURAZIONE)
                    if (r.corpo.has(k)) a.fatturazione.put(k, r.testo(k).trim());
                // The company's name follows a non-empty billing name.
                if (!a.fatturazione.optString("nome").isEmpty()) a.nome = a.fatturazione.optString("nome");
                return new JSONObject().put("fatturazione", a.fatturazione);
            case 2:
                for (String k : PROFILO_TESTI)
                    if (r.corpo.has(k)) a.profiloFiscale.put(k, r.testo(k));
                for (String k : PROFILO_NUMERI)
                    if (r.corpo.has(k)) a.profiloFiscale.put(k, r.numero(k));
                if (r.corpo.has("iva_su_cassa")) a.profiloFiscale.put("iva_su_cassa", r.vero("iva_su_cassa"));
                return new JSONObject().put("profilo_fiscale", a.profiloFiscale);
            case 3:
                // Codes are split on commas and trimmed; unknown ones are dropped, and duplicates
                // collapse in request order. With "a, x, a" and x unknown, the set is {a}. An
                // empty list saves an empty set, which disables all notifications, unlike no
                // entry.
                Set<String> abilitate = new LinkedHashSet<>();
                for (String c : r.testo("lista_notifiche").split(","))
                    for (String[] n : Dati.NOTIFICHE)
                        if (n[0].equals(c.trim())) abilitate.add(n[0]);
                a.notifiche.put(r.testo("device_id"), abilitate);
                return new JSONObject().put("lista_notifiche", notifiche(a, r.testo("device_id")));
            default:
                return new JSONObject().put("fatturazione", a.fatturazione).put("profilo_fiscale", a.profiloFiscale);
        }
    }

    private static void controllaNomeConto(Azienda a, String nome) throws Exception {
        // Empty names give 1002. A name matching a fixed or existing account ignoring case gives
        // 1003, e.g. "banca" against "Banca".
        if (nome.isEmpty()) throw new Util.ApiErrore(1002, "[SHOW]Il nome del conto è obbligatorio");
        List<String> nomi = new ArrayList<>();
        for (String[] c : Dati.CONTI_FISSI) nomi.add(c[1].toLowerCase());
        for (JSONObject c : a.conti) nomi.add(c.getString("nome_conto").toLowerCase());
        if (nomi.contains(nome.toLowerCase())) throw new Util.ApiErrore(1003, "[SHOW]Esiste già un conto con questo nome");
    }

    private static JSONObject conto(Azienda a, String id) throws Util.ApiErrore {
        // Ids are compared after trimming the request's id; only the company's own accounts are
        // searched, so fixed ids give 1004.
        for (JSONObject c : a.conti)
            if (c.optString("id").equals(id.trim())) return c;
        throw new Util.ApiErrore(1004, "[SHOW]Conto non trovato");
    }

    /** Payments and receipts name their account: they follow a rename or a merge. */
    private static void rinominaConto(Azienda a, String vecchio, String nuovo) throws JSONException {
        // Payments of issued documents and purchases, plus every receipt, are renamed when their
        // `metodo` equals the old name exactly.
        List<JSONObject> pagamenti = new ArrayList<>();
        for (JSONObject d : a.documenti) pagamenti.addAll(Util.oggetti(d.optJSONArray("lista_pagamenti")));
        for (JSONObject d : a.acquisti) pagamenti.addAll(Util.oggetti(d.optJSONArray("lista_pagamenti")));
        pagamenti.addAll(a.corrispettivi);
        for (JSONObject p : pagamenti)
            if (p.optString("metodo").equals(vecchio)) p.put("metodo", nuovo);
    }

    private static JSONObject metodo(Azienda a, String id) throws Util.ApiErrore {
        // Only the company's methods are searched, so the fixed id "0" gives 1004.
        for (JSONObject m : a.metodi)
            if (m.optString("id").equals(id.trim())) return m;
        throw new Util.ApiErrore(1004, "[SHOW]Metodo di pagamento non trovato");
    }

    private static void metodo(Richiesta r, JSONObject m) throws Exception {
        // The name is validated before any field is written, so a failed call leaves `m`
        // unchanged.
        if (r.testo("nome_metodo").trim().isEmpty())
            throw new Util.ApiErrore(1002, "[SHOW]Il nome del metodo di pagamento è obbligatorio");
        for (String k : METODO) m.put(k, r.testo(k));
    }
}
