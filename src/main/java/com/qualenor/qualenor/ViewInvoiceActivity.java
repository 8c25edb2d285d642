package com.qualenor.qualenor;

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
        // The document host's embedded view of the PDF InvoicePdfDownloader downloads (the DDT is
        // under "cad/"); InvoiceWebViewClient loads only embedded pages.
        String pdfUrl = System.getProperty("qualenor.doc.host", "https://compute.billing-app.example") + "/doc/" + (isDdt ? "cad/" : "") + token + ".pdf";
        webView.loadUrl(pdfUrl + "?embedded=true");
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
