package com.qualenor.qualenor;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ZoomButtonsController;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualenor.qualenor.adapters.FicJSONSpinnerAdapter;
import com.qualenor.qualenor.adapters.FicStringSpinnerAdapter;
import com.qualenor.qualenor.api.ApiRequest;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicCheckBox;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.models.FicInvoice;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.SendMailLoadHandler;
import unnamed.SendMailResultHandler;
import unnamed.ZoomControlsDisabler;

/**
 * Screen that writes and sends a document by e-mail. currentInvoice must be set before the
 * activity starts, because onFicCreate reads it without a null check. The static me points to the
 * last instance created.
 */
public class SendMailActivity extends FicActivity {
    /* Istanza globale */
    public static SendMailActivity me;

    @BindView(R.id.component_invoice_send_destinatario)
    public FicEditText editDestinatario;
    @BindView(R.id.component_invoice_send_messaggio)
    public FicEditText editMessaggio;
    @BindView(R.id.component_invoice_send_oggetto)
    public FicEditText editOggetto;
    @BindView(R.id.component_invoice_send_cb_includi_doc)
    public FicCheckBox cbIncludiDoc;
    @BindView(R.id.component_invoice_send_cb_allega_ddt)
    public FicCheckBox cbInviaDDT;
    @BindView(R.id.component_invoice_send_cb_allega_fa)
    public FicCheckBox cbInviaFAcc;
    @BindView(R.id.component_invoice_send_cb_allega_pdf)
    FicCheckBox cbAllegaPdf;
    @BindView(R.id.component_invoice_send_cb_includi_allegato)
    public FicCheckBox cbIncludiAllegato;
    @BindView(R.id.component_invoice_send_cb_invia_copia)
    public FicCheckBox cbInviaCopia;
    @BindView(R.id.component_invoice_send_account_spinner)
    public FicSpinner senderSpinner;
    private FicJSONSpinnerAdapter senderAdapter;

    /**
     * These static accessors let handler classes outside this one read and set the private fields.
     * Each setter returns the value it stored.
     */
    public static FicJSONSpinnerAdapter getSenderAdapter(SendMailActivity activity) {
        return activity.senderAdapter;
    }

    public static FicJSONSpinnerAdapter setSenderAdapter(SendMailActivity activity, FicJSONSpinnerAdapter senderAdapter) {
        activity.senderAdapter = senderAdapter;
        return senderAdapter;
    }

    /**
     * While this is empty, the preview replaces {{allegati}} with nothing.
     */
    private String allegati = "";

    public static String setAllegati(SendMailActivity activity, String allegati) {
        activity.allegati = allegati;
        return allegati;
    }

    /* Istanza corrente della fattura */
    public static FicInvoice currentInvoice = null;

    @Override
    protected void onFicCreate(Bundle savedInstanceState) {

        /* Inizializzo lo static me */
        me = this;

        /* Creo il titolo */
        showActionBar(true);
        setLogo(R.drawable.ic_send_mail_action);
        setTitle("Invia mail");

        /* Invio un resoconto ad analytics */
        String analyticsTitle = ("Invia mail");
        // "Invia mail" becomes "INVIA_MAIL" as the screen name.
        analyticsTitle = analyticsTitle.toUpperCase().replaceAll(" ", "_");
        Fic.me.sendScreen(analyticsTitle);

        /* Ci rimetto il layout */
        mainLayout.setContentView(R.layout.activity_send_mail);
        this.setContentView(mainLayout);

        /* Faccio il binding */
        ButterKnife.bind(this);

        /* Inizializzo la view */
        senderSpinner.setActivity(me);
        senderSpinner.setPrompt("Seleziona indirizzo mittente");

        /* Per prima cosa mi chiedo quali indirizzi mail possa avere come mittente */
        try {
            /* Lista locale con il solo mittente predefinito */
            ArrayList<JSONObject> mittenti = new ArrayList<>();
            // The sender list holds a single default entry with id 0. The spinner shows its "mail"
            // field.
            mittenti.add(new JSONObject("{\"id\":0, \"default\":true, \"mail\":\"no-reply@mittente.example\"}"));
            senderAdapter = new FicJSONSpinnerAdapter(me, mittenti, "mail");
            senderSpinner.setAdapter(senderAdapter);
        } catch (Exception e) {
            // If this fallback is used, senderAdapter stays null, so confirm sends nothing.
            String[] mittennti = new String[1];
            mittennti[0] = "";
            FicStringSpinnerAdapter adapt = new FicStringSpinnerAdapter(me, mittennti);
            senderSpinner.setAdapter(adapt);
        }

        /* Imposto il nome corretto */
        cbIncludiDoc.setText("Includi " + currentInvoice.tipo_documento.getNomeSingolare());
        /* Se si tratta di un DDT, seleziono l'opzione */
        if (currentInvoice.tipo_documento == FicInvoice.FicInvoiceType.DDT) {
            // For a DDT, attaching the DDT is turned on from the start.
            cbInviaDDT.setChecked(true);
        }

        /* Faccio la chiamata per recuperare le informazioni da inserire nel resoconto! */
        ApiRequest request = new ApiRequest("app/infomail");
        request.setJSONParam("id", currentInvoice.id);
        request.setJSONParam("tipo_doc", currentInvoice.tipo_documento.getApiCallName(false));
        request.executeJSON(new SendMailLoadHandler(this, MainActivity.me, me.mainLayout));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*
     * Invia effettivamente il resoconto
     */
    public void confirm(View view) {
        /* Creo l'chiamata api */
        ApiRequest request = new ApiRequest("app/inviamail");
        /* Indico a chi appartiene la fattura */
        request.setJSONParam("id", currentInvoice.id);
        request.setJSONParam("tipo_doc", currentInvoice.tipo_documento.getApiCallName(false));

        /* Se non ho alcun indirizzo mittente disponibile */
        if (senderSpinner == null || senderAdapter == null || senderAdapter.getCount() == 0) {
            /* Non invio nulla */
            return;
        }
        /* Recupero e imposto la mail selezionata */
        JSONObject mittente = senderAdapter.getItem(senderSpinner.getSelectedItemPosition());
        // The sender id goes out as a string, and it falls back to "0" when the entry or its id is
        // missing.
        request.setJSONParam("id_mail_mittente", mittente != null ? mittente.optString("id", "0") : "0");

        /* Recuper l'indirizzo mail del destinatario */
        request.setJSONParam("mail_destinatario", editDestinatario.getText());
        request.setJSONParam("oggetto", editOggetto.getText());
        request.setJSONParam("messaggio", editMessaggio.getText());
        /* Ora aggiungi i flag */
        request.setJSONParam("includi_documento", cbIncludiDoc.isChecked() && cbIncludiDoc.getVisibility() == View.VISIBLE);
        request.setJSONParam("invia_ddt", cbInviaDDT.isChecked() && cbInviaDDT.getVisibility() == View.VISIBLE);
        request.setJSONParam("invia_fa", cbInviaFAcc.isChecked() && cbInviaFAcc.getVisibility() == View.VISIBLE);
        request.setJSONParam("allega_pdf", cbAllegaPdf.isChecked() && cbAllegaPdf.getVisibility() == View.VISIBLE);
        request.setJSONParam("includi_allegato", cbIncludiAllegato.isChecked() && cbIncludiAllegato.getVisibility() == View.VISIBLE);
        request.setJSONParam("invia_copia", cbInviaCopia.isChecked() && cbInviaCopia.getVisibility() == View.VISIBLE);

        /* Faccio partire la richiesta di invio */
        request.executeJSON(new SendMailResultHandler(this, MainActivity.me, me.mainLayout));
    }

    /*
     * Annulla e torna indietro.
     */
    public void cancel(View view) {
        this.onBackPressed();
    }

    /* Il titolo della barra torna indietro */
    @Override
    public void onActionBarTitleClick(View view) {
        this.onBackPressed();
    }

    /**
     * Mostra in preview il resoconto da mandare.
     */
    public void showPreview(View view) {
        /* Segno come visto il suggerimento sull'anteprima */
        if (!FicPreferences.isset("tip_mail_preview_1")) {

            /* Setto la preferenza */
            FicPreferences.set("tip_mail_preview_1");
        }

        /* Creo una webView e ci carico l'HTML, poi lo mostro in un dialog! */
        WebView w = new WebView(me);
        w.getSettings().setJavaScriptEnabled(true);

        /* Alcune impostazioni di scorrimento */
        w.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        w.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        w.setHorizontalScrollBarEnabled(false);
        w.setVerticalScrollBarEnabled(false);
        w.setHorizontalScrollbarOverlay(true);
        w.setVerticalScrollbarOverlay(true);

        // The scrollbar size setter is only called from API 16 up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            w.setScrollBarSize(0);
        }

        // hide the zoom controls
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            new ZoomControlsDisabler(this, w).run();
        } else {
            try {
                // Before Honeycomb the zoom controller is reached by reflection. If that fails,
                // the error is only logged and the preview is shown anyway.
                ZoomButtonsController zoomButtonsController = ((ZoomButtonsController) w.getClass().getMethod(
                        "getZoomButtonsController",
                        new Class[]{}).invoke(w, new Object[]{}));
                zoomButtonsController.getContainer().setVisibility(View.GONE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /* Azzero il padding e rendo trasparente lo sfondo */
        w.setPadding(0, 0, 0, 0);
        // Color 0 is fully transparent. It is applied again after loadData.
        w.setBackgroundColor(0);

        /* Ora la converto a HTML */
        String testoHtml = "<body style='background-opacity:0;'>" + editMessaggio.getText().toString().replace("{{allegati}}", allegati) + "</body>";
        w.loadDataWithBaseURL(null, testoHtml, "text/html", "UTF-8", null);
        w.setBackgroundColor(0);

        /* Mostro l'anteprima in un dialog */
        FicNewDialog myDialog = FicNewDialog.newInstance(me);
        myDialog.setHeaderTitle("Anteprima e-mail");
        myDialog.setInnerView(w);
        myDialog.add(1, "Chiudi", 0);
        myDialog.show();

        /* Rimuovo l'eventuale tooltip */
        try {
            // If there is no tooltip, the exception is ignored.
            mainLayout.mToolTipView.remove();
        } catch (Exception e) {
        }
    }
}
