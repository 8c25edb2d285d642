/*
 * Robolectric tests of what can be done with an issued document from its row menu in the invoices
 * list: viewing it and its transport document, downloading their PDFs, and sending it by mail.
 * setUp creates a client with a mail address on the test server. It also creates invoice 7 for
 * that client, dated today, with transport document 3 and one row of 100 net, then opens the
 * invoices list of the current month. Each test then calls menu to pick an entry and checks the
 * result. That is the started activity, the pages the server serves, the files and notifications a
 * download makes, or the mail the server recorded.
 */
package com.qualenor.qualenor;

import static com.qualenor.qualenor.App.MAIL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;

import unnamed.InvoicesPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class DocumentViewTest extends WithServer {

    /**
     * Today's date as dd/MM/yyyy, fixed when the class loads; the document, its transport document
     * and the expected titles all use it.
     */
    static final String OGGI = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    /**
     * The two storage permissions the download asks for, in the same order as the grant results
     * passed to onRequestPermissionsResult.
     */
    static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    Activity main;

    @Before
    public void setUp() throws Exception {
        int cliente = App.api(server, "clienti/nuovo", new JSONObject().put("nome", "Bianchi Srl")
                .put("mail", "bianchi@example.it").put("paese", "Italia").put("cod_iva_default", -1)).getInt("new_id");
        App.api(server, "app/docnuovo", new JSONObject().put("tipo_doc", "fatture").put("anno", OGGI.substring(6))
                .put("id_cliente", cliente).put("nome", "Bianchi Srl").put("numero", "7").put("data", OGGI).put("valuta", "EUR")
                .put("ddt", true).put("ddt_numero", "3").put("ddt_data", OGGI)
                .put("lista_articoli", new JSONArray().put(new JSONObject().put("nome", "Consulenza").put("quantita", 1)
                        .put("prezzo_netto", 100).put("cod_iva", 0).put("ordine", 0)))
                .put("lista_pagamenti", new JSONArray().put(new JSONObject().put("importo", 122)
                        .put("data_scadenza", OGGI).put("data_saldo", "").put("metodo", "not").put("termini_pagamento", 0))));
        main = App.signedIn();
        App.click(main, R.id.fatture);
        // Waiting for one entry in the current list makes sure the invoice has loaded before any
        // test opens its menu.
        App.waitFor(() -> InvoicesView.currentIstance != null && InvoicesView.currentIstance.listaCorrente.size() == 1);
    }

    /** Taps the month's document and picks that entry of its menu. */
    void menu(String voce) throws Exception {
        ViewPager p = InvoicesView.currentIstance.pager;
        // The wait needs the current month's page fragment, its list and exactly one document of
        // the month before the row is tapped, since each may still be missing at first.
        App.waitFor(() -> ((InvoicesPagerAdapter) p.getAdapter()).fragments[p.getCurrentItem()] != null
                && ((InvoicesView.InvoicesFragment) ((InvoicesPagerAdapter) p.getAdapter()).fragments[p.getCurrentItem()]).myList != null
                && ((InvoicesView.InvoicesFragment) ((InvoicesPagerAdapter) p.getAdapter()).fragments[p.getCurrentItem()]).fattureMese.size() == 1);
        shadowOf(((InvoicesView.InvoicesFragment) ((InvoicesPagerAdapter) p.getAdapter()).fragments[p.getCurrentItem()]).myList).performItemClick(0);
        App.choose(main, voce);
    }

    static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // The \A delimiter makes the scanner return the whole body as a single token; an empty
        // body gives "".
        try (InputStream is = c.getInputStream(); Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    /** The address the activity's WebView was asked to load. */
    static String loaded(View v) {
        // Searches depth first and returns the URL of the first WebView that has one, or null when
        // none has.
        if (v instanceof WebView) return shadowOf((WebView) v).getLastLoadedUrl();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (loaded(((ViewGroup) v).getChildAt(i)) != null) return loaded(((ViewGroup) v).getChildAt(i));
        return null;
    }

    @Test
    public void viewTheDocumentAndItsTransportDocument() throws Exception {
        menu("Visualizza");
        ViewInvoiceActivity a = App.started(main);
        assertEquals("Fattura", App.text(a, R.id.action_bar_title));
        String url = loaded(a.getWindow().getDecorView());
        // The viewer loads a page of the test server with embedded=true; the URL is included in
        // the failure message.
        assertTrue(url, url.startsWith(server.host() + "/") && url.contains("embedded=true"));
        assertTrue(get(url).contains("Fattura n. 7 del " + OGGI));

        menu("Visualizza DDT");
        a = App.started(main);
        // The transport document page must carry its own title and no total line.
        String ddt = get(loaded(a.getWindow().getDecorView()));
        assertTrue(ddt.contains("DDT n. 3 del " + OGGI));
        assertFalse(ddt.contains("Totale"));
    }

    /** The texts of the notifications the app shows. */
    static String notifications() {
        StringBuilder sb = new StringBuilder();
        // Uses the main activity's notification service; each notification adds one line of the
        // form "title: text".
        NotificationManager nm = (NotificationManager) MainActivity.me.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications())
            sb.append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(": ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append("\n");
        return sb.toString();
    }

    @Test
    public void downloadThePdfOnceStorageIsAllowed() throws Exception {
        // As on a device, the public Downloads folder is inside the external storage (the provider's root).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        menu("Scarica");
        // The first download asks for storage with request code 5344, and denying both permissions
        // must show the permission message.
        assertEquals(5344, shadowOf(main).getLastRequestedPermission().requestCode);
        main.onRequestPermissionsResult(5344, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        App.waitFor(() -> App.visibleTexts(main).contains("E' necessario accettare i permessi."));

        // On the second request, the permissions are granted both in the shadow application and in
        // the result.
        menu("Scarica");
        shadowOf(main.getApplication()).grantPermissions(STORAGE);
        main.onRequestPermissionsResult(5344, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The file name is built from the number and the year, which is the part of OGGI from
        // index 6.
        String nome = "Fattura-7-" + OGGI.substring(6) + ".pdf";
        App.waitFor(() -> notifications().contains(nome + ": Download completato"));
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), nome);
        // ISO-8859-1 maps each byte to one char, so the binary PDF reads into a string without
        // decoding errors and its text can be searched.
        String testo = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(testo.startsWith("%PDF-") && testo.contains("(Fattura n. 7 del " + OGGI + ")"));

        // Deleting the document on the server makes the next transport document download fail,
        // which must show as a cancelled download.
        App.api(server, "app/docelimina", new JSONObject().put("tipo_doc", "fatture")
                .put("id", server.dati.aziendaDi(MAIL).documenti.get(0).getInt("id")));
        menu("Scarica DDT");
        App.waitFor(() -> notifications().contains("Download annullato: Si è verificato un errore durante il download del file"));
    }

    @Test
    public void sendTheDocumentByMail() throws Exception {
        menu("Invia per mail");
        SendMailActivity a = App.started(main);
        // The recipient is filled from the client's mail after the form loads, so the test waits
        // for it.
        App.waitFor(() -> a.editDestinatario.getText().toString().equals("bianchi@example.it"));
        assertTrue(a.editOggetto.getText().toString().startsWith("Fattura n. 7 del " + OGGI));
        // The transport document checkbox is visible because the invoice has one; the one with id
        // cbInviaFAcc stays hidden.
        assertEquals(View.VISIBLE, a.cbInviaDDT.getVisibility());
        assertEquals(View.GONE, a.cbInviaFAcc.getVisibility());
        // A recipient without a domain must be refused with the error text, and the server must
        // record no mail.
        a.editDestinatario.setText("bianchi");
        App.press(a, "Invia");
        App.waitFor(() -> App.visibleTexts(a).contains("Si è verificato un errore.\nImpossibile inviare la mail."));
        assertTrue(server.dati.aziendaDi(MAIL).postaInviata.isEmpty());

        a.editDestinatario.setText("bianchi@example.it");
        a.editOggetto.setText("La sua fattura");
        a.cbInviaDDT.setChecked(true);
        // With the copy checked, the server records the company's MAIL as cc as well as sender.
        a.cbInviaCopia.setChecked(true);
        App.press(a, "Invia");
        App.waitFor(a::isFinishing);
        JSONObject posta = server.dati.aziendaDi(MAIL).postaInviata.get(0);
        assertEquals("bianchi@example.it La sua fattura " + MAIL + " " + MAIL, posta.getString("destinatario") + " "
                + posta.getString("oggetto") + " " + posta.getString("mittente") + " " + posta.getString("cc"));
        // The single attachment is the server's PDF address built from the document's token; the
        // replace undoes the escaped slashes that JSON serialisation writes.
        assertEquals("[\"" + server.host() + "/doc/cad/" + server.dati.aziendaDi(MAIL).documenti.get(0).getString("token") + ".pdf\"]",
                posta.getJSONArray("allegati").toString().replace("\\/", "/"));
    }
}
