/*
 * Part of the stand-in for the app's billing API server (see ApiServer): small shared helpers for
 * dates (dd/MM/yyyy, as the app sends and reads them), rounding, JSON coercion and API errors.
 */
package standin.api;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Util {
    private Util() {
    }

    /** An API error: sent as HTTP 200 with error, error_code and error_extra. */
    static final class ApiErrore extends Exception {
        final int codice;
        final JSONObject extra;

        ApiErrore(int codice, String messaggio) {
            this(codice, messaggio, new JSONObject());
        }

        ApiErrore(int codice, String messaggio, JSONObject extra) {
            super(messaggio);
            this.codice = codice;
            this.extra = extra;
        }
    }

    /** One endpoint. */
    interface Azione {
        JSONObject esegui(Richiesta r) throws Exception;
    }

    static Date data(String s) {
        if (s == null || s.length() == 0) return null;
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
        f.setLenient(false);
        try {
            return f.parse(s.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    static String testo(Date d) {
        return d == null ? "" : new SimpleDateFormat("dd/MM/yyyy").format(d);
    }

    /** Year of a dd/MM/yyyy date, or 0 when it cannot be read. */
    static int anno(String s) {
        Date d = data(s);
        if (d == null) return 0;
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c.get(Calendar.YEAR);
    }

    /** Month 1..12 of a dd/MM/yyyy date, or 0. */
    static int mese(String s) {
        Date d = data(s);
        if (d == null) return 0;
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c.get(Calendar.MONTH) + 1;
    }

    static Date oggi() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    static Date piuGiorni(Date d, int giorni) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.DAY_OF_MONTH, giorni);
        return c.getTime();
    }

    static Date giorno(int anno, int mese, int giorno) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(anno, mese - 1, giorno);
        return c.getTime();
    }

    /** 2 overdue, 1 due within a week, 0 later. */
    static int urgenza(Date scadenza) {
        if (scadenza == null) return 0;
        Date oggi = oggi();
        if (scadenza.before(oggi)) return 2;
        if (!scadenza.after(piuGiorni(oggi, 7))) return 1;
        return 0;
    }

    static double arrotonda(double x, int cifre) {
        if (Double.isNaN(x) || Double.isInfinite(x)) return 0;
        return new BigDecimal(Double.toString(x)).setScale(cifre, RoundingMode.HALF_UP).doubleValue();
    }

    static double r2(double x) {
        return arrotonda(x, 2);
    }

    static List<JSONObject> oggetti(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        if (a != null)
            for (int i = 0; i < a.length(); i++)
                if (a.optJSONObject(i) != null) l.add(a.optJSONObject(i));
        return l;
    }

    static JSONObject copia(JSONObject o) {
        try {
            return new JSONObject(o.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** Rewrites the listed keys that are present with real JSON types (the app sends many as strings). */
    static void tipizza(JSONObject o, String[] numeri, String[] interi, String[] booleani) throws JSONException {
        for (String k : numeri)
            if (o.has(k)) o.put(k, o.optDouble(k, 0));
        for (String k : interi)
            if (o.has(k)) o.put(k, (int) o.optDouble(k, 0));
        for (String k : booleani)
            if (o.has(k)) o.put(k, o.optBoolean(k, false));
    }

    static boolean contiene(JSONObject o, String filtro, String... chiavi) {
        String f = filtro.toLowerCase();
        for (String k : chiavi)
            if (o.optString(k, "").toLowerCase().contains(f)) return true;
        return false;
    }

    /** Leading digits of a number such as "12A" or "12 /B" (0 when none). */
    static int numero(String numero) {
        int i = 0;
        while (i < numero.length() && Character.isDigit(numero.charAt(i))) i++;
        try {
            return i == 0 ? 0 : Integer.parseInt(numero.substring(0, i));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** What follows the leading digits, as the app appends it (the receipts' leading space dropped). */
    static String serie(String numero, boolean trim) {
        int i = 0;
        while (i < numero.length() && Character.isDigit(numero.charAt(i))) i++;
        return trim ? numero.substring(i).trim() : numero.substring(i);
    }

    static JSONObject trova(List<JSONObject> lista, int id) {
        for (JSONObject o : lista)
            if (o.optInt("id", -1) == id) return o;
        return null;
    }

    static JSONObject trovaObbligatorio(List<JSONObject> lista, int id, String cosa) throws ApiErrore {
        JSONObject o = trova(lista, id);
        if (o == null) throw new ApiErrore(1004, "[SHOW]" + cosa + " non trovato");
        return o;
    }

    static JSONArray array(List<? extends Object> l) {
        JSONArray a = new JSONArray();
        for (Object o : l) a.put(o);
        return a;
    }
}
