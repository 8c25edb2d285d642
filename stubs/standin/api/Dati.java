/*
 * Part of the stand-in for the app's billing API server (see ApiServer): the in-memory storage
 * (accounts, companies, tokens) and the server's own reference lists that app/init sends
 * (VAT rates, currencies, countries, templates, notification topics, fixed accounts and methods).
 */
package standin.api;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Dati {
    /** VAT rates: {cod_iva, iva, descrizione_iva}. */
    static final Object[][] IVA = {
            {0, 22.0, ""}, {1, 10.0, ""}, {2, 5.0, ""}, {3, 4.0, ""},
            {12, 0.0, "Non imponibile art. 8"}, {13, 0.0, "Esente art. 10"}, {14, 0.0, "Escluso art. 15"},
            {15, 0.0, "Fuori campo IVA"}, {16, 0.0, "Regime forfettario"}};
    /** The codes allowed on receipts. */
    static final int[] IVA_CORRISPETTIVI = {0, 1, 2, 3, 13};
    static final int COD_IVA_FORFETTARIO = 16;
    static final Object[][] VALUTE = {
            {"EUR", "\u20ac", 1.0}, {"USD", "$", 1.08}, {"GBP", "\u00a3", 0.85}, {"CHF", "CHF", 0.95}, {"JPY", "\u00a5", 160.0}};
    static final String[] PAESI = {
            "Italia", "Austria", "Belgio", "Francia", "Germania", "Grecia", "Irlanda", "Lussemburgo", "Paesi Bassi",
            "Polonia", "Portogallo", "Regno Unito", "Romania", "San Marino", "Spagna", "Stati Uniti", "Svizzera"};
    static final String[] CATEGORIE_SPESE = {
            "Affitti", "Carburante", "Consulenze", "Materiali", "Software", "Telefonia", "Utenze", "Viaggi"};
    static final Object[][] TEMPLATE = {{1, "Standard"}, {2, "Elegante"}, {3, "Minimale"}};
    static final Object[][] TEMPLATE_DDT = {{11, "DDT standard"}};
    static final Object[][] TEMPLATE_FTACC = {{21, "Accompagnatoria standard"}};
    static final String[][] NOTIFICHE = {
            {"crediti_debiti", "Crediti e debiti in scadenza"}, {"f24", "Scadenze F24"},
            {"scadenziario", "Scadenziario"}, {"pagamenti", "Pagamenti ricevuti"}, {"ricorrenti", "Documenti ricorrenti"}};
    /** The two fixed accounts first in lista_conti: positions 0 and 1 mean "not" and "rev". */
    static final String[][] CONTI_FISSI = {{"-1", "Non saldato"}, {"-2", "Stornato"}};
    /** The fixed payment method first in lista_metodi_pagamento (the editor shows slot 0 as "Personalizzato"). */
    static final String METODO_FISSO = "Personalizzato";

    public final List<Utente> utenti = new ArrayList<>();
    public final List<Azienda> aziende = new ArrayList<>();
    /** Company tokens: token -> {user, company}. */
    final Map<String, Object[]> accessi = new HashMap<>();
    private final Map<String, String> tokenAccesso = new HashMap<>();
    private final SecureRandom casuale = new SecureRandom();
    private int ultimoId = 0;
    /** Where the documents and attachments are served ("http://127.0.0.1:port"), set by ApiServer.start. */
    String hostDocumenti = "";

    int nuovoId() {
        return ++ultimoId;
    }

    String nuovoToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(String.format("%02x", casuale.nextInt(256)));
        return sb.toString();
    }

    public Utente utente(String mail) {
        for (Utente u : utenti)
            if (u.mail.equalsIgnoreCase(mail.trim())) return u;
        return null;
    }

    public Utente utente(int id) {
        for (Utente u : utenti)
            if (u.id == id) return u;
        return null;
    }

    /** The first company the user with that mail owns, or null. */
    public Azienda aziendaDi(String mail) {
        Utente u = utente(mail);
        for (Azienda a : aziende)
            if (u != null && a.titolare == u) return a;
        return null;
    }

    Utente utenteDaToken(String token) {
        for (Utente u : utenti)
            if (u.token.equals(token)) return u;
        return null;
    }

    /** Creates the account and its company, which starts on the basic, unpaid plan. */
    Utente registra(String mail, String password, String nome, String indirizzo, String telefono) throws JSONException {
        int id = nuovoId();
        Utente u = new Utente(id, "P" + (100000 + id), mail.trim(), password, nome, nuovoToken(), nuovoToken());
        u.telefono = telefono;
        utenti.add(u);
        Azienda a = nuovaAzienda(nome, u);
        a.fatturazione.put("indirizzo_via", indirizzo);
        a.fatturazione.put("telefono", telefono);
        a.fatturazione.put("mail_fattura", u.mail);
        return u;
    }

    public Azienda nuovaAzienda(String nome, Utente titolare) throws JSONException {
        Azienda a = new Azienda(nuovoId(), nuovoToken().substring(0, 12), nome);
        a.titolare = titolare;
        a.dataRegistrazione = Util.oggi();
        a.dataScadenza = Util.piuGiorni(a.dataRegistrazione, a.pianoAttivo().giorni);
        for (String k : new String[]{"nome", "sottotitolo1", "sottotitolo2", "indirizzo_via", "indirizzo_cap",
                "indirizzo_citta", "indirizzo_provincia", "indirizzo_extra", "cf", "piva", "telefono", "fax",
                "cellulare", "sito", "mail_fattura", "mail_paypal"})
            a.fatturazione.put(k, "");
        a.fatturazione.put("nome", nome);
        a.fatturazione.put("paese", "Italia");
        JSONObject p = a.profiloFiscale;
        p.put("tipo_impresa", "ditta_individuale").put("regime_speciale", "no").put("gestione_ditta", "no");
        p.put("rivalsa_previdenziale_nome", "").put("cassa_previdenziale_nome", "");
        p.put("rivalsa_previdenziale_valore", 0.0).put("cassa_previdenziale_valore", 0.0).put("iva_su_cassa", false);
        p.put("enasarco", "no").put("ritenuta_previdenziale", 0.0).put("ritenuta_acconto", 0.0);
        p.put("imponibile_ritenuta", 100.0).put("contributi", 0.0);
        a.conti.add(new JSONObject().put("id", "" + nuovoId()).put("nome_conto", "Cassa"));
        // A payment method of its own: the invoice editor preselects list position 1.
        JSONObject metodo = new JSONObject().put("id", "" + nuovoId());
        for (String k : Accessi.METODO) metodo.put(k, "");
        a.metodi.add(metodo.put("nome_metodo", "Bonifico bancario").put("campo1", "IBAN"));
        aziende.add(a);
        return a;
    }

    /** The company token of that user for that company; the same one every time. */
    String token(Utente u, Azienda a) {
        String chiave = u.id + ":" + a.id;
        String t = tokenAccesso.get(chiave);
        if (t == null) {
            t = nuovoToken();
            tokenAccesso.put(chiave, t);
            accessi.put(t, new Object[]{u, a});
        }
        return t;
    }

    static double aliquota(int codIva) {
        for (Object[] iva : IVA)
            if ((Integer) iva[0] == codIva) return (Double) iva[1];
        return 0;
    }

    static Object[] iva(int codIva) {
        for (Object[] iva : IVA)
            if ((Integer) iva[0] == codIva) return iva;
        return null;
    }

    static JSONArray listaIva(boolean corrispettivi) throws JSONException {
        JSONArray l = new JSONArray();
        for (Object[] iva : IVA) {
            boolean ammessa = !corrispettivi;
            for (int c : IVA_CORRISPETTIVI) ammessa |= c == (Integer) iva[0];
            if (ammessa)
                l.put(new JSONObject().put("cod_iva", iva[0]).put("iva", iva[1]).put("descrizione_iva", iva[2]));
        }
        return l;
    }

    static JSONArray template(Object[][] t) throws JSONException {
        JSONArray l = new JSONArray();
        for (Object[] x : t) l.put(new JSONObject().put("id", x[0]).put("nome_template", x[1]));
        return l;
    }
}
