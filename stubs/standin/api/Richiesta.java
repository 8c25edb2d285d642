/*
 * Part of the stand-in for the app's billing API server (see ApiServer): one API call as the
 * endpoints see it, with the signed-in account and company the access token names.
 */
package standin.api;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

final class Richiesta {
    final String percorso;
    final JSONObject corpo;
    /** Files of a multipart upload, by field name. */
    final Map<String, byte[]> file = new HashMap<>();
    Utente utente;
    Azienda azienda;

    Richiesta(String percorso, JSONObject corpo) {
        this.percorso = percorso;
        this.corpo = corpo;
    }

    String testo(String k) {
        Object v = corpo.opt(k);
        return v == null || v == JSONObject.NULL ? "" : v.toString();
    }

    int intero(String k) {
        return (int) corpo.optDouble(k, 0);
    }

    double numero(String k) {
        return corpo.optDouble(k, 0);
    }

    boolean vero(String k) {
        return corpo.optBoolean(k, false);
    }
}
