/*
 * Part of the stand-in for the app's billing API server (see ApiServer): one user account, with
 * its salted password hash, its user token and the devices it signed in from.
 */
package standin.api;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class Utente {
    public final int id;
    public final String peid;
    public final String mail;
    public String nome;
    public String telefono;
    /** The user token that utente/aziende takes. */
    public final String token;
    /** Devices by device_id: {os, push_id, model}. */
    public final Map<String, JSONObject> dispositivi = new LinkedHashMap<>();
    private final String sale;
    private String hash;

    Utente(int id, String peid, String mail, String password, String nome, String token, String sale) {
        this.id = id;
        this.peid = peid;
        this.mail = mail;
        this.nome = nome;
        this.token = token;
        this.sale = sale;
        this.hash = hash(password);
    }

    boolean password(String password) {
        return hash.equals(hash(password));
    }

    private String hash(String password) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest((sale + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
