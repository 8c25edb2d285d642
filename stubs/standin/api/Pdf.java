/*
 * Part of the stand-in for the app's billing API server (see ApiServer): the document PDF the
 * document host serves, a plain minimal PDF (Helvetica text, one page per 45 lines) of the
 * document's header, lines and totals, or of its transport document (DDT); and its embedded view,
 * the same lines as an HTML page.
 */
package standin.api;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

final class Pdf {
    private Pdf() {
    }

    private static final int RIGHE_PAGINA = 45;

    static byte[] documento(Azienda a, JSONObject d, boolean ddt) {
        return pdf(righe(a, d, ddt));
    }

    /** The embedded view of the document (the page the app's viewer loads): the same lines as an HTML page. */
    static byte[] pagina(Azienda a, JSONObject d, boolean ddt) {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><pre>");
        for (String riga : righe(a, d, ddt))
            sb.append(riga.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append('\n');
        return sb.append("</pre></body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static List<String> righe(Azienda a, JSONObject d, boolean ddt) {
        List<String> righe = new ArrayList<>();
        JSONObject f = a.fatturazione;
        righe.add(a.nome);
        righe.add((f.optString("indirizzo_via") + " " + f.optString("indirizzo_cap") + " " + f.optString("indirizzo_citta")).trim());
        if (!f.optString("piva").isEmpty()) righe.add("P.IVA " + f.optString("piva"));
        righe.add("");
        if (ddt) righe.add("DDT n. " + d.optString("ddt_numero", d.optString("numero")) + " del " + d.optString("ddt_data", d.optString("data")));
        else righe.add(Documenti.nome(d.optString("tipo")) + " n. " + d.optString("numero") + " del " + d.optString("data"));
        righe.add("");
        righe.add("Destinatario: " + d.optString("nome"));
        righe.add((d.optString("indirizzo_via") + " " + d.optString("indirizzo_cap") + " " + d.optString("indirizzo_citta")
                + " " + d.optString("indirizzo_provincia")).trim());
        if (!d.optString("piva").isEmpty()) righe.add("P.IVA " + d.optString("piva"));
        if (!d.optString("cf").isEmpty()) righe.add("C.F. " + d.optString("cf"));
        if (!d.optString("oggetto_visibile").isEmpty()) righe.add("Oggetto: " + d.optString("oggetto_visibile"));
        righe.add("");
        String valuta = d.optString("valuta", "EUR");
        boolean ivati = d.optBoolean("prezzi_ivati");
        for (JSONObject i : Util.oggetti(d.optJSONArray("lista_articoli"))) {
            if (ddt && !i.optBoolean("in_ddt", true)) continue;
            String riga = importo(i.optDouble("quantita", 1)) + " " + i.optString("um") + " " + i.optString("codice") + " " + i.optString("nome");
            if (!ddt) {
                double aliquota = Dati.aliquota(i.optInt("cod_iva", -1));
                double prezzo = ivati ? i.optDouble("prezzo_lordo", 0) / (1 + aliquota / 100) : i.optDouble("prezzo_netto", 0);
                riga += " x " + importo(prezzo) + " " + valuta + (i.optDouble("sconto", 0) != 0 ? " sconto " + importo(i.optDouble("sconto", 0)) + "%" : "")
                        + " IVA " + importo(aliquota) + "%";
            }
            righe.add(riga.replaceAll("\\s+", " ").trim());
            if (!i.optString("descrizione").isEmpty()) righe.add("    " + i.optString("descrizione"));
        }
        righe.add("");
        if (ddt) {
            for (String[] k : new String[][]{{"ddt_causale", "Causale"}, {"ddt_colli", "Colli"}, {"ddt_peso", "Peso"},
                    {"ddt_luogo", "Luogo di destinazione"}, {"ddt_trasportatore", "Trasportatore"}, {"ddt_annotazioni", "Annotazioni"}})
                if (!d.optString(k[0]).isEmpty() && !d.optString(k[0]).equals("null")) righe.add(k[1] + ": " + d.optString(k[0]));
        } else {
            double[] t = Documenti.totali(a, d);
            righe.add("Imponibile: " + importo(t[0]) + " " + valuta);
            righe.add("IVA: " + importo(t[1]) + " " + valuta);
            righe.add("Totale: " + importo(t[2]) + " " + valuta);
            for (JSONObject p : Util.oggetti(d.optJSONArray("lista_pagamenti")))
                righe.add("Scadenza " + p.optString("data_scadenza") + ": " + importo(p.optDouble("importo", 0)) + " " + valuta
                        + (p.optString("metodo").equals("not") ? "" : " (saldato)"));
            if (!d.optString("note").isEmpty()) righe.add("Note: " + d.optString("note"));
        }
        return righe;
    }

    private static String importo(double x) {
        return String.format(Locale.ITALY, "%.2f", x);
    }

    /** A PDF 1.4 file with the lines, 45 to a page. */
    static byte[] pdf(List<String> righe) {
        List<List<String>> pagine = new ArrayList<>();
        for (int i = 0; i < righe.size() || pagine.isEmpty(); i += RIGHE_PAGINA)
            pagine.add(righe.subList(Math.min(i, righe.size()), Math.min(i + RIGHE_PAGINA, righe.size())));
        List<String> oggetti = new ArrayList<>();
        StringBuilder figli = new StringBuilder();
        oggetti.add("<< /Type /Catalog /Pages 2 0 R >>");
        oggetti.add(null);
        oggetti.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (List<String> pagina : pagine) {
            StringBuilder testo = new StringBuilder("BT /F1 10 Tf 14 TL 50 800 Td\n");
            for (String riga : pagina) testo.append('(').append(escape(riga)).append(") Tj T*\n");
            testo.append("ET");
            int pag = oggetti.size() + 1;
            figli.append(pag).append(" 0 R ");
            oggetti.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (pag + 1) + " 0 R >>");
            byte[] flusso = testo.toString().getBytes(StandardCharsets.ISO_8859_1);
            oggetti.add("<< /Length " + flusso.length + " >>\nstream\n" + testo + "\nendstream");
        }
        oggetti.set(1, "<< /Type /Pages /Kids [" + figli.toString().trim() + "] /Count " + pagine.size() + " >>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scrivi(out, "%PDF-1.4\n");
        List<Integer> posizioni = new ArrayList<>();
        for (int i = 0; i < oggetti.size(); i++) {
            posizioni.add(out.size());
            scrivi(out, (i + 1) + " 0 obj\n" + oggetti.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder sb = new StringBuilder("xref\n0 " + (oggetti.size() + 1) + "\n0000000000 65535 f \n");
        for (int p : posizioni) sb.append(String.format("%010d 00000 n \n", p));
        sb.append("trailer\n<< /Size ").append(oggetti.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        scrivi(out, sb.toString());
        return out.toByteArray();
    }

    /** Latin-1 text for WinAnsiEncoding, the euro sign spelled out, PDF string escapes. */
    private static String escape(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.replace("\u20ac", "EUR").toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') sb.append('\\').append(c);
            else if (c < 32) sb.append(' ');
            else sb.append(c < 256 ? c : '?');
        }
        return sb.toString();
    }

    private static void scrivi(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
