/*
 * Stand-in for the app's billing API server (https://api.billing.example/v1/, see
 * ApiRequestManager.buildUrl) and for its document hosts (the document PDFs and the purchase
 * attachments), for the tests and the start command on this machine, where the real server cannot
 * be reached. It listens on 127.0.0.1, keeps everything in memory and computes every answer from
 * what it stores. Transport as the app uses it: POST with a JSON body (acquisti/upload is
 * multipart), JSON answers, API errors as HTTP 200 with error, error_code and error_extra.
 *
 * The app reads two System properties, which default to the real hosts:
 *   qualenor.api.url  = baseUrl()  (e.g. http://127.0.0.1:PORT/v1/)
 *   qualenor.doc.host = host()     (e.g. http://127.0.0.1:PORT), serving /doc/... (the PDF, or with
 *                                  ?embedded=true its HTML view) and /userdata/expenses/...
 * No PDF renderer is rebuilt: the thumbnail "<name>_thumb.jpg" of a stored "<name>.pdf" attachment is
 * a plain placeholder, one solid light-blue page, not drawn from the PDF.
 */
package standin.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiServer {
    public static final String PROPRIETA_API = "qualenor.api.url";
    public static final String PROPRIETA_DOC = "qualenor.doc.host";

    public final Dati dati = new Dati();
    private final Map<String, Util.Azione> azioni = new HashMap<>();
    private HttpServer server;

    public ApiServer() {
        Accessi.registra(azioni, dati);
        Anagrafiche.registra(azioni, dati);
        Documenti.registra(azioni, dati);
        Corrispettivi.registra(azioni, dati);
        Analisi.registra(azioni, dati);
    }

    /** Starts on 127.0.0.1 at a free port. */
    public ApiServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/", this::api);
        server.createContext("/doc/", this::pdf);
        server.createContext("/userdata/expenses/", this::allegato);
        server.start();
        dati.hostDocumenti = host();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String baseUrl() {
        return host() + "/v1/";
    }

    /** Points the app at this server: sets the two System properties it reads. */
    public void impostaProprieta() {
        System.setProperty(PROPRIETA_API, baseUrl());
        System.setProperty(PROPRIETA_DOC, host());
    }

    /** Runs one API call as the HTTP endpoint does and returns its answer (success or error). */
    public JSONObject esegui(String percorso, JSONObject corpo) {
        return esegui(new Richiesta(percorso, corpo));
    }

    private JSONObject esegui(Richiesta r) {
        synchronized (dati) {
            try {
                try {
                    Util.Azione azione = azioni.get(r.percorso);
                    if (azione == null) throw new Util.ApiErrore(1404, "Metodo non trovato: " + r.percorso);
                    autentica(r);
                    return azione.esegui(r);
                } catch (Util.ApiErrore e) {
                    return new JSONObject().put("error", e.getMessage()).put("error_code", e.codice).put("error_extra", e.extra);
                } catch (Exception e) {
                    return new JSONObject().put("error", "Errore interno: " + e).put("error_code", 1500).put("error_extra", new JSONObject());
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** utente/aziende takes the user token, other utente/ calls none, everything else a company token. */
    private void autentica(Richiesta r) throws Util.ApiErrore {
        String token = r.testo("access_token");
        if (r.percorso.equals("utente/aziende")) {
            r.utente = dati.utenteDaToken(token);
            if (r.utente == null) throw new Util.ApiErrore(1001, "Sessione scaduta, effettua di nuovo l'accesso");
        } else if (!r.percorso.startsWith("utente/")) {
            Object[] accesso = dati.accessi.get(token);
            if (accesso == null) throw new Util.ApiErrore(1001, "Sessione scaduta, effettua di nuovo l'accesso");
            r.utente = (Utente) accesso[0];
            r.azienda = (Azienda) accesso[1];
            if (r.azienda.scaduta()) throw new Util.ApiErrore(2000, "Licenza scaduta");
            if (r.percorso.startsWith("app/corr") && !r.azienda.pianoAttivo().corrispettivi)
                throw new Util.ApiErrore(2002, "[SHOW]Il piano della licenza non comprende i corrispettivi");
        }
    }

    private void api(HttpExchange ex) throws IOException {
        try {
            Richiesta r;
            byte[] corpo = leggi(ex.getRequestBody());
            String tipo = ex.getRequestHeaders().getFirst("Content-Type");
            tipo = tipo == null ? "" : tipo;
            String percorso = ex.getRequestURI().getPath().substring("/v1/".length());
            try {
                if (tipo.startsWith("multipart/form-data")) {
                    r = new Richiesta(percorso, new JSONObject());
                    multipart(corpo, tipo, r);
                } else {
                    String testo = new String(corpo, StandardCharsets.UTF_8).trim();
                    r = new Richiesta(percorso, testo.isEmpty() ? new JSONObject() : new JSONObject(testo));
                }
            } catch (JSONException e) {
                r = null;
            }
            String risposta = r != null ? esegui(r).toString()
                    : "{\"error\":\"Richiesta non valida\",\"error_code\":1400,\"error_extra\":{}}";
            invia(ex, 200, "application/json; charset=utf-8", risposta.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** GET /doc/<token>.pdf, or /doc/cad/<token>.pdf for the transport document (DDT); with embedded=true, its HTML view. */
    private void pdf(HttpExchange ex) throws IOException {
        try {
            String p = ex.getRequestURI().getPath().substring("/doc/".length());
            String q = ex.getRequestURI().getQuery();
            boolean ddt = p.startsWith("cad/"), vista = q != null && Arrays.asList(q.split("&")).contains("embedded=true");
            String token = (ddt ? p.substring(4) : p).replaceFirst("\\.pdf$", "");
            byte[] pdf = null;
            synchronized (dati) {
                for (Azienda a : dati.aziende)
                    for (JSONObject d : a.documenti)
                        if (d.optString("token").equals(token)) pdf = vista ? Pdf.pagina(a, d, ddt) : Pdf.documento(a, d, ddt);
            }
            if (pdf == null) invia(ex, 404, "text/plain", "Documento non trovato".getBytes(StandardCharsets.UTF_8));
            else invia(ex, 200, vista ? "text/html; charset=utf-8" : "application/pdf", pdf);
        } finally {
            ex.close();
        }
    }

    /** GET /userdata/expenses/<uid>/<file>. */
    private void allegato(HttpExchange ex) throws IOException {
        try {
            String[] p = ex.getRequestURI().getPath().substring("/userdata/expenses/".length()).split("/", 2);
            byte[] file = null;
            synchronized (dati) {
                for (Azienda a : dati.aziende)
                    if (p.length == 2 && a.uid.equals(p[0])) {
                        file = a.allegati.get(p[1]);
                        if (file == null && p[1].endsWith("_thumb.jpg") && a.allegati.containsKey(p[1].replaceFirst("_thumb[.]jpg$", ".pdf")))
                            file = paginaSegnaposto();
                    }
            }
            if (file == null) invia(ex, 404, "text/plain", "File non trovato".getBytes(StandardCharsets.UTF_8));
            else invia(ex, 200, tipoFile(p[1]), file);
        } finally {
            ex.close();
        }
    }

    /** A JPEG of one solid light-blue page in A4 proportions: the stand-in for a PDF's thumbnail. */
    private static byte[] paginaSegnaposto() throws IOException {
        BufferedImage pagina = new BufferedImage(210, 297, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = pagina.createGraphics();
        g.setColor(new Color(0x90CAF9));
        g.fillRect(0, 0, 210, 297);
        g.dispose();
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        ImageIO.write(pagina, "jpg", jpg);
        return jpg.toByteArray();
    }

    private static String tipoFile(String nome) {
        String n = nome.toLowerCase();
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static void invia(HttpExchange ex, int stato, String tipo, byte[] corpo) throws IOException {
        ex.getResponseHeaders().set("Content-Type", tipo);
        ex.sendResponseHeaders(stato, corpo.length);
        OutputStream os = ex.getResponseBody();
        os.write(corpo);
        os.close();
    }

    private static byte[] leggi(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = is.read(b)) > 0) bos.write(b, 0, n);
        return bos.toByteArray();
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NOME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern NOME_FILE = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    /** Plain fields go into the body; file fields into r.file. */
    private static void multipart(byte[] corpo, String tipo, Richiesta r) throws JSONException {
        Matcher m = BOUNDARY.matcher(tipo);
        if (!m.find()) return;
        byte[] separatore = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indice(corpo, separatore, 0);
        while (pos >= 0) {
            int inizio = pos + separatore.length;
            if (inizio + 1 < corpo.length && corpo[inizio] == '-' && corpo[inizio + 1] == '-') break;
            inizio += 2;
            int prossimo = indice(corpo, separatore, inizio);
            int fineIntestazioni = indice(corpo, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), inizio);
            if (prossimo < 0 || fineIntestazioni < 0 || fineIntestazioni > prossimo) break;
            String intestazioni = new String(corpo, inizio, fineIntestazioni - inizio, StandardCharsets.UTF_8);
            byte[] contenuto = Arrays.copyOfRange(corpo, fineIntestazioni + 4, Math.max(fineIntestazioni + 4, prossimo - 2));
            Matcher nome = NOME.matcher(intestazioni);
            Matcher nomeFile = NOME_FILE.matcher(intestazioni);
            if (nome.find()) {
                if (nomeFile.find()) {
                    r.file.put(nome.group(1), contenuto);
                } else {
                    r.corpo.put(nome.group(1), new String(contenuto, StandardCharsets.UTF_8));
                }
            }
            pos = prossimo;
        }
    }

    private static int indice(byte[] dove, byte[] cosa, int da) {
        for (int i = Math.max(da, 0); i <= dove.length - cosa.length; i++) {
            int j = 0;
            while (j < cosa.length && dove[i + j] == cosa[j]) j++;
            if (j == cosa.length) return i;
        }
        return -1;
    }
}
