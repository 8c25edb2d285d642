/*
 * Part of the stand-in for the app's billing API server (see ApiServer): one company and all that
 * the server stores for it. Its licence is plain data: the plan code (piano, one of Piano's codes;
 * a new company gets Piano.BASE, unpaid), whether it is paid, and its start and expiry dates.
 */
package standin.api;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class Azienda {
    public final int id;
    /** Public id, used in the attachment paths. */
    public final String uid;
    public String nome;
    /** "azienda", or "commercialista" for an accountant's firm whose controllate it may open. */
    public String tipo = "azienda";

    // Licence
    public String piano = Piano.BASE;
    public boolean pagata = false;
    public Date dataRegistrazione;
    public Date dataScadenza;

    public Utente titolare;
    public final List<Utente> collaboratori = new ArrayList<>();
    public final List<Azienda> controllate = new ArrayList<>();
    /** A collaborator's permissions as utente/aziende sends them (situazione, documenti_emessi, ...: "n" denies); the owner has all. */
    public final Map<Utente, JSONObject> permessi = new HashMap<>();

    /** Settings: section 1 (fatturazione) and section 2 (profilo_fiscale). */
    public final JSONObject fatturazione = new JSONObject();
    public final JSONObject profiloFiscale = new JSONObject();

    public final List<JSONObject> clienti = new ArrayList<>();
    public final List<JSONObject> fornitori = new ArrayList<>();
    public final List<JSONObject> prodotti = new ArrayList<>();
    /** Issued documents of every type; each has "tipo" (fatture, preventivi, ..., ddt). */
    public final List<JSONObject> documenti = new ArrayList<>();
    /** Purchases (tipo "spesa" or "ndc"). */
    public final List<JSONObject> acquisti = new ArrayList<>();
    public final List<JSONObject> corrispettivi = new ArrayList<>();
    /** The company's own bank accounts {id, nome_conto} (the two fixed ones are not here). */
    public final List<JSONObject> conti = new ArrayList<>();
    /** The company's own payment methods (the fixed one is not here). */
    public final List<JSONObject> metodi = new ArrayList<>();
    /** Purchase attachments by file name. */
    public final Map<String, byte[]> allegati = new HashMap<>();
    /** Mails sent through app/inviamail. */
    public final List<JSONObject> postaInviata = new ArrayList<>();
    /** Enabled notification codes by device id (a device not here has all enabled). */
    public final Map<String, Set<String>> notifiche = new LinkedHashMap<>();

    Azienda(int id, String uid, String nome) {
        this.id = id;
        this.uid = uid;
        this.nome = nome;
    }

    Piano pianoAttivo() {
        return Piano.di(piano);
    }

    /** Whole days from today to the expiry date (negative once expired). */
    public int giorniRimanenti() {
        Date scadenza = Util.data(Util.testo(dataScadenza));
        return (int) Math.round((scadenza.getTime() - Util.oggi().getTime()) / 86400000.0);
    }

    public boolean scaduta() {
        return giorniRimanenti() < 0;
    }

    boolean accessibileDa(Utente u) {
        return titolare == u || collaboratori.contains(u);
    }
}
