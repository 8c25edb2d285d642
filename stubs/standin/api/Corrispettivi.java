/*
 * Part of the stand-in for the app's billing API server (see ApiServer): the receipts module
 * (corrispettivi: ricevute and scontrini), with amounts computed from the rows and next protocol
 * numbers per series and type.
 */
package standin.api;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Corrispettivi {
    private Corrispettivi() {
    }

    static void registra(Map<String, Util.Azione> azioni, Dati dati) {
        azioni.put("app/corrlista", r -> {
            int anno = r.intero("anno");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : r.azienda.corrispettivi)
                if (Util.anno(c.optString("data")) == anno) l.add(c);
            l.sort(Comparator.comparing((JSONObject c) -> Util.data(c.optString("data"))).thenComparing(c -> Util.numero(c.optString("protocollo"))).reversed());
            return new JSONObject().put("lista_corrispettivi", Util.array(l));
        });
        azioni.put("app/corrinfo", r -> new JSONObject().put("info", info(r.azienda, r.intero("anno"))));
        azioni.put("app/corrnuovo", r -> {
            JSONObject c = corrispettivo(r, null);
            c.put("id", dati.nuovoId());
            r.azienda.corrispettivi.add(c);
            return new JSONObject().put("new_id", c.getInt("id"));
        });
        azioni.put("app/corrmodifica", r -> {
            JSONObject vecchio = Util.trovaObbligatorio(r.azienda.corrispettivi, r.intero("id"), "Corrispettivo");
            JSONObject c = corrispettivo(r, vecchio);
            c.put("id", vecchio.getInt("id"));
            r.azienda.corrispettivi.set(r.azienda.corrispettivi.indexOf(vecchio), c);
            return new JSONObject();
        });
        azioni.put("app/correlimina", r -> {
            r.azienda.corrispettivi.remove(Util.trovaObbligatorio(r.azienda.corrispettivi, r.intero("id"), "Corrispettivo"));
            return new JSONObject();
        });
    }

    /** The stored receipt: net and gross from its rows (amounts gross of VAT when importi_ivati). */
    private static JSONObject corrispettivo(Richiesta r, JSONObject vecchio) throws Exception {
        Azienda a = r.azienda;
        String tipo = r.testo("tipo").equals("scontrini") ? "scontrini" : "ricevute";
        String protocollo = r.testo("protocollo").trim();
        if (Util.numero(protocollo) <= 0) throw new Util.ApiErrore(1002, "[SHOW]Numero del corrispettivo mancante");
        if (Util.data(r.testo("data")) == null) throw new Util.ApiErrore(1002, "[SHOW]Data non valida");
        boolean conto = false;
        for (JSONObject c : a.conti) conto |= c.optString("nome_conto").equals(r.testo("metodo"));
        if (!conto && (vecchio == null || !vecchio.optString("metodo").equals(r.testo("metodo"))))
            throw new Util.ApiErrore(1002, "[SHOW]Scegli il conto su cui è stato incassato");
        int anno = Util.anno(r.testo("data"));
        for (JSONObject altro : a.corrispettivi)
            if (altro != vecchio && altro.optString("tipo").equals(tipo) && Util.anno(altro.optString("data")) == anno
                    && altro.optString("protocollo").trim().equalsIgnoreCase(protocollo))
                throw new Util.ApiErrore(5001, "[SHOW]Il numero " + protocollo + " è già usato nel " + anno);
        boolean ivati = r.vero("importi_ivati");
        double netto = 0, lordo = 0;
        JSONArray righe = new JSONArray();
        for (JSONObject riga : Util.oggetti(r.corpo.optJSONArray("lista_righe"))) {
            double importo = riga.optDouble("importo", 0);
            int cod = riga.optInt("cod_iva", 0);
            double fattore = 1 + Dati.aliquota(cod) / 100;
            netto += ivati ? importo / fattore : importo;
            lordo += ivati ? importo : importo * fattore;
            righe.put(new JSONObject().put("importo", importo).put("cod_iva", cod).put("categoria", riga.optString("categoria")));
        }
        return new JSONObject().put("tipo", tipo).put("importi_ivati", ivati).put("protocollo", protocollo)
                .put("data", r.testo("data")).put("desc", r.testo("desc")).put("centro_ricavo", r.testo("centro_ricavo").trim())
                .put("metodo", r.testo("metodo")).put("importo_netto", Util.r2(netto)).put("importo_lordo", Util.r2(lordo))
                .put("lista_righe", righe);
    }

    /** numerazioni: series -> {ricevute: next, scontrini: next}; the revenue centres and row categories in use. */
    private static JSONObject info(Azienda a, int anno) throws JSONException {
        JSONObject numerazioni = new JSONObject();
        numerazioni.put("", new JSONObject().put("ricevute", "1").put("scontrini", "1"));
        for (JSONObject c : a.corrispettivi) {
            if (Util.anno(c.optString("data")) != anno) continue;
            String serie = Util.serie(c.optString("protocollo"), true);
            if (!numerazioni.has(serie)) numerazioni.put(serie, new JSONObject().put("ricevute", "1").put("scontrini", "1"));
            JSONObject n = numerazioni.getJSONObject(serie);
            String tipo = c.optString("tipo");
            n.put(tipo, "" + Math.max(Integer.parseInt(n.getString(tipo)), Util.numero(c.optString("protocollo")) + 1));
        }
        TreeSet<String> centri = new TreeSet<>();
        TreeSet<String> categorie = new TreeSet<>();
        for (JSONObject c : a.corrispettivi) {
            centri.add(c.optString("centro_ricavo"));
            for (JSONObject riga : Util.oggetti(c.optJSONArray("lista_righe"))) categorie.add(riga.optString("categoria"));
        }
        for (JSONObject d : a.documenti) centri.add(d.optString("centro_ricavo"));
        centri.remove("");
        categorie.remove("");
        return new JSONObject().put("numerazioni", numerazioni).put("centri_ricavo", Util.array(new ArrayList<>(centri)))
                .put("categorie", Util.array(new ArrayList<>(categorie)));
    }
}
