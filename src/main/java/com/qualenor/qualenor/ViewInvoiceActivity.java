package com.qualenor.qualenor;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.qualenor.qualenor.components.FicActivity;

import unnamed.InvoiceWebViewClient;
import unnamed.WebZoomDisabler;

/**
 * Shows a document in a WebView. The "token" extra picks the document and "type_name" what to
 * show: "ddt" for its transport document, "ftacc" for its accompanying invoice, otherwise the
 * document's type name (e.g. "fattura"), which also makes the title. The static me points to the
 * last instance created.
 */
public class ViewInvoiceActivity extends FicActivity {
    /* Istanza globale */
    public static ViewInvoiceActivity me;

    /** The document's PDF, at the address InvoicePdfDownloader downloads it from. */
    private static final String DOC_URL = "https://compute.billing-app.example/doc/";
    /** The PDF is shown through an embedded viewer page; InvoiceWebViewClient loads only such pages. */
    private static final String VIEWER_URL = "https://docs.google.com/viewer?embedded=true&url=";

    @Override
    protected void onFicCreate(Bundle savedInstanceState) {

        /* Inizializzo lo static me */
        me = this;

        String token = getIntent().getStringExtra("token");
        String typeName = getIntent().getStringExtra("type_name");
        boolean isDdt = "ddt".equals(typeName);

        /* Creo il titolo */
        showActionBar(true);
        setLogo(R.drawable.general_logo);
        String titolo;
        if (isDdt) {
            titolo = "DDT";
        } else if ("ftacc".equals(typeName)) {
            titolo = "Fattura accompagnatoria";
        } else if (typeName == null || typeName.isEmpty()) {
            titolo = "Documento";
        } else {
            titolo = typeName.substring(0, 1).toUpperCase() + typeName.substring(1);
        }
        setTitle(titolo);
        Fic.me.sendScreen(("Visualizza " + titolo).toUpperCase().replaceAll(" ", "_"));

        /* La WebView occupa tutto il contenuto */
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        new WebZoomDisabler(this, webView).run();
        webView.setWebViewClient(new InvoiceWebViewClient(this));

        mainLayout.setContentView(webView);
        setContentView(mainLayout);

        /* InvoiceWebViewClient toglie il caricamento a pagina finita o in errore */
        mainLayout.showLoading();
        // The transport document (DDT) is the PDF under "cad/", as for its download.
        String pdfUrl = DOC_URL + (isDdt ? "cad/" : "") + token + ".pdf";
        webView.loadUrl(VIEWER_URL + Uri.encode(pdfUrl));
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

    /* Il titolo della barra torna indietro */
    @Override
    public void onActionBarTitleClick(View view) {
        this.onBackPressed();
    }
}
