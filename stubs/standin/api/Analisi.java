/*
 * Part of the stand-in for the app's billing API server (see ApiServer): the figures of a year,
 * computed from the stored documents, receipts and purchases (app/situazione, app/analisi) and the
 * deadlines (app/scadenze): credits and debts from the unpaid payments' due dates, quarterly VAT
 * and withholding taxes, and the licence expiry.
 */
package standin.api;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Analisi {
    private Analisi() {
    }

    static void registra(Map<String, Util.Azione> azioni, Dati dati) {
        azioni.put("app/situazione", r -> situazione(r.azienda, r.intero("anno")));
        azioni.put("app/analisi", r -> analisi(r.azienda, r.intero("anno")));
        azioni.put("app/scadenze", r -> scadenze(r.azienda, r.intero("anno")));
    }

    /** One revenue or cost entry in euro: month, centre, net, VAT. */
    private static final class Voce {
        final int mese;
        final String centro;
        final double netto, iva;

        Voce(int mese, String centro, double netto, double iva) {
            this.mese = mese;
            this.centro = centro.trim().isEmpty() ? "Nessun centro" : centro.trim();
            this.netto = netto;
            this.iva = iva;
        }
    }

    /** Invoices and receipts add, credit notes take off; amounts converted with the document's rate. */
    private static List<Voce> ricavi(Azienda a, int anno) {
        List<Voce> l = new ArrayList<>();
        for (JSONObject d : a.documenti) {
            String tipo = d.optString("tipo");
            int segno = tipo.equals("fatture") || tipo.equals("ricevute") ? 1 : tipo.equals("ndc") ? -1 : 0;
            if (segno == 0 || Util.anno(d.optString("data")) != anno) continue;
            double[] t = Documenti.totali(a, d);
            double cambio = d.optDouble("valuta_cambio", 1);
            l.add(new Voce(Util.mese(d.optString("data")), d.optString("centro_ricavo"), segno * t[0] / cambio, segno * t[1] / cambio));
        }
        for (JSONObject c : a.corrispettivi)
            if (Util.anno(c.optString("data")) == anno)
                l.add(new Voce(Util.mese(c.optString("data")), c.optString("centro_ricavo"), c.optDouble("importo_netto", 0),
                        c.optDouble("importo_lordo", 0) - c.optDouble("importo_netto", 0)));
        return l;
    }

    /** Purchases add, purchase credit notes take off; only the deductible VAT share counts. */
    private static List<Voce> costi(Azienda a, int anno) {
        List<Voce> l = new ArrayList<>();
        for (JSONObject s : a.acquisti) {
            if (Util.anno(s.optString("data")) != anno) continue;
            int segno = s.optString("tipo").equals("ndc") ? -1 : 1;
            double cambio = s.optDouble("valuta_cambio", 1);
            l.add(new Voce(Util.mese(s.optString("data")), s.optString("centro_costo"), segno * s.optDouble("importo_netto", 0) / cambio,
                    segno * s.optDouble("importo_iva", 0) * s.optDouble("detraibilita_iva", 100) / 100 / cambio));
        }
        return l;
    }

    private static double[] mesi(List<Voce> voci) {
        double[] m = new double[13];
        for (Voce v : voci) m[v.mese] += v.netto;
        for (int i = 1; i <= 12; i++) m[i] = Util.r2(m[i]);
        return m;
    }

    private static double somma(double[] mesi, int da, int a) {
        double s = 0;
        for (int i = da; i <= a; i++) s += mesi[i];
        return Util.r2(s);
    }

    private static JSONObject situazione(Azienda a, int anno) throws JSONException {
        double[] f = mesi(ricavi(a, anno)), c = mesi(costi(a, anno));
        double fatturato = somma(f, 1, 12), costi = somma(c, 1, 12), utile = Util.r2(fatturato - costi);
        JSONObject gf = new JSONObject(), gc = new JSONObject(), gu = new JSONObject();
        for (int i = 1; i <= 12; i++) {
            gf.put("" + i, f[i]);
            gc.put("" + i, c[i]);
            gu.put("" + i, Util.r2(f[i] - c[i]));
        }
        JSONObject s = scadenze(a, anno);
        JSONObject riepilogo = new JSONObject();
        riepilogo.put("crediti_numero", s.getJSONArray("lista_crediti").length()).put("crediti_urgenza", urgenzaMassima(s.getJSONArray("lista_crediti")));
        riepilogo.put("debiti_numero", s.getJSONArray("lista_debiti").length()).put("debiti_urgenza", urgenzaMassima(s.getJSONArray("lista_debiti")));
        JSONArray altro = new JSONArray();
        for (JSONObject o : Util.oggetti(s.getJSONArray("lista_tasse"))) altro.put(o);
        for (JSONObject o : Util.oggetti(s.getJSONArray("lista_altro"))) altro.put(o);
        riepilogo.put("altro_numero", altro.length()).put("altro_urgenza", urgenzaMassima(altro));
        String redditivita = fatturato > 0 ? String.format(Locale.ITALY, "%.1f", utile / fatturato * 100) : "0";
        return new JSONObject().put("scadenze", riepilogo)
                .put("indici", new JSONObject().put("fatturato", fatturato).put("costi", costi).put("utile", utile).put("redditivita", redditivita))
                .put("grafici", new JSONObject().put("fatturato", gf).put("costi", gc).put("utile", gu));
    }

    private static int urgenzaMassima(JSONArray l) {
        int u = 0;
        for (JSONObject o : Util.oggetti(l)) u = Math.max(u, o.optInt("urgenza"));
        return u;
    }

    private static JSONObject analisi(Azienda a, int anno) throws JSONException {
        List<Voce> ricavi = ricavi(a, anno), costi = costi(a, anno);
        double[] f = mesi(ricavi), c = mesi(costi);
        JSONObject trimestri = new JSONObject();
        for (int t = 1; t <= 4; t++)
            trimestri.put("" + t, new JSONObject().put("fatturato", somma(f, t * 3 - 2, t * 3)).put("costi", somma(c, t * 3 - 2, t * 3)));
        trimestri.put("totale", new JSONObject().put("fatturato", somma(f, 1, 12)).put("costi", somma(c, 1, 12)));
        JSONObject mesi = new JSONObject();
        for (int i = 1; i <= 12; i++) mesi.put("" + i, new JSONObject().put("fatturato", f[i]).put("costi", c[i]));
        return new JSONObject().put("trimestri", trimestri).put("mesi", mesi)
                .put("centri_ricavo", centri(ricavi, "fatturato")).put("centri_costo", centri(costi, "costi"));
    }

    /** Each centre with a positive amount, with its share of their sum. */
    private static JSONArray centri(List<Voce> voci, String chiave) throws JSONException {
        Map<String, Double> centri = new LinkedHashMap<>();
        for (Voce v : voci) centri.put(v.centro, (centri.containsKey(v.centro) ? centri.get(v.centro) : 0) + v.netto);
        double totale = 0;
        for (double x : centri.values()) totale += Math.max(0, x);
        JSONArray l = new JSONArray();
        for (Map.Entry<String, Double> e : centri.entrySet())
            if (e.getValue() > 0)
                l.put(new JSONObject().put("nome", e.getKey()).put("perc", Util.r2(e.getValue() / totale * 100)).put(chiave, Util.r2(e.getValue())));
        return l;
    }

    private static JSONObject scadenza(int id, Date data, String titolo, String soggetto, double importo, String tipo) throws JSONException {
        JSONObject o = new JSONObject().put("id", id).put("urgenza", Util.urgenza(data)).put("data", Util.testo(data)).put("titolo", titolo);
        if (soggetto != null) o.put("soggetto", soggetto).put("tipo", tipo);
        return o.put("importo", Util.r2(importo));
    }

    static JSONObject scadenze(Azienda a, int anno) throws JSONException {
        JSONArray crediti = new JSONArray(), debiti = new JSONArray(), tasse = new JSONArray(), altro = new JSONArray();
        // Unpaid payments falling due in the year: invoices, receipts and pro formas are credits,
        // issued credit notes debts; purchases are debts, purchase credit notes credits.
        for (JSONObject d : a.documenti) {
            String tipo = d.optString("tipo");
            if (!tipo.equals("fatture") && !tipo.equals("ricevute") && !tipo.equals("proforma") && !tipo.equals("ndc")) continue;
            String titolo = Documenti.nome(tipo) + " n. " + d.optString("numero");
            for (JSONObject p : Util.oggetti(d.optJSONArray("lista_pagamenti"))) {
                Date data = Util.data(p.optString("data_scadenza"));
                if (!p.optString("metodo").equals("not") || data == null || Util.anno(p.optString("data_scadenza")) != anno) continue;
                double importo = p.optDouble("importo", 0) / d.optDouble("valuta_cambio", 1);
                String voce = tipo.equals("fatture") ? "fattura" : tipo.equals("ricevute") ? "ricevuta" : tipo.equals("proforma") ? "proforma" : "ndc";
                (tipo.equals("ndc") ? debiti : crediti).put(scadenza(d.optInt("id"), data, titolo, d.optString("nome"), importo, voce));
            }
        }
        for (JSONObject s : a.acquisti) {
            boolean ndc = s.optString("tipo").equals("ndc");
            String titolo = (ndc ? "Nota di credito" : "Acquisto") + (s.optString("numero_fattura").isEmpty() ? "" : " n. " + s.optString("numero_fattura"));
            for (JSONObject p : Util.oggetti(s.optJSONArray("lista_pagamenti"))) {
                Date data = Util.data(p.optString("data_scadenza"));
                if (!p.optString("metodo").equals("not") || data == null || Util.anno(p.optString("data_scadenza")) != anno) continue;
                double importo = p.optDouble("importo", 0) / s.optDouble("valuta_cambio", 1);
                (ndc ? crediti : debiti).put(scadenza(s.optInt("id"), data, titolo, s.optString("nome"), importo, ndc ? "ndcpassiva" : "spesa"));
            }
        }
        // Quarterly VAT to pay (sales VAT less the deductible purchase VAT), due on the 16th of the
        // second month after the quarter (the fourth in March of the next year).
        double[] iva = new double[5];
        for (Voce v : ricavi(a, anno)) iva[(v.mese + 2) / 3] += v.iva;
        for (Voce v : costi(a, anno)) iva[(v.mese + 2) / 3] -= v.iva;
        int[][] termini = {{}, {anno, 5}, {anno, 8}, {anno, 11}, {anno + 1, 3}};
        for (int t = 1; t <= 4; t++)
            if (Util.r2(iva[t]) > 0)
                tasse.put(scadenza(t, Util.giorno(termini[t][0], termini[t][1], 16), "IVA " + t + "\u00b0 trimestre " + anno, null, iva[t], null));
        // Withholdings kept on purchases, due on the 16th of the month after the purchase.
        for (JSONObject s : a.acquisti) {
            if (Util.anno(s.optString("data")) != anno) continue;
            int mese = Util.mese(s.optString("data"));
            Date data = mese == 12 ? Util.giorno(anno + 1, 1, 16) : Util.giorno(anno, mese + 1, 16);
            if (s.optDouble("ritenuta_acconto", 0) > 0)
                tasse.put(scadenza(s.optInt("id"), data, "Ritenuta d'acconto - " + s.optString("nome"), null, s.optDouble("ritenuta_acconto", 0), null));
            if (s.optDouble("ritenuta_previdenziale", 0) > 0)
                tasse.put(scadenza(s.optInt("id"), data, "Ritenuta previdenziale - " + s.optString("nome"), null, s.optDouble("ritenuta_previdenziale", 0), null));
        }
        if (Util.anno(Util.testo(a.dataScadenza)) == anno)
            altro.put(new JSONObject().put("urgenza", Util.urgenza(a.dataScadenza)).put("data", Util.testo(a.dataScadenza))
                    .put("titolo", "Scadenza licenza (piano " + a.pianoAttivo().nome + ")"));
        return new JSONObject().put("lista_crediti", crediti).put("lista_debiti", debiti).put("lista_tasse", tasse).put("lista_altro", altro);
    }
}
