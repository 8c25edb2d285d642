/*
 * Drives a multi-page form that creates, edits or duplicates a document of a FicInvoice type, and
 * keeps the working copy in currentInvoice. onFicCreate prepares that copy and the pager. The
 * pager's InvoiceStepFragment pages inflate each step's layout, fill it from currentInvoice and
 * attach listeners, while an Api request loads defaults or stored details. saveTabsData copies the
 * step views back into currentInvoice and validates them, and only then does sendInvoiceData ask
 * the Api for totals, creation or an update. Fragments, listeners and handlers reach the live
 * instance through the static me, and pager indexes map to logical steps through
 * getNormalizedPosition and getRealPosition.
 */
package com.qualenor.qualenor;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualenor.qualenor.adapters.FicDropdownAdapter;
import com.qualenor.qualenor.adapters.FicStringSpinnerAdapter;
import com.qualenor.qualenor.adapters.FicTemplateAdapter;
import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;
import com.qualenor.qualenor.adapters.InvoiceTrancheListAdapter;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.api.ApiRequest;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicAnimatedButton;
import com.qualenor.qualenor.components.FicAutocompleteEditText;
import com.qualenor.qualenor.components.FicCheckBox;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicFragment;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.models.FicBoolean;
import com.qualenor.qualenor.models.FicClient;
import com.qualenor.qualenor.models.FicCurrency;
import com.qualenor.qualenor.models.FicInvoice;
import com.qualenor.qualenor.models.FicInvoiceItem;
import com.qualenor.qualenor.models.FicInvoiceTranche;
import com.qualenor.qualenor.models.FicIvaValue;
import com.qualenor.qualenor.models.FicLanguage;
import com.qualenor.qualenor.models.FicPaymentMethod;
import com.qualenor.qualenor.models.FicProduct;
import com.qualenor.qualenor.models.FicTemplate;
import com.viewpagerindicator.TabPageIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Iterator;

import org.json.JSONObject;

import unnamed.InvoicePageChangeListener;
import unnamed.ProductsLoadHandler2;
import unnamed.TipNumberClickListener;
import unnamed.TipPageOneClickListener;
import unnamed.TipSimpleClickListener;
import unnamed.TipPageTwoClickListener;
import unnamed.TipPageThreeClickListener;
import unnamed.FirstInvoiceTipClickListener;
import unnamed.InvoiceTypeSelectListener;
import unnamed.NumerationLoadHandler;
import unnamed.DropdownItemClickListener;
import unnamed.InvoiceDetailsHandler;
import unnamed.ClientLoadHandler;
import unnamed.ProductItemHandler;
import unnamed.InvoiceDefaultsHandler;
import unnamed.InvoiceTotalsHandler;
import unnamed.InvoiceCreateHandler;
import unnamed.InvoiceUpdateHandler;
import unnamed.SendInvoiceListener;
import unnamed.InvoiceSendDialogListener;
import unnamed.ClientListLoadHandler;
import unnamed.InvoicePagerAdapter;
import unnamed.LanguageSpinnerListener;
import unnamed.ApplicaContributiVisibilityListener;
import unnamed.InvoiceViewToggleListener;
import unnamed.FragmentTextWatcher;
import unnamed.SecondaryFragmentTextWatcher;
import unnamed.PrezziIvatiListener;
import unnamed.InvoiceTemplateSelectionListener;
import unnamed.DdtTemplateSelectionListener;
import unnamed.FtaccTemplateSelectionListener;
import unnamed.ShowTotalsSelectionListener;
import unnamed.PaymentInfoToggleListener;
import unnamed.LanguagePrefixListener;
import unnamed.DdtToggleListener;
import unnamed.FtaccToggleListener;
import unnamed.NumberingTextWatcher;
import unnamed.PaymentMethodSelectionListener;
import unnamed.SpinnerResetWatcher;
import unnamed.CurrencySelectionListener;
import unnamed.CapSearchWatcher;
import unnamed.CityItemClickListener;
import unnamed.InvoiceNumerationWatcher;
import unnamed.ClientPickerClickListener;
import unnamed.CodiceFiscaleScanClickListener;
import unnamed.ContributiVisibilityListener;

/**
 * The running instance registers itself in the static me field. The step fragments and helper
 * listeners read and write its public fields directly, so only one form is treated as current at a
 * time.
 */
public class NewInvoiceActivity extends FicActivity {

    /**
     * Set from the "modifica" intent extra. When true, the invoice comes from clone() of the
     * selection, is saved through Api.editInvoice and keeps its id.
     */
    public boolean isModifica = false;
    /**
     * Set from the "duplica" extra. A duplicate is loaded like an edit but saved as a new
     * document, because saveTabsData resets its id to -1 and sendInvoiceData takes the create
     * path.
     */
    public boolean isDuplica = false;
    public String caller = null;
    /**
     * Working copy that every page writes into. saveTabsData refreshes it from the views, and the
     * Api calls in sendInvoiceData send it as it stands.
     */
    public FicInvoice currentInvoice;

    /**
     * Points at the activity the form currently belongs to. onFicCreate replaces it, and
     * InvoiceStepFragment.onCreateView reassigns it from Fic.me.aNewInvoice each time a page view
     * is requested.
     */
    public static NewInvoiceActivity me;

    public boolean detailsLoaded = false;
    /**
     * IVA code given to scanned items when the current client has none (codIva below zero), and
     * used by setClient when the client's code is -1.
     */
    public static int currentDefaultCodIva = 0;
    /**
     * Id of a payment method to preselect on new documents; an empty string means none. It is set
     * through setPreselectedPaymentId and compared with each FicPaymentMethod.id when the last
     * page builds its payment spinner.
     */
    String preselectedPaymentId = "";

    public int currentTab;
    public TabPageIndicator indicator;
    /**
     * Document type as loaded, before any conversion; ripristinaDoc converts back to it.
     */
    public FicInvoice.FicInvoiceType originalType = null;
    /**
     * Running totals. currentTotal is written on the total button by mostraDifferenza and compared
     * there with the sum of payment tranches.
     */
    public double currentNet = 0;
    public double currentIva = 0;
    public double currentTotal = 0;

    /**
     * Published by the items and payments pages when they are built and null until then. Refreshes
     * check for null, but showFieldErrorArticolo and showFieldErrorPagamento scroll them directly.
     */
    public ListView articoliListView;
    public ListView pagamentiListView;

    public ViewPager pager;

    /**
     * Checkbox references normally captured when the details page is built. saveTabsData looks
     * them up again if they are still null, because it reads their state unconditionally.
     */
    public FicCheckBox cbContributi;
    public FicCheckBox cbRA;
    public FicCheckBox cbAltra;
    /**
     * While true, saveTabsData skips the P.IVA (or codice fiscale) warning dialog. Both flags are
     * reset to false in onFicCreate.
     */
    private boolean skipPivaCheck;
    private boolean skipCfCheck;
    /**
     * Client last chosen through setClient. It is static, so it outlives a single activity
     * instance; saveTabsData links the invoice to it only while the typed name still equals the
     * client's name.
     */
    public static FicClient currentClient;

    /**
     * Rows for the contribution and withholding fields, captured from the details page when it is
     * built.
     */
    public RelativeLayout layoutCassa;
    public RelativeLayout layoutRitenuta;
    public RelativeLayout layoutPrevidenziale;
    public RelativeLayout layoutRivalsa;
    /**
     * IVA labels built on the items page, one per entry of Fic.me.listaIva, in the same order.
     */
    public ArrayList<String> listaIvaInterna;
    /**
     * Payment method labels built in onFicCreate, as "name - desc1", or just the name when desc1
     * is empty.
     */
    public ArrayList<String> listaMetodiPagamento;
    /**
     * Numbering series rebuilt from listaNumerazioniJSON by notifyNumerazioniChanged. Each entry
     * holds "serie" and "numero" strings and feeds the series dropdown on the details page.
     */
    public static ArrayList<JSONObject> listaNumerazioni;
    public static JSONObject listaNumerazioniJSON = null;
    /**
     * Postal-code rows for the city autocomplete, loaded when the details page is built.
     */
    public ArrayList<JSONObject> capList;
    public static String[] listaTermini = new String[]{"Immediato", "+ 8 giorni", "+ 14 giorni", "+ 30 giorni", "+ 60 giorni", "+ 90 giorni", "+ 120 giorni", "+ 30 gg.f.mese", "+ 60 gg.f.mese", "+ 90 gg.f.mese", "+ 120 gg.f.mese", "Personalizzato"};

    /**
     * Stores the id on the given activity and returns the same value, so the assignment can be
     * used as an expression.
     */
    public static String setPreselectedPaymentId(NewInvoiceActivity activity, String preselectedPaymentId) {
        activity.preselectedPaymentId = preselectedPaymentId;
        return preselectedPaymentId;
    }

    /**
     * Static setter that lets code outside this instance raise skipPivaCheck. Once it is true,
     * saveTabsData stops showing the P.IVA warning until onFicCreate resets it.
     */
    public static boolean setSkipPivaCheck(NewInvoiceActivity activity, boolean skipPivaCheck) {
        activity.skipPivaCheck = skipPivaCheck;
        return skipPivaCheck;
    }

    /**
     * Static setter for skipCfCheck, the codice fiscale counterpart of setSkipPivaCheck, with the
     * same reset in onFicCreate.
     */
    public static boolean setSkipCfCheck(NewInvoiceActivity activity, boolean skipCfCheck) {
        activity.skipCfCheck = skipCfCheck;
        return skipCfCheck;
    }

    @Override
    protected void onFicCreate(Bundle savedInstanceState) {
        // A previous form that is still registered is cleared first: its pager is reset through
        // Utils.azzeraPager and the static reference is dropped before this instance takes its
        // place.
        if(NewInvoiceActivity.me != null){
            Utils.azzeraPager(NewInvoiceActivity.me.pager);
            NewInvoiceActivity.me = null;
        }
        NewInvoiceActivity.me = this;
        this.showActionBar(true);

        // Per-instance state is reset explicitly; both list views stay null until their pages are
        // built.
        detailsLoaded = false;
        articoliListView = null;
        pagamentiListView = null;
        skipPivaCheck = false;
        skipCfCheck = false;

        // Every entry starts true; each page sets its own entry false once its view is complete.
        stepReady = new boolean[]{true, true, true, true};

        // Any exception during setup relaunches the app's launch activity instead of leaving a
        // half-built form on screen.
        try{
            Intent intent = this.getIntent();

            // Extras read here are "modifica", "duplica", "caller" and "take", plus "tipo" for new
            // documents only; each boolean defaults to false when absent.
            isModifica = intent.getBooleanExtra("modifica", false);
            isDuplica = intent.getBooleanExtra("duplica", false);
            caller = intent.getStringExtra("caller");
            boolean take = intent.getBooleanExtra("take", false);

            if (isModifica) {
                this.getSupportActionBar().setLogo(R.drawable.nav_edit);
            } else {
                this.getSupportActionBar().setLogo(R.drawable.nav_plus);
            }

            // Edit and duplicate both work on the object returned by clone() rather than on
            // Fic.me.selectedInvoice. The "take" path further down uses the selected invoice
            // itself.
            if (isModifica) {
                currentInvoice = Fic.me.selectedInvoice.clone();
            } else if (isDuplica) {
                currentInvoice = Fic.me.selectedInvoice.clone();
            } else {
                if (!take) {
                    // A brand new document starts with one empty item kept open and one payment
                    // tranche dated on the invoice date, so both list pages have a row to edit.
                    currentInvoice = new FicInvoice();
                    currentInvoice.lista_articoli.add(new FicInvoiceItem(currentInvoice));
                    currentInvoice.lista_articoli.get(0).mKeepOpen = true;
                    currentInvoice.lista_pagamenti.add(new FicInvoiceTranche(currentInvoice, currentInvoice.data));
                } else {
                    currentInvoice = Fic.me.selectedInvoice;
                }
                // "tipo" is an ordinal into FicInvoiceType.values(). When it is missing it
                // defaults to 0, the first constant.
                currentInvoice.tipo_documento = FicInvoice.FicInvoiceType.values()[intent.getIntExtra("tipo", 0)];
            }

            // Saved before any conversion so that ripristinaDoc can restore it.
            originalType = currentInvoice.tipo_documento;

            // When editing, the title is "Modifica " plus the type's singular name; otherwise it
            // is the type's getNuovoSingolare word plus the singular name.
            String title;
            if (isModifica) {
                title = "Modifica " + currentInvoice.tipo_documento.getNomeSingolare();
            } else {
                title = currentInvoice.tipo_documento.getNuovoSingolare() + " " + currentInvoice.tipo_documento.getNomeSingolare();
            }
            this.setTitle(title);

            // The screen name sent through Fic.me.sendScreen is the title in upper case with
            // spaces turned into underscores, so a title "Ab cd" becomes "AB_CD".
            String classeFragment = "" + (title.toUpperCase().replaceAll(" ", "_"));
            Fic.me.sendScreen(classeFragment);

            mainLayout.setContentView(R.layout.activity_new_invoice);
            this.setContentView(mainLayout);

            // Labels are written through me, which already points at this instance after the
            // assignment above.
            NewInvoiceActivity.me.listaMetodiPagamento = new ArrayList();
            for (FicPaymentMethod mf : Fic.me.listaMetodiPagamento) {
                if (mf.desc1.length() > 0) {
                    NewInvoiceActivity.me.listaMetodiPagamento.add(mf.nome_metodo + " - " + mf.desc1);
                } else {
                    NewInvoiceActivity.me.listaMetodiPagamento.add(mf.nome_metodo);
                }
            }

            currentTab = 0;

            InvoicePagerAdapter mAdapter = new InvoicePagerAdapter(this, getSupportFragmentManager());

            pager = (ViewPager) findViewById(R.id.newInvoicePager);
            // Up to six pages on each side of the current one keep their views alive. This lets
            // saveTabsData and getStepFragmentView read fields on pages the user is not looking
            // at.
            pager.setOffscreenPageLimit(6);
            pager.setAdapter(mAdapter);

            indicator = (TabPageIndicator) findViewById(R.id.newInvoiceIndicator);
            indicator.setViewPager(pager);
            indicator.setOnPageChangeListener(new InvoicePageChangeListener(this));

            // The pager starts hidden before the request below is issued.
            pager.setVisibility(View.GONE);

            // New documents ask for defaults for the calendar year of currentInvoice.data. Edits
            // and duplicates fetch the stored document by id for MainActivity.selectedYear.
            if (!isModifica && !isDuplica) {
                GregorianCalendar gc = new GregorianCalendar();
                gc.setTime(currentInvoice.data);

                Api.getInvoiceInfos(new InvoiceDefaultsHandler(this, me, mainLayout), gc.get(GregorianCalendar.YEAR), currentInvoice.tipo_documento.getApiCallName(false));
            } else {
                Api.getInvoiceDetails(new InvoiceDetailsHandler(this, me, mainLayout), currentInvoice.id, currentInvoice.tipo_documento.getApiCallName(false), MainActivity.selectedYear);
            }

        }catch (Exception err){
            // Starts the package's launch intent with FLAG_ACTIVITY_CLEAR_TOP, which clears the
            // activities above it in the task.
            Intent i = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage( getBaseContext().getPackageName() );
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    /**
     * Indexed by logical step 0 to 3. A page keeps its entry true while it inflates and fills its
     * view and sets it false when done; updateArticoliApplicaContributiEtc refreshes the item list
     * only after entry 0 is false.
     */
    boolean[] stepReady = new boolean[]{true, true, true, true};

    /**
     * Takes a logical step and converts it with getRealPosition to the adapter index. It returns
     * that fragment's cached rootView, or null when the adapter, its array or that fragment does
     * not exist yet. For a PREVENTIVO, step 3 reads index 2; for a DDT, step 3 reads index 1.
     */
    public View getStepFragmentView(int step) {
        FLog.i("Fragment " + step);
        int adapterStep = NewInvoiceActivity.getRealPosition(step, currentInvoice.tipo_documento);
        InvoicePagerAdapter mAdapter = (InvoicePagerAdapter) pager.getAdapter();
        if (mAdapter != null && mAdapter.fragments != null && mAdapter.fragments[adapterStep] != null) {
            return mAdapter.fragments[adapterStep].rootView;
        } else {
            return null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.new_invoice, menu);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home is ignored while mainLayout is not touchable, as during the first-invoice tips. The
     * method returns true for every item, so each selection is consumed here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        FLog.i(item.getItemId() + " " + mainLayout.isTouchable());

        if(mainLayout.isTouchable()){
            switch (item.getItemId()) {
                case android.R.id.home:

                    onBackPressed();
                    break;
            }
        }

        return true;
    }

    /**
     * Refreshes the tab titles of the page indicator, for example after an item is added by a
     * scan.
     */
    public void notifyTitleChanged(){
        indicator.notifyDataSetChanged();
    }

    /**
     * Button handler for a full save, with all checks applied.
     */
    public void saveInvoice(View v) {
        sendInvoiceData(false);
    }

    /**
     * Nothing reaches the server unless saveTabsData passes. With totalOnly, only totals are
     * requested; otherwise isModifica picks edit or create. A duplicate takes the create path,
     * carrying id -1 from saveTabsData.
     */
    public void sendInvoiceData(boolean totalOnly) {
        if(!saveTabsData(totalOnly, true)){
            return;
        }

        if (totalOnly) {
            Api.totalInvoice(new InvoiceTotalsHandler(this, me), MainActivity.selectedYear, currentInvoice, currentInvoice.tipo_documento.getApiCallName(false));
        } else {
            if(!isModifica){
                me.showToast("Creazione in corso...");
                Api.addInvoice(new InvoiceCreateHandler(this, me, mainLayout), MainActivity.selectedYear, currentInvoice, currentInvoice.tipo_documento.getApiCallName(false));
            } else {
                me.showToast("Modifica in corso...");
                Api.editInvoice(new InvoiceUpdateHandler(this, me, mainLayout), MainActivity.selectedYear, currentInvoice, currentInvoice.tipo_documento.getApiCallName(false));
            }
        }
    }

    /**
     * Copies the views of step 0, step 1, the rendered tranche cells and step 3 into
     * currentInvoice, in that order. It stops at the first failed check, shows an error or a
     * confirm dialog and returns false; fields read before that point stay written. With checkData
     * false it only copies. Pages whose view is not built yet are skipped.
     */
    public boolean saveTabsData(boolean totalOnly, boolean checkData) {
        // Focus is dropped from whichever field holds it before any field is read.
        if(getCurrentFocus() != null)
            getCurrentFocus().clearFocus();

        // Anything other than an edit is sent with id -1.
        if (!isModifica) {
            currentInvoice.id = -1;
        }

        View rootView = getStepFragmentView(0);
        if (rootView != null) {
            currentInvoice.nome = ((EditText) rootView.findViewById(R.id.newInvoiceNome)).getText().toString();
            // An empty client name fails at once, even for a totals-only request.
            if (checkData && currentInvoice.nome.length() <= 0) {
                showFieldError("Nome cliente mancante", 0, rootView.findViewById(R.id.newInvoiceNome));
                return false;
            }
            currentInvoice.indirizzo_via = ((EditText) rootView.findViewById(R.id.newInvoiceIndirizzoVia)).getText().toString();
            currentInvoice.indirizzo_cap = ((EditText) rootView.findViewById(R.id.newInvoiceCAP)).getText().toString();
            currentInvoice.indirizzo_citta = ((FicAutocompleteEditText)rootView.findViewById(R.id. newInvoiceCitta)).getText().toString();
            currentInvoice.indirizzo_provincia = ((EditText) rootView.findViewById(R.id.newInvoiceProvincia)).getText().toString();
            currentInvoice.indirizzo_extra = ((EditText) rootView.findViewById(R.id.newInvoiceIndirizzoExtra)).getText().toString();
            currentInvoice.piva = ((EditText) rootView.findViewById(R.id.newInvoicePIVA)).getText().toString();
            // The P.IVA check runs only for a real save and only until skipPivaCheck is set. This
            // call then shows a Si/No dialog and returns false, so SendInvoiceListener, built with
            // the same totalOnly, decides how to go on.
            if (checkData && !totalOnly && !skipPivaCheck && !Utils.verificaPIVA(currentInvoice.piva)) {
                FicNewDialog avvisoDialog = FicNewDialog.newInstance(this);

                avvisoDialog.setHeaderTitle("Attenzione");
                avvisoDialog.setHeaderMessage("La partita IVA inserita non sembra corretta, vuoi comunque proseguire?");
                avvisoDialog.add(0, "Si", 0);
                avvisoDialog.add(1, "No", 1);
                avvisoDialog.setOnItemSelectedListener(new SendInvoiceListener(this, totalOnly));

                avvisoDialog.show();
                return false;
            }
            currentInvoice.cf = ((EditText) rootView.findViewById(R.id.newInvoiceCF)).getText().toString();
            // A value passes if it is valid either as a codice fiscale or as a P.IVA. As above,
            // only real saves are checked, and skipCfCheck turns the check off.
            if (checkData && !totalOnly && !skipCfCheck && !Utils.verificaCF(currentInvoice.cf) && !Utils.verificaPIVA(currentInvoice.cf)) {
                FicNewDialog avvisoDialog = FicNewDialog.newInstance(me);

                avvisoDialog.setHeaderTitle("Attenzione");
                avvisoDialog.setHeaderMessage("Il codice fiscale inserito non sembra corretto, vuoi comunque proseguire?");
                avvisoDialog.add(0, "Si", 0);
                avvisoDialog.add(1, "No", 1);
                avvisoDialog.setOnItemSelectedListener(new InvoiceSendDialogListener(this, totalOnly));

                avvisoDialog.show();
                return false;
            }
            // The invoice is linked to currentClient only while the typed name equals the client's
            // name exactly, since compareTo is case-sensitive. Picking "Rossi" and then typing
            // "Rossi srl" sends id_cliente -1.
            if (currentClient != null && currentInvoice.nome.compareTo(currentClient.nome) == 0) {
                currentInvoice.id_cliente = currentClient.idCliente;
            } else {
                currentInvoice.id_cliente = -1;
            }

            currentInvoice.data = Utils.stringToDate(((EditText) rootView.findViewById(R.id.newInvoiceData)).getText().toString());
            currentInvoice.numero = ((EditText) rootView.findViewById(R.id.newInvoiceNumeroFattura)).getText().toString();
            String seriePartFattura = ((EditText) rootView.findViewById(R.id.newInvoiceNumeroFatturaSerie)).getText().toString();

            // An empty number fails even for a totals-only request.
            if (checkData && currentInvoice.numero.length() <= 0) {
                showFieldError("Numero fattura mancante", 0, rootView.findViewById(R.id.newInvoiceNumeroFattura));
                return false;
            }

            // Number and series are sent as one string, so "12" with series "/A" becomes "12/A".
            // The details page splits it back with Parser.getInvoiceNumber and
            // Parser.getInvoiceSeries.
            currentInvoice.numero += seriePartFattura;

            // The currency is rebuilt with the rate typed in the field. If the rate parses to 0,
            // as for an empty field, the previous rate is kept.
            double oldCambio = currentInvoice.valuta.cambio;

            currentInvoice.valuta = new FicCurrency(currentInvoice.valuta.codice, currentInvoice.valuta.simbolo, Utils.parseCurrency(((EditText) rootView.findViewById(R.id.newInvoiceValutaCambio)).getText().toString()));

            if (currentInvoice.valuta.cambio == 0) {
                currentInvoice.valuta.cambio = oldCambio;
            }

            // These references normally come from the details page; they are looked up here as
            // well because the code below dereferences all three.
            if (cbContributi == null) {
                cbContributi = (FicCheckBox) rootView.findViewById(R.id.newInvoiceAplicaRivalsaCassa);
            }

            if (cbAltra == null) {
                cbAltra = (FicCheckBox) rootView.findViewById(R.id.newInvoiceAltraRitenuta);
            }
            if (cbRA == null) {
                cbRA = (FicCheckBox) rootView.findViewById(R.id.newInvoiceAplicaRitenutaAcconto);
            }

            // Unchecked boxes zero the values they control: cbContributi gates both rivalsa and
            // cassa, cbAltra gates rit_previdenziale and cbRA gates rit_acconto. Checked values
            // that fail to parse become 0.
            if (!cbContributi.isChecked()) {
                currentInvoice.rivalsa = 0;
            } else {
                currentInvoice.rivalsa = Parser.parseDouble(((EditText) rootView.findViewById(R.id.newInvoiceRivalsa)).getText().toString(), 0);
            }
            if (!cbContributi.isChecked()) {
                currentInvoice.cassa = 0;
            } else {
                currentInvoice.cassa = Parser.parseDouble(((EditText) rootView.findViewById(R.id.newInvoiceCassa)).getText().toString(), 0);
            }
            if (!cbAltra.isChecked()) {
                currentInvoice.rit_previdenziale = 0;
            } else {
                currentInvoice.rit_previdenziale = Parser.parseDouble(((EditText) rootView.findViewById(R.id.newInvoiceRitPrevidenziale)).getText().toString(), 0);
            }
            if (!cbRA.isChecked()) {
                currentInvoice.rit_acconto = 0;
            } else {
                currentInvoice.rit_acconto = Parser.parseDouble(((EditText) rootView.findViewById(R.id.newInvoiceRitAcconto)).getText().toString(), 0);
            }

            // The withholding base is 100 both when cbRA is unchecked and when the field does not
            // parse.
            if (!cbRA.isChecked()) {
                currentInvoice.imponibile_ritenuta = 100;
            } else {
                currentInvoice.imponibile_ritenuta = Parser.parseDouble(((EditText) rootView.findViewById(R.id.newInvoiceImponibileRitenuta)).getText().toString(), 100);
            }

            currentInvoice.oggetto_visibile = ((EditText) rootView.findViewById(R.id.newInvoiceOggettoVisibile)).getText().toString();
            currentInvoice.oggetto_interno = ((EditText) rootView.findViewById(R.id.newInvoiceOggettoInterno)).getText().toString();
            currentInvoice.centro_ricavo = ((EditText) rootView.findViewById(R.id.newInvoiceCentroRicavo)).getText().toString();

            // Stamp duty is sent only while its checkbox is ticked; otherwise it is 0.
            CheckBox cbBollo = (CheckBox) rootView.findViewById(R.id.newInvoiceBolloCheckBox);
            if (cbBollo.isChecked()) {
                currentInvoice.marca_bollo = Parser.parseDouble(((EditText) rootView.findViewById(R.id.newInvoiceValoreBollo)).getText().toString(), 0);
            } else {
                currentInvoice.marca_bollo = 0;
            }

            currentInvoice.note = ((EditText) rootView.findViewById(R.id.newInvoiceNote)).getText().toString();
        }

        rootView = getStepFragmentView(1);
        if (rootView != null) {
            currentInvoice.prezzi_ivati = ((FicCheckBox) rootView.findViewById(R.id.invoiceArticoliPrezziIvati)).isChecked();

            // At least one item is required. A negative quantity is rejected only for FATTURA and
            // NOTA_CREDITO, and i is passed along so the list scrolls to the offending row.
            if (checkData && currentInvoice.lista_articoli.size() <= 0) {
                showFieldError("Inserisci almeno un articolo", 1);
                return false;
            }

            int i = 0;
            for (FicInvoiceItem f : currentInvoice.lista_articoli) {
                if (checkData && f.quantita < 0 && (currentInvoice.tipo_documento == FicInvoice.FicInvoiceType.FATTURA || currentInvoice.tipo_documento == FicInvoice.FicInvoiceType.NOTA_CREDITO)) {
                    showFieldErrorArticolo("La quantità di un articolo non può essere negativa", 1, null, i);
                    return false;
                }

                i++;
            }
        }

        // step becomes the pager index used for the DDT number error below: 3 when this type reads
        // tranches, 2 for PREVENTIVO, RAPPORTO and DDT.
        int step;
        // Tranches are read only for types other than PREVENTIVO, RAPPORTO and DDT, and only when
        // their cell view is rendered (mCellView not null); other tranches keep their stored
        // values. Negative amounts are rejected for FATTURA and NOTA_CREDITO on pager page 2.
        if (currentInvoice.tipo_documento != FicInvoice.FicInvoiceType.PREVENTIVO && currentInvoice.tipo_documento != FicInvoice.FicInvoiceType.RAPPORTO && currentInvoice.tipo_documento != FicInvoice.FicInvoiceType.DDT) {
            int i = 0;
            for (FicInvoiceTranche f : currentInvoice.lista_pagamenti) {
                rootView = f.mCellView;
                if (f.mCellView != null) {
                    f.importo = Utils.parseCurrency(((EditText) rootView.findViewById(R.id.tranche_amount)).getEditableText().toString());
                    f.data_scadenza = Utils.stringToDate(((TextView) rootView.findViewById(R.id.tranche_due_date)).getText().toString());
                    f.data_saldo = Utils.stringToDate(((TextView) rootView.findViewById(R.id.tranche_paid_date)).getText().toString());
                    if (checkData && f.importo < 0 && (currentInvoice.tipo_documento == FicInvoice.FicInvoiceType.FATTURA || currentInvoice.tipo_documento == FicInvoice.FicInvoiceType.NOTA_CREDITO)) {
                        showFieldErrorPagamento("L'importo di un pagamento non può essere negativo", 2, rootView.findViewById(R.id.tranche_amount), i);
                        return false;
                    }
                }

                i++;
            }
            step = 3;
        } else {
            step = 2;
        }

        // The final page provides the visibility flags, the payment details when
        // mostra_info_pagamento is set, and the DDT data when ddt or ftacc is on.
        rootView = getStepFragmentView(3);
        if (rootView != null) {
            currentInvoice.nascondi_scadenza = ((CheckBox) rootView.findViewById(R.id.newInvoiceHideExpiration)).isChecked();
            currentInvoice.mostra_bottone_bonifico = ((CheckBox) rootView.findViewById(R.id.newInvoiceShowSofort)).isChecked();
            currentInvoice.mostra_bottone_paypal = ((CheckBox) rootView.findViewById(R.id.newInvoiceShowPaypal)).isChecked();
            currentInvoice.mostra_bottone_notifica = ((CheckBox) rootView.findViewById(R.id.newInvoiceShowNotification)).isChecked();

            if (currentInvoice.mostra_info_pagamento) {
                currentInvoice.metodo_pagamento.nome_metodo = ((FicEditText) rootView.findViewById(R.id.newInvoicePagamentoNome)).getText().toString();
                if (checkData && currentInvoice.metodo_pagamento.nome_metodo.length() <= 0 && !totalOnly) {
                    // A missing payment method name sends the pager to its last page, the adapter
                    // count minus one. Totals-only requests skip this check.
                    showFieldError("Metodo di pagamento mancante", pager.getAdapter().getCount() - 1, rootView.findViewById(R.id.newInvoicePagamentoNome));
                    return false;
                }
                currentInvoice.metodo_pagamento.campo1 = ((FicEditText) rootView.findViewById(R.id.newInvoicePagamentoCampo1)).getText().toString();
                currentInvoice.metodo_pagamento.desc1 = ((FicEditText) rootView.findViewById(R.id.newInvoicePagamentoDesc1)).getText().toString();
                currentInvoice.metodo_pagamento.campo2 = ((FicEditText) rootView.findViewById(R.id.newInvoicePagamentoCampo2)).getText().toString();
                currentInvoice.metodo_pagamento.desc2 = ((FicEditText) rootView.findViewById(R.id.newInvoicePagamentoDesc2)).getText().toString();
                currentInvoice.metodo_pagamento.campo3 = ((FicEditText) rootView.findViewById(R.id.newInvoicePagamentoCampo3)).getText().toString();
                currentInvoice.metodo_pagamento.desc3 = ((FicEditText) rootView.findViewById(R.id.newInvoicePagamentoDesc3)).getText().toString();
                currentInvoice.metodo_pagamento.campo4 = ((FicEditText) rootView.findViewById(R.id.newInvoicePagamentoCampo4)).getText().toString();
                currentInvoice.metodo_pagamento.desc4 = ((FicEditText) rootView.findViewById(R.id.newInvoicePagamentoDesc4)).getText().toString();
                currentInvoice.metodo_pagamento.campo5 = ((FicEditText) rootView.findViewById(R.id.newInvoicePagamentoCampo5)).getText().toString();
                currentInvoice.metodo_pagamento.desc5 = ((FicEditText) rootView.findViewById(R.id.newInvoicePagamentoDesc5)).getText().toString();
            }

            if (currentInvoice.ddt || currentInvoice.ftacc) {
                if (currentInvoice.ddt) {
                    currentInvoice.ddt_data = Utils.stringToDate(((FicEditText) rootView.findViewById(R.id.newInvoiceDdtData)).getText().toString());
                    // The DDT number is normalised through an int parse with default 0, so "007"
                    // becomes "7" and "abc" becomes "0". "0" counts as missing and fails a real
                    // save.
                    currentInvoice.ddt_numero = "" + Parser.parseInt(((FicEditText) rootView.findViewById(R.id.newInvoiceDdtNumero)).getText().toString(), 0);
                    if (checkData && (currentInvoice.ddt_numero.compareTo("0") == 0 || currentInvoice.ddt_numero.length() <= 0) && !totalOnly) {
                        showFieldError("Numero DDT mancante", step, rootView.findViewById(R.id.newInvoiceDdtNumero));
                        return false;
                    }
                }

                // These shipping fields are read whenever ddt or ftacc is on, even when only ftacc
                // is.
                currentInvoice.ddt_colli = ((FicEditText) rootView.findViewById(R.id.newInvoiceDdtColli)).getText().toString();
                currentInvoice.ddt_peso = ((FicEditText) rootView.findViewById(R.id.newInvoiceDdtPeso)).getText().toString();
                currentInvoice.ddt_causale = ((FicEditText) rootView.findViewById(R.id.newInvoiceDdtCausale)).getText().toString();
                currentInvoice.ddt_luogo = ((FicEditText) rootView.findViewById(R.id.newInvoiceDdtLuogo)).getText().toString();
                currentInvoice.ddt_trasportatore = ((FicEditText) rootView.findViewById(R.id.newInvoiceDdtTrasportatore)).getText().toString();
                currentInvoice.ddt_annotazioni = ((FicEditText) rootView.findViewById(R.id.newInvoiceDdtAnnotazioni)).getText().toString();
            }
        }

        return true;
    }

    public void cancel(View v) {
        onBackPressed();
    }

    /**
     * Totals button handler: it validates without the P.IVA, codice fiscale, payment name and DDT
     * number checks, then requests totals only.
     */
    public void showTotal(View v) {
        sendInvoiceData(true);
    }

    /**
     * Shows a warning toast and animates the pager to step, which callers pass as a pager index.
     */
    public void showFieldError(String message, int step) {
        me.showToast(message, R.drawable.toast_warning);
        pager.setCurrentItem(step, true);
    }

    /**
     * Here focus is requested on the field before the pager switches page.
     */
    public void showFieldError(String message, int step, View fieldView) {
        me.showToast(message, R.drawable.toast_warning);
        if(fieldView != null){
            fieldView.requestFocus();
        }
        pager.setCurrentItem(step, true);
    }

    /**
     * Unlike showFieldError, this switches the page before requesting focus, then scrolls the item
     * list to pos. articoliListView must already be built.
     */
    public void showFieldErrorArticolo(String message, int step, View fieldView, int pos) {
        me.showToast(message, R.drawable.toast_warning);
        pager.setCurrentItem(step, true);
        if(fieldView != null){
            fieldView.requestFocus();
        }
        articoliListView.setSelection(pos);
    }

    /**
     * Same order as showFieldErrorArticolo, scrolling pagamentiListView, which must already be
     * built.
     */
    public void showFieldErrorPagamento(String message, int step, View fieldView, int pos) {
        me.showToast(message, R.drawable.toast_warning);
        pager.setCurrentItem(step, true);
        if(fieldView != null){
            fieldView.requestFocus();
        }
        pagamentiListView.setSelection(pos);

    }

    /**
     * Marks the dialog as loading and queries clients matching text. ClientListLoadHandler
     * receives the list and the dialog to fill.
     */
    public void ricercaClienti(String text, ArrayList<FicClient> lista_clienti, FicListDialog d) {
        d.setListLoading(true);
        Api.getClients(new ClientListLoadHandler(this, me, mainLayout, lista_clienti, d), text);
    }

    /**
     * Product counterpart of ricercaClienti: ProductsLoadHandler2 receives lista_prodotti and the
     * dialog.
     */
    public void ricercaProdotti(String text, ArrayList<FicProduct> lista_prodotti, FicListDialog d) {
        d.setListLoading(true);
        Api.getProducts(new ProductsLoadHandler2(this, me, mainLayout, lista_prodotti, d), text);
    }

    /**
     * Refreshes the UI that depends on the currency: the total label, the exchange-rate row, the
     * stamp-duty label, the item list and the symbol on each rendered tranche cell.
     * currentInvoice.valuta itself is not changed here.
     */
    public void setCurrency(FicCurrency valuta) {
        // Redraws the total button label without comparing tranches.
        mostraDifferenza(false);

        InvoicePagerAdapter mAdapter = (InvoicePagerAdapter) pager.getAdapter();
        InvoiceStepFragment mFragment = mAdapter.fragments[0];
        if (mFragment != null && mFragment.rootView != null) {
            View rootView = mFragment.rootView;
            if (rootView != null) {
                // The rate row shows only for codes other than "EUR", with a label such as "Cambio
                // EUR/USD:". For "EUR" it becomes INVISIBLE, so it still takes up its space in the
                // layout.
                boolean mostraCambioValuta = (valuta.codice.compareTo("EUR") != 0);

                rootView.findViewById(R.id.newInvoiceCambioValuta).setVisibility((mostraCambioValuta == true) ? View.VISIBLE : View.INVISIBLE);
                rootView.findViewById(R.id.newInvoiceValutaCambio).setVisibility((mostraCambioValuta == true) ? View.VISIBLE : View.INVISIBLE);
                ((FicTextView) rootView.findViewById(R.id.newInvoiceCambioValuta)).setText("Cambio EUR/" + valuta.codice + ":");

                ((CheckBox) rootView.findViewById(R.id.newInvoiceBolloCheckBox)).setText("Includi marca da bollo da " + valuta.simbolo);

            }
        }

        if (me.articoliListView != null) {
            for (FicInvoiceItem f : currentInvoice.lista_articoli) {
                ((InvoiceItemListAdapter) me.articoliListView.getAdapter()).notifyDataSetChanged();
            }
        }

        // Only tranche cells that are currently rendered get the new symbol.
        for (FicInvoiceTranche f : currentInvoice.lista_pagamenti) {
            View rootView = f.mCellView;
            if (rootView != null) {
                ((TextView) rootView.findViewById(R.id.tranche_currency)).setText(valuta.simbolo);
            }
        }

    }

    /**
     * Tapping the action bar title acts as back, except while touch is disabled.
     */
    @Override
    public void onActionBarTitleClick(View v) {
        if(mainLayout.isTouchable()){
            onBackPressed();
        }
    }

    /**
     * Shows tip number step anchored at a view, and each listener receives step. Step 0 is
     * anchored at the tip anchor, steps 1, 2, 4 and 5 at tabs 0 to 3, and step 3 at the total
     * button; any other value shows nothing.
     */
    public void showTipNumber(int step) {
        switch (step) {
            case 0:
                me.mainLayout.showTip("Questa è la prima fattura che crei,\npremi qui per continuare la creazione", me.findViewById(R.id.newInvoiceTipAnchor), new TipNumberClickListener(this, step));
                break;
            case 1:
                me.mainLayout.showTip("Compila i dati, assicurati di inserire\nalmeno il nome del cliente e verificare\nche data e numero della fattura siano corretti", indicator.getViewAtIndex(0), new TipPageOneClickListener(this, step));
                break;
            case 2:
                me.mainLayout.showTip("Aggiungi qui tutti gli articoli\nda inserire nel documento", indicator.getViewAtIndex(1), new TipSimpleClickListener(this, step));
                break;
            case 3:
                me.mainLayout.showTip("Una volta inseriti gli articoli\npremi qui per calcolare il totale", findViewById(R.id.totalInvoiceView), new TipPageTwoClickListener(this, step));
                break;
            case 4:
                me.mainLayout.showTip("Imposta le rate di pagamento della fattura in\nmodo che rispettino il totale appena calcolato", indicator.getViewAtIndex(2), new TipPageThreeClickListener(this, step));
                break;
            case 5:
                me.mainLayout.showTip("Controlla gli ultimi dettagli e premi\nil tasto verde per salvare la fattura.\nBuona fatturazione!!", indicator.getViewAtIndex(3), new FirstInvoiceTipClickListener(this, step));
                break;
        }
    }

    /**
     * Overload with messageOnly false.
     */
    public void mostraDifferenza(boolean after) {
        mostraDifferenza(after, false);
    }

    /**
     * Always writes currentTotal on the total button; with after set, it also compares
     * currentTotal with the sum of tranche amounts. A total of 122 with tranches of 100 gives a
     * diff of 22 and "Mancano ancora 22 ..."; tranches of 130 give -8 and "Avanzano 8 ...", both
     * formatted by Utils.getImportoString. Differences within 0.0000001 count as balanced unless
     * messageOnly forces the message, which uses the past tense and ends ", ho corretto
     * l'importo.".
     */
    public void mostraDifferenza(boolean after, boolean messageOnly) {
        FicAnimatedButton v = (FicAnimatedButton) findViewById(R.id.totalInvoiceView);
        v.setText(Utils.getImportoString(currentTotal) + " " + me.currentInvoice.valuta.simbolo);

        if (after) {
            double totalP = 0;
            for (FicInvoiceTranche f : currentInvoice.lista_pagamenti) {
                totalP += f.importo;
            }

            double diff = currentTotal - totalP;

            if (Math.abs(diff) > 0.0000001 || messageOnly) {

                String toast = (messageOnly) ? ((diff > 0) ? "Mancavano ancora " : "Avanzavano ") : ((diff > 0) ? "Mancano ancora " : "Avanzano ");
                toast += Utils.getImportoString(Math.abs(diff)) + " " + me.currentInvoice.valuta.simbolo;

                showToast((messageOnly) ? toast + ", ho corretto l'importo." : toast + ".", R.drawable.toast_warning);
            }
        }

    }

    /**
     * Asks for confirmation before converting to conv. InvoiceTypeSelectListener receives the
     * target type and handles the answer.
     */
    public void convertiDoc(FicInvoice.FicInvoiceType conv) {
        FicNewDialog avvisoDialog = FicNewDialog.newInstance(me);

        avvisoDialog.setHeaderTitle("Converti in " + conv.getNomeSingolare());
        avvisoDialog.setHeaderMessage("Cambiando la tipologia del documento potresti perdere alcune informazioni. Vuoi continuare?");
        avvisoDialog.add(0, "Si", 0);
        avvisoDialog.add(1, "No", 1);
        avvisoDialog.setOnItemSelectedListener(new InvoiceTypeSelectListener(this, conv));

        avvisoDialog.show();

    }

    /**
     * Converts back to the type held when the form opened, through the same confirmation dialog.
     */
    public void ripristinaDoc() {
        convertiDoc(originalType);
    }

    /**
     * Redraws the item list only once the details page has finished building (stepReady[0] false)
     * and the item list exists. cbContributi, cbRA and cbAltra must already be set.
     */
    public void updateArticoliApplicaContributiEtc() {
        boolean applyContributi = cbContributi.isChecked() || cbRA.isChecked() || cbAltra.isChecked();
        if (!NewInvoiceActivity.me.stepReady[0] && NewInvoiceActivity.me.articoliListView != null) {
            ((InvoiceItemListAdapter) NewInvoiceActivity.me.articoliListView.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * Maps a pager index to a logical step (0 details, 1 items, 2 payments, 3 final options). For
     * DDT, index 1 gives 3 and index 2 gives 1. For PREVENTIVO and RAPPORTO, indexes above 1 shift
     * up, so 2 gives 3. Other types map unchanged.
     */
    public static int getNormalizedPosition(int actualPos, FicInvoice.FicInvoiceType tipo_documento) {
        if (tipo_documento == FicInvoice.FicInvoiceType.DDT) {
            if (actualPos == 1) {
                actualPos = 3;
            } else if (actualPos == 2) {
                actualPos = 1;
            }
        } else if (actualPos > 1) {
            if (tipo_documento == FicInvoice.FicInvoiceType.PREVENTIVO || tipo_documento == FicInvoice.FicInvoiceType.RAPPORTO) {
                actualPos++;
            }
        }
        return actualPos;
    }

    /**
     * Inverse of getNormalizedPosition, from logical step to pager index. For DDT, step 1 gives 2
     * and step 3 gives 1. For PREVENTIVO and RAPPORTO, step 3 gives 2; other steps and types are
     * unchanged.
     */
    public static int getRealPosition(int actualPos, FicInvoice.FicInvoiceType tipo_documento) {
        if (tipo_documento == FicInvoice.FicInvoiceType.DDT) {
            if (actualPos == 1) {
                actualPos = 2;
            } else if (actualPos == 3) {
                actualPos = 1;
            }
        } else if (actualPos > 2 && (tipo_documento == FicInvoice.FicInvoiceType.PREVENTIVO || tipo_documento == FicInvoice.FicInvoiceType.RAPPORTO)) {
            actualPos--;
        }


        return actualPos;
    }

    /**
     * Requests numbering info for year and the current type; NumerationLoadHandler is given
     * updatePager.
     */
    public void reloadNumerazioni(int year, boolean updatePager) {
        Api.getInvoiceInfos(new NumerationLoadHandler(this, me, mainLayout, updatePager), year, currentInvoice.tipo_documento.getApiCallName(false));
    }

    /**
     * Rebuilds listaNumerazioni from listaNumerazioniJSON, one entry per key, then binds it to the
     * series field of the details page. A pair "/A":"2" yields {"serie":"/A","numero":"2"}, and an
     * empty key gets the label "(Vuoto)". With no JSON, the list is empty.
     */
    public void notifyNumerazioniChanged() {
        NewInvoiceActivity.listaNumerazioni = new ArrayList();

        if (NewInvoiceActivity.listaNumerazioniJSON != null) {
            Iterator<String> iter = NewInvoiceActivity.listaNumerazioniJSON.keys();

            while (iter.hasNext()) {
                String s = iter.next();

                JSONObject num = new JSONObject();
                // A failed put is ignored, and the entry is still added even if incomplete.
                try {
                    if (s.length() == 0) {
                        num.put("serie", "(Vuoto)");
                    } else {
                        num.put("serie", s);
                    }
                    num.put("numero", NewInvoiceActivity.listaNumerazioniJSON.optString(s));

                } catch (Exception e) {

                }

                NewInvoiceActivity.listaNumerazioni.add(num);
            }
        }

        View rootView = getStepFragmentView(0);
        if (rootView != null) {
            // Threshold 0 lets the dropdown appear without any typed characters;
            // DropdownItemClickListener handles the chosen series.
            FicAutocompleteEditText acText = (FicAutocompleteEditText) rootView.findViewById(R.id.newInvoiceNumeroFatturaSerie);
            acText.setThreshold(0);
            FicDropdownAdapter adapter = new FicDropdownAdapter(MainActivity.getMe(), NewInvoiceActivity.listaNumerazioni, "serie");
            adapter.setFilterResults(false);
            acText.setAdapter(adapter);
            acText.setOnItemClickListener(new DropdownItemClickListener(this, adapter, acText, rootView));
        }
    }

    /**
     * Fills the details page from client c and remembers c in currentClient. The page view and
     * cbRA must already exist, since both are used without a null check.
     */
    public void setClient(FicClient c) {
        NewInvoiceActivity.currentClient = c;

        View rootView = getStepFragmentView(0);

        ((EditText) rootView.findViewById(R.id.newInvoiceNome)).setText(c.nome);
        ((EditText) rootView.findViewById(R.id.newInvoiceIndirizzoVia)).setText(c.indirizzo_via);
        ((EditText) rootView.findViewById(R.id.newInvoiceCAP)).setText(c.indirizzo_cap);
        ((FicAutocompleteEditText)rootView.findViewById(R.id. newInvoiceCitta)).setText(c.indirizzo_citta);
        ((EditText) rootView.findViewById(R.id.newInvoiceProvincia)).setText(c.indirizzo_provincia);
        ((EditText) rootView.findViewById(R.id.newInvoiceIndirizzoExtra)).setText(c.indirizzo_extra);
        ((EditText) rootView.findViewById(R.id.newInvoicePIVA)).setText(c.piva);
        ((EditText) rootView.findViewById(R.id.newInvoiceCF)).setText(c.cf);
        // Ritenuta d'acconto is ticked only for a client with a non-empty P.IVA whose country
        // equals "Italia", ignoring case; otherwise it is unticked.
        NewInvoiceActivity.me.cbRA.setChecked(c.piva != null && c.piva.length() > 0 && (c.paese.compareToIgnoreCase("Italia") == 0));

        // The existing adapter is set again on the spinner before the client's country is
        // selected.
        FicSpinner spPaese = (FicSpinner) rootView.findViewById(R.id.newInvoicePaese);
        FicStringSpinnerAdapter paesiAdapter = (FicStringSpinnerAdapter) spPaese.getAdapter();
        spPaese.setActivity(NewInvoiceActivity.me);
        spPaese.setAdapter(paesiAdapter);
        int selectedPosPaesi = paesiAdapter.getPosition(c.paese);
        // A position beyond the last index falls back to the fixed position 114.
        spPaese.setSelection((selectedPosPaesi > paesiAdapter.getCount() - 1) ? 114 : selectedPosPaesi);

        // The document language follows the client's country through
        // FicLanguage.getLinguaForPaese.
        String newLang = FicLanguage.getLinguaForPaese(c.paese);
        FicSpinner spLingua = (FicSpinner) rootView.findViewById(R.id.newInvoiceLingua);
        FicStringSpinnerAdapter lingueAdapter = (FicStringSpinnerAdapter) spLingua.getAdapter();
        spLingua.setSelection(lingueAdapter.getPosition(newLang));

        // Payment terms are applied only when there is exactly one tranche. End-of-month terms are
        // passed negated, so 30 days end of month becomes -30.
        if (NewInvoiceActivity.me.currentInvoice.lista_pagamenti.size() == 1) {
            InvoiceTrancheListAdapter.setTerminiPagamento(NewInvoiceActivity.me.currentInvoice.lista_pagamenti.get(0), c.terminePagamento * ((c.pagamentoFineMese == true) ? -1 : 1));
        }

        // A client IVA code of -1 falls back to currentDefaultCodIva.
        int codiceIva = c.codIva;
        codiceIva = (codiceIva == -1) ? NewInvoiceActivity.currentDefaultCodIva : codiceIva;

        int pos = FicIvaValue.getPositionFromCod(Fic.me.listaIva, codiceIva);
    }

    /**
     * Opens the scanner with request code 1, used for the codice fiscale; BarCodeActivity.me is
     * cleared first.
     */
    public void cfScan() {
        BarCodeActivity.me = null;
        Intent myIntent = new Intent(me, BarCodeActivity.class);

        me.startActivityForResult(myIntent, 1);
    }

    /**
     * Opens the scanner with request code 2, used for a product code; BarCodeActivity.me is
     * cleared first.
     */
    public void productCodeScan() {
        BarCodeActivity.me = null;
        Intent myIntent = new Intent(me, BarCodeActivity.class);

        me.startActivityForResult(myIntent, 2);
    }

    /**
     * Risulato scansione
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Result code 1 is treated as a scan carrying "result_string"; other result codes are
        // ignored, and exceptions inside either branch are swallowed.
        if (requestCode == 1) {
            if (resultCode == 1) {
                try {
                    // The scanned code goes into the CF field, and an "app/clist" request filtered
                    // by cf passes its answer to ClientLoadHandler.
                    String newCodFisc = intent.getStringExtra("result_string");
                    View rootView = NewInvoiceActivity.me.getStepFragmentView(0);
                    FicEditText cfText = ((FicEditText) rootView.findViewById(R.id.newInvoiceCF));
                    cfText.setText(newCodFisc);

                    ApiRequest req = new ApiRequest("app/clist");
                    req.setJSONParam("cf", newCodFisc);
                    req.executeJSON(new ClientLoadHandler(this, me, me.mainLayout));
                } catch (Exception e) {

                }

            }

        } else if (requestCode == 2) {
            if (resultCode == 1) {
                try {
                    String newCodProd = intent.getStringExtra("result_string");
                    int index = me.currentInvoice.lista_articoli.size();
                    FicInvoiceItem newItem = new FicInvoiceItem(currentInvoice);
                    newItem.mKeepOpen = true;
                    newItem.codice = newCodProd;
                    // The new item takes the client's IVA code when one is set (0 or more),
                    // otherwise currentDefaultCodIva.
                    if(currentClient != null && currentClient.codIva >= 0){
                        newItem.cod_iva = currentClient.codIva;
                    } else {
                        newItem.cod_iva = currentDefaultCodIva;
                    }

                    // If the only item is the untouched placeholder (empty code and name, zero net
                    // price), it is removed, so the scanned item replaces it instead of joining
                    // it.
                    if (currentInvoice.lista_articoli.size() == 1){
                        FicInvoiceItem oldItem = currentInvoice.lista_articoli.get(0);
                        if(oldItem.codice.length() == 0 && oldItem.nome.length() == 0 && oldItem.prezzo_netto == 0){
                            currentInvoice.lista_articoli.remove(0);
                        }
                    }
                    currentInvoice.lista_articoli.add(newItem);
                    // The list and the tab titles are redrawn only if the items page exists.
                    if (articoliListView != null) {
                        ((InvoiceItemListAdapter) articoliListView.getAdapter()).notifyDataSetChanged();
                        notifyTitleChanged();
                    }

                    // Looks the product up by code; ProductItemHandler receives the new item to
                    // fill in.
                    ApiRequest req = new ApiRequest("app/prodotti");
                    req.setJSONParam("cod", newCodProd);
                    req.executeJSON(new ProductItemHandler(this, me, me.mainLayout, newItem));
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * One pager page. Its logical step lives in the fragment arguments, so a recreated fragment
     * builds the same page. Its rootView is cached, and the activity reads the fields from it
     * through getStepFragmentView.
     */
    public static class InvoiceStepFragment extends FicFragment {

        public int step = 0;
        public View rootView;

        /**
         * button is a pager index, converted to a logical step with the current document type; me
         * and its currentInvoice must be set before pages are created.
         */
        public static InvoiceStepFragment newInstance(int button) {
            InvoiceStepFragment f = new InvoiceStepFragment();

            int step = NewInvoiceActivity.getNormalizedPosition(button, NewInvoiceActivity.me.currentInvoice.tipo_documento);

            f.step = step;
            Bundle args = new Bundle();
            args.putInt("step", step);
            f.setArguments(args);

            return f;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Re-points the static me at Fic.me.aNewInvoice before any page code uses it.
            NewInvoiceActivity.me = Fic.me.aNewInvoice;
            if (getArguments() != null) {
                step = getArguments().getInt("step", step);
            }

            // A cached view is detached from its old parent and returned again, keeping the user's
            // input. Android throws if a view that already has a parent is added again.
            if (rootView != null) {
                ViewGroup parent = (ViewGroup) rootView.getParent();

                if (parent != null) {
                    parent.removeView(rootView);
                }

                return rootView;
            }

            final FicInvoice currentInvoice = NewInvoiceActivity.me.currentInvoice;

            switch (step) {
                case 0:
                    // The entry stays true while this page is built and is set false at the end of
                    // the case.
                    NewInvoiceActivity.me.stepReady[step] = true;

                    rootView = inflater.inflate(R.layout.fragment_new_invoice_details, container, false);
                    // DDT documents hide the P.IVA and codice fiscale rows and their dividers.
                    if (currentInvoice.tipo_documento == FicInvoice.FicInvoiceType.DDT) {
                        rootView.findViewById(R.id.newInvoiceCellPIVA).setVisibility(View.GONE);
                        rootView.findViewById(R.id.newInvoiceCellCF).setVisibility(View.GONE);
                        rootView.findViewById(R.id.newInvoiceCellCfe).setVisibility(View.GONE);
                        rootView.findViewById(R.id.newInvoiceCellCfe2).setVisibility(View.GONE);
                        rootView.findViewById(R.id.newInvoicePIVACFDivider).setVisibility(View.GONE);
                        rootView.findViewById(R.id.newInvoicePIVACFDivider2).setVisibility(View.GONE);
                    }

                    FicSpinner spPaese = (FicSpinner) rootView.findViewById(R.id.newInvoicePaese);
                    FicStringSpinnerAdapter paesiAdapter = new FicStringSpinnerAdapter(NewInvoiceActivity.me, Fic.me.listaPaesi);
                    spPaese.setActivity(NewInvoiceActivity.me);
                    spPaese.setAdapter(paesiAdapter);
                    spPaese.setPrompt("Paese");

                    FicSpinner spLingua = (FicSpinner) rootView.findViewById(R.id.newInvoiceLingua);
                    String[] lingueList = new String[]{"Italiano", "Inglese", "Tedesco"};
                    FicStringSpinnerAdapter lingueAdapter = new FicStringSpinnerAdapter(NewInvoiceActivity.me, lingueList);
                    spLingua.setActivity(NewInvoiceActivity.me);
                    spLingua.setAdapter(lingueAdapter);
                    spLingua.setPrompt("Lingua");

                    // Country changes drive the language spinner through LanguageSpinnerListener;
                    // language changes go to LanguagePrefixListener.
                    spPaese.setOnItemSelectedListener(new LanguageSpinnerListener(this, spLingua, lingueAdapter));
                    spLingua.setOnItemSelectedListener(new LanguagePrefixListener(this));

                    // Currency codes in Fic.me.listaValute order, so a spinner position is also an
                    // index into that list for CurrencySelectionListener.
                    String[] listaValute = new String[Fic.me.listaValute.size()];
                    for (int i = 0; i < Fic.me.listaValute.size(); i++) {
                        listaValute[i] = Fic.me.listaValute.get(i).codice;
                    }

                    FicSpinner spValuta = (FicSpinner) rootView.findViewById(R.id.newInvoiceValuta);
                    FicStringSpinnerAdapter valuteAdapter = new FicStringSpinnerAdapter(NewInvoiceActivity.me, listaValute);
                    spValuta.setActivity(NewInvoiceActivity.me);
                    spValuta.setAdapter(valuteAdapter);
                    spValuta.setPrompt("Valuta");
                    spValuta.setOnItemSelectedListener(new CurrencySelectionListener(this, listaValute));

                    // The city field autocompletes from postal-code rows after one character;
                    // CapSearchWatcher receives the adapter and runs as the text changes.
                    FicAutocompleteEditText acText = (FicAutocompleteEditText) rootView.findViewById(R.id. newInvoiceCitta);
                    acText.setThreshold(1);
                    NewInvoiceActivity.me.capList = DatabaseHelper.sharedHelper().getCAP("");
                    FicDropdownAdapter adapter = new FicDropdownAdapter(MainActivity.getMe(), NewInvoiceActivity.me.capList, "text");
                    adapter.setFilterResults(false);
                    acText.setAdapter(adapter);
                    acText.addTextChangedListener(new CapSearchWatcher(this, adapter));
                    acText.setOnItemClickListener(new CityItemClickListener(this, adapter, acText));

                    // The date defaults to today and gets a picker; InvoiceNumerationWatcher is
                    // notified of later date changes.
                    FicEditText txtData = (FicEditText) rootView.findViewById(R.id.newInvoiceData);
                    txtData.setTodayDate();
                    txtData.addDatePicker(NewInvoiceActivity.me, "Data fattura", rootView.findViewById(R.id.newInvoiceDataButton));

                    txtData.addTextChangedListener(new InvoiceNumerationWatcher(this));

                    FicTextView labelData = (FicTextView) rootView.findViewById(R.id.newInvoiceLabelData);
                    labelData.setText("Data " + NewInvoiceActivity.me.currentInvoice.tipo_documento.getNomeSingolare() + ":");

                    FicTextView labelNumero = (FicTextView) rootView.findViewById(R.id.newInvoiceLabelNumero);
                    labelNumero.setText("Numero " + NewInvoiceActivity.me.currentInvoice.tipo_documento.getNomeSingolare() + ":");

                    FicAnimatedButton pickClientButton = (FicAnimatedButton) rootView.findViewById(R.id.pickClientButton);
                    pickClientButton.setOnClickListener(new ClientPickerClickListener(this));

                    FicAnimatedButton readCFButton = (FicAnimatedButton) rootView.findViewById(R.id.scanQRCodeButton);
                    readCFButton.setOnClickListener(new CodiceFiscaleScanClickListener(this));

                    // Builds the numbering list and binds the series dropdown.
                    NewInvoiceActivity.me.notifyNumerazioniChanged();

                    // The activity's checkbox and row references are replaced with this page's
                    // views. The listeners are attached before the saved values below are
                    // restored, so a restore that changes a box's state fires the same listener as
                    // a tap.
                    NewInvoiceActivity.me.cbContributi = (FicCheckBox) rootView.findViewById(R.id.newInvoiceAplicaRivalsaCassa);
                    NewInvoiceActivity.me.cbRA = (FicCheckBox) rootView.findViewById(R.id.newInvoiceAplicaRitenutaAcconto);
                    NewInvoiceActivity.me.cbAltra = (FicCheckBox) rootView.findViewById(R.id.newInvoiceAltraRitenuta);

                    NewInvoiceActivity.me.layoutCassa = (RelativeLayout) rootView.findViewById(R.id.newInvoiceCell5);
                    NewInvoiceActivity.me.layoutRivalsa = (RelativeLayout) rootView.findViewById(R.id.newInvoiceCell1);
                    NewInvoiceActivity.me.layoutRitenuta = (RelativeLayout) rootView.findViewById(R.id.newInvoiceCell2);
                    NewInvoiceActivity.me.layoutPrevidenziale = (RelativeLayout) rootView.findViewById(R.id.newInvoiceCell4);

                    NewInvoiceActivity.me.cbContributi.setOnCheckedChangeListener(new InvoiceViewToggleListener(this));
                    NewInvoiceActivity.me.cbRA.setOnCheckedChangeListener(new ApplicaContributiVisibilityListener(this));
                    NewInvoiceActivity.me.cbAltra.setOnCheckedChangeListener(new ContributiVisibilityListener(this));

                    ((EditText) rootView.findViewById(R.id.newInvoicePIVA)).addTextChangedListener(new FragmentTextWatcher(this));
                    ((EditText) rootView.findViewById(R.id.newInvoiceCF)).addTextChangedListener(new SecondaryFragmentTextWatcher(this));

                    // Restores saved values into the fields. With no invoice, the country defaults
                    // to "Italia" and the currency to the first entry.
                    if (currentInvoice != null) {
                        txtData.setDate(currentInvoice.data);
                        ((EditText) rootView.findViewById(R.id.newInvoiceNome)).setText(currentInvoice.nome);
                        ((EditText) rootView.findViewById(R.id.newInvoiceIndirizzoVia)).setText(currentInvoice.indirizzo_via);
                        ((EditText) rootView.findViewById(R.id.newInvoiceCAP)).setText(currentInvoice.indirizzo_cap);
                        ((FicAutocompleteEditText)rootView.findViewById(R.id. newInvoiceCitta)).setText(currentInvoice.indirizzo_citta);
                        ((EditText) rootView.findViewById(R.id.newInvoiceProvincia)).setText(currentInvoice.indirizzo_provincia);
                        ((EditText) rootView.findViewById(R.id.newInvoiceIndirizzoExtra)).setText(currentInvoice.indirizzo_extra);
                        ((EditText) rootView.findViewById(R.id.newInvoicePIVA)).setText(currentInvoice.piva);
                        ((EditText) rootView.findViewById(R.id.newInvoiceCF)).setText(currentInvoice.cf);

                        ((EditText) rootView.findViewById(R.id.newInvoiceNumeroFattura)).setText(Parser.getInvoiceNumber(currentInvoice.numero));
                        ((EditText) rootView.findViewById(R.id.newInvoiceNumeroFatturaSerie)).setText(Parser.getInvoiceSeries(currentInvoice.numero));

                        // numberFormat keeps up to 2 decimals and decimalFormat up to 5, both
                        // without trailing zeros, so 4.0 shows as 4.
                        DecimalFormat numberFormat = new DecimalFormat("##0.##");
                        DecimalFormat decimalFormat = new DecimalFormat("##0.#####");
                        // Boxes are only ticked here, never cleared, and only when the saved value
                        // is positive.
                        if (currentInvoice.cassa > 0 || currentInvoice.rivalsa > 0) {
                            NewInvoiceActivity.me.cbContributi.setChecked(true);
                        }
                        ((EditText) rootView.findViewById(R.id.newInvoiceRivalsa)).setText(decimalFormat.format(currentInvoice.rivalsa));
                        ((EditText) rootView.findViewById(R.id.newInvoiceCassa)).setText(decimalFormat.format(currentInvoice.cassa));

                        if (currentInvoice.rit_acconto > 0) {
                            NewInvoiceActivity.me.cbRA.setChecked(true);
                        }
                        ((EditText) rootView.findViewById(R.id.newInvoiceRitAcconto)).setText(decimalFormat.format(currentInvoice.rit_acconto));
                        ((EditText) rootView.findViewById(R.id.newInvoiceImponibileRitenuta)).setText(decimalFormat.format(currentInvoice.imponibile_ritenuta));

                        if (currentInvoice.rit_previdenziale > 0) {
                            NewInvoiceActivity.me.cbAltra.setChecked(true);
                        }
                        ((EditText) rootView.findViewById(R.id.newInvoiceRitPrevidenziale)).setText(decimalFormat.format(currentInvoice.rit_previdenziale));
                        ((EditText) rootView.findViewById(R.id.newInvoiceOggettoVisibile)).setText(currentInvoice.oggetto_visibile);
                        ((EditText) rootView.findViewById(R.id.newInvoiceOggettoInterno)).setText(currentInvoice.oggetto_interno);
                        ((EditText) rootView.findViewById(R.id.newInvoiceCentroRicavo)).setText(currentInvoice.centro_ricavo);

                        ((EditText) rootView.findViewById(R.id.newInvoiceNote)).setText(currentInvoice.note);

                        // Stamp duty counts as present from 0.0000001 upward, which ignores
                        // floating-point noise around zero.
                        if (currentInvoice.marca_bollo >= 0.0000001) {
                            ((EditText) rootView.findViewById(R.id.newInvoiceValoreBollo)).setText(numberFormat.format(currentInvoice.marca_bollo));
                            ((CheckBox) rootView.findViewById(R.id.newInvoiceBolloCheckBox)).setChecked(true);
                        } else {
                            ((CheckBox) rootView.findViewById(R.id.newInvoiceBolloCheckBox)).setChecked(false);
                        }

                        // The stored language code is mapped to its full name before it is
                        // selected.
                        spLingua.setSelection(lingueAdapter.getPosition(FicLanguage.getFullName(currentInvoice.lingua)));

                        // If selecting the country throws, position 114 is used. The currency is
                        // selected in either case, falling back to position 0 on error.
                        try {
                            spPaese.setSelection(paesiAdapter.getPosition(currentInvoice.paese));
                        } catch (Exception e) {
                            spPaese.setSelection(114);
                        } finally {
                            try {
                                spValuta.setSelection(valuteAdapter.getPosition(currentInvoice.valuta.codice));
                                ((TextView) rootView.findViewById(R.id.newInvoiceValutaCambio)).setText(NewInvoiceActivity.me.currentInvoice.valuta.getValueString());
                            } catch (Exception e) {
                                spValuta.setSelection(0);
                            }
                        }
                    } else {
                        spPaese.setSelection(paesiAdapter.getPosition("Italia"));

                        spValuta.setSelection(0);
                    }

                    // First-invoice tips start only for FATTURA, on API level 14 or higher, while
                    // preference "tip_first_invoice_1" is not set. Touch is disabled first, which
                    // also blocks home and title taps.
                    if (Build.VERSION.SDK_INT >= 14 && NewInvoiceActivity.me.currentInvoice.tipo_documento.compareTo(FicInvoice.FicInvoiceType.FATTURA) == 0) {
                        if (!FicPreferences.isset("tip_first_invoice_1")) {
                            NewInvoiceActivity.me.mainLayout.setTouchable(false);
                            NewInvoiceActivity.me.showTipNumber(0);
                        }
                    }

                    NewInvoiceActivity.me.stepReady[step] = false;
                    break;
                case 1:
                    NewInvoiceActivity.me.stepReady[step] = true;
                    rootView = inflater.inflate(R.layout.fragment_new_invoice_items, container, false);

                    // The list view is published on the activity for refreshes and error
                    // scrolling.
                    NewInvoiceActivity.me.articoliListView = (ListView) rootView.findViewById(R.id.articoliListView);

                    // The adapter works directly on currentInvoice.lista_articoli, so the
                    // activity's edits to that list show after notifyDataSetChanged.
                    InvoiceItemListAdapter aAdapter = new InvoiceItemListAdapter(NewInvoiceActivity.me, R.layout.invoice_item_row, currentInvoice.lista_articoli);

                    NewInvoiceActivity.me.articoliListView.setAdapter(aAdapter);

                    NewInvoiceActivity.me.listaIvaInterna = new ArrayList();
                    for (FicIvaValue i : Fic.me.listaIva) {
                        if (i.descrizione_iva.length() > 0) {
                            // The rate is cast to int, so 10.0 gives "10%" and any fractional part
                            // is dropped.
                            NewInvoiceActivity.me.listaIvaInterna.add((int) i.iva + "% - " + i.descrizione_iva);
                        } else {
                            NewInvoiceActivity.me.listaIvaInterna.add((int) i.iva + "%");
                        }
                    }

                    ((FicCheckBox) rootView.findViewById(R.id.invoiceArticoliPrezziIvati)).setOnCheckedChangeListener(new PrezziIvatiListener(this));
                    ((FicCheckBox) rootView.findViewById(R.id.invoiceArticoliPrezziIvati)).setChecked(NewInvoiceActivity.me.currentInvoice.prezzi_ivati);

                    NewInvoiceActivity.me.stepReady[step] = false;
                    break;
                case 2:
                    NewInvoiceActivity.me.stepReady[step] = true;
                    rootView = inflater.inflate(R.layout.fragment_new_invoice_payment, container, false);
                    NewInvoiceActivity.me.pagamentiListView = (ListView) rootView.findViewById(R.id.pagamentiListView);

                    // The adapter works directly on currentInvoice.lista_pagamenti.
                    InvoiceTrancheListAdapter pAdapter = new InvoiceTrancheListAdapter(NewInvoiceActivity.me, R.layout.invoice_tranche_header, currentInvoice.lista_pagamenti);
                    NewInvoiceActivity.me.pagamentiListView.setAdapter(pAdapter);

                    NewInvoiceActivity.me.stepReady[step] = false;
                    break;
                case 3:
                    NewInvoiceActivity.me.stepReady[step] = true;
                    rootView = inflater.inflate(R.layout.fragment_new_invoice_end, container, false);

                    // DDT hides end sections 1 and 2, relabels the options header "Dati DDT" and
                    // shows the DDT data block.
                    if (currentInvoice.tipo_documento == FicInvoice.FicInvoiceType.DDT) {
                        rootView.findViewById(R.id.newInvoiceEndSection1).setVisibility(View.GONE);
                        rootView.findViewById(R.id.newInvoiceEndSection2).setVisibility(View.GONE);
                        ((FicTextView) rootView.findViewById(R.id.newInvoiceLabelOpzioniDDT)).setText("Dati DDT");
                        rootView.findViewById(R.id.newInvoiceLabelOpzioniDDT).setVisibility(View.VISIBLE);
                        rootView.findViewById(R.id.ddtDataContainer).setVisibility(View.VISIBLE);
                    }

                    // Three template spinners, each preselecting the saved template code through
                    // FicTemplate.getTemplatePosFromCod.
                    FicSpinner spTemplate = (FicSpinner) rootView.findViewById(R.id.newInvoiceTemplate);
                    FicTemplateAdapter templateAdapter = new FicTemplateAdapter(NewInvoiceActivity.me, Fic.me.listaTemplate);
                    spTemplate.setActivity(NewInvoiceActivity.me);
                    spTemplate.setAdapter(templateAdapter);
                    spTemplate.setPrompt("Template");
                    spTemplate.setOnItemSelectedListener(new InvoiceTemplateSelectionListener(this, templateAdapter));
                    spTemplate.setSelection(FicTemplate.getTemplatePosFromCod(Fic.me.listaTemplate, NewInvoiceActivity.me.currentInvoice.id_template));

                    FicSpinner spDDTTemplate = (FicSpinner) rootView.findViewById(R.id.newInvoiceDDTTemplate);
                    FicTemplateAdapter DDTAdapter = new FicTemplateAdapter(NewInvoiceActivity.me, Fic.me.listaTemplateDDT);
                    spDDTTemplate.setActivity(NewInvoiceActivity.me);
                    spDDTTemplate.setAdapter(DDTAdapter);
                    spDDTTemplate.setPrompt("Template DDT");
                    spDDTTemplate.setOnItemSelectedListener(new DdtTemplateSelectionListener(this, DDTAdapter));
                    spDDTTemplate.setSelection(FicTemplate.getTemplatePosFromCod(Fic.me.listaTemplateDDT, NewInvoiceActivity.me.currentInvoice.ddt_id_template));

                    FicSpinner spFtaccTemplate = (FicSpinner) rootView.findViewById(R.id.newInvoiceFtaccTemplate);
                    FicTemplateAdapter FtaccAdapter = new FicTemplateAdapter(NewInvoiceActivity.me, Fic.me.listaTemplateFtacc);
                    spFtaccTemplate.setActivity(NewInvoiceActivity.me);
                    spFtaccTemplate.setAdapter(FtaccAdapter);
                    spFtaccTemplate.setPrompt("Template fattura acc.");
                    spFtaccTemplate.setOnItemSelectedListener(new FtaccTemplateSelectionListener(this, FtaccAdapter));
                    spFtaccTemplate.setSelection(FicTemplate.getTemplatePosFromCod(Fic.me.listaTemplateFtacc, NewInvoiceActivity.me.currentInvoice.ftacc_id_template));

                    // Only PREVENTIVO and RAPPORTO can choose which totals to print; mostra_totali
                    // is used directly as the spinner position, 0 to 2.
                    if (NewInvoiceActivity.me.currentInvoice.tipo_documento == FicInvoice.FicInvoiceType.PREVENTIVO || NewInvoiceActivity.me.currentInvoice.tipo_documento == FicInvoice.FicInvoiceType.RAPPORTO) {
                        String[] lista_totali = new String[]{"Mostra tutti i totali", "Mostra solo il totale netto", "Non mostrare alcun totale"};
                        FicSpinner spTotali = (FicSpinner) rootView.findViewById(R.id.newInvoiceShowTotali);
                        FicStringSpinnerAdapter totaliAdapter = new FicStringSpinnerAdapter(NewInvoiceActivity.me, lista_totali);
                        spTotali.setActivity(NewInvoiceActivity.me);
                        spTotali.setAdapter(totaliAdapter);
                        spTotali.setPrompt("Mostra totali documento");
                        spTotali.setOnItemSelectedListener(new ShowTotalsSelectionListener(this));
                        spTotali.setSelection(NewInvoiceActivity.me.currentInvoice.mostra_totali);

                        rootView.findViewById(R.id.newInvoiceShowTotaliContainer).setVisibility(View.VISIBLE);
                    }

                    ((CheckBox) rootView.findViewById(R.id.newInvoiceHideExpiration)).setChecked(NewInvoiceActivity.me.currentInvoice.nascondi_scadenza);
                    ((CheckBox) rootView.findViewById(R.id.newInvoiceShowSofort)).setChecked(NewInvoiceActivity.me.currentInvoice.mostra_bottone_bonifico);
                    ((CheckBox) rootView.findViewById(R.id.newInvoiceShowPaypal)).setChecked(NewInvoiceActivity.me.currentInvoice.mostra_bottone_paypal);
                    ((CheckBox) rootView.findViewById(R.id.newInvoiceShowNotification)).setChecked(NewInvoiceActivity.me.currentInvoice.mostra_bottone_notifica);

                    // Extra buttons apply to FATTURA, RICEVUTA, PRO_FORMA and ORDINE.
                    // newInvoiceShowSofort appears when that feature is enabled. The other two
                    // appear unless enterprisePlan is "1", though an edited document that already
                    // has one switched on keeps it visible.
                    if (NewInvoiceActivity.me.currentInvoice.tipo_documento == FicInvoice.FicInvoiceType.FATTURA || NewInvoiceActivity.me.currentInvoice.tipo_documento == FicInvoice.FicInvoiceType.RICEVUTA || NewInvoiceActivity.me.currentInvoice.tipo_documento == FicInvoice.FicInvoiceType.PRO_FORMA || NewInvoiceActivity.me.currentInvoice.tipo_documento == FicInvoice.FicInvoiceType.ORDINE) {
                        if (FicPreferences.hasFunction("sofort")) {
                            rootView.findViewById(R.id.newInvoiceShowSofort).setVisibility(View.VISIBLE);
                        }
                        if (FicPreferences.enterprisePlan.compareTo("1") != 0 || (NewInvoiceActivity.me.isModifica && NewInvoiceActivity.me.currentInvoice.mostra_bottone_paypal)) {
                            rootView.findViewById(R.id.newInvoiceShowPaypal).setVisibility(View.VISIBLE);
                        }

                        if (FicPreferences.enterprisePlan.compareTo("1") != 0 || (NewInvoiceActivity.me.isModifica && NewInvoiceActivity.me.currentInvoice.mostra_bottone_notifica)) {
                            rootView.findViewById(R.id.newInvoiceShowNotification).setVisibility(View.VISIBLE);
                        }
                    }


                    final View ddtData = rootView.findViewById(R.id.ddtDataContainer);
                    final View labelOpzioniDDT = rootView.findViewById(R.id.newInvoiceLabelOpzioniDDT);
                    final FicCheckBox checkPagamento = (FicCheckBox) rootView.findViewById(R.id.newInvoiceMostraPagamento);
                    final FicCheckBox checkDDT = (FicCheckBox) rootView.findViewById(R.id.newInvoiceAttivaDDT);
                    final FicCheckBox checkFtacc = (FicCheckBox) rootView.findViewById(R.id.newInvoiceAttivaFtAcc);
                    final RelativeLayout sez1 = (RelativeLayout) rootView.findViewById(R.id.ddtSez1);
                    final RelativeLayout sez2 = (RelativeLayout) rootView.findViewById(R.id.ddtSez2);
                    final RelativeLayout sez3 = (RelativeLayout) rootView.findViewById(R.id.ddtSez3);
                    final RelativeLayout sez4 = (RelativeLayout) rootView.findViewById(R.id.ftaccSez1);

                    View pagamentoLayout = rootView.findViewById(R.id.newInvoicePagamento);
                    View pagamentoLayout2 = rootView.findViewById(R.id.newInvoiceSelezionaPagamento);


                    // Credit notes hide the payment section. Otherwise the box is ticked when the
                    // document has payment info, or when a new non-DDT document has a preselected
                    // payment method, and its state decides whether both payment layouts start
                    // visible.
                    if (NewInvoiceActivity.me.currentInvoice.tipo_documento == FicInvoice.FicInvoiceType.NOTA_CREDITO) {
                        checkPagamento.setVisibility(View.GONE);
                        pagamentoLayout.setVisibility(View.GONE);
                        pagamentoLayout2.setVisibility(pagamentoLayout.getVisibility());
                    } else {
                        checkPagamento.setOnCheckedChangeListener(new PaymentInfoToggleListener(this, pagamentoLayout, pagamentoLayout2));
                        checkPagamento.setChecked((NewInvoiceActivity.me.currentInvoice.mostra_info_pagamento || (!NewInvoiceActivity.me.isModifica && !NewInvoiceActivity.me.isDuplica && NewInvoiceActivity.me.preselectedPaymentId.length() > 0 && NewInvoiceActivity.me.currentInvoice.tipo_documento != FicInvoice.FicInvoiceType.DDT)));
                        pagamentoLayout.setVisibility((checkPagamento.isChecked()) ? View.VISIBLE : View.GONE);
                        pagamentoLayout2.setVisibility(pagamentoLayout.getVisibility());
                    }

                    // ftacc exists only for FATTURA; other types have it forced false and its box
                    // hidden.
                    if (NewInvoiceActivity.me.currentInvoice.tipo_documento != FicInvoice.FicInvoiceType.FATTURA) {
                        NewInvoiceActivity.me.currentInvoice.ftacc = false;
                        checkFtacc.setVisibility(View.GONE);
                    }

                    // Credit notes hide the DDT options entirely. Otherwise the data block is
                    // visible while ddt or ftacc is ticked, and the toggle listeners get the
                    // section views they show or hide.
                    if (NewInvoiceActivity.me.currentInvoice.tipo_documento == FicInvoice.FicInvoiceType.NOTA_CREDITO) {
                        checkDDT.setVisibility(View.GONE);
                        ddtData.setVisibility(View.GONE);
                        labelOpzioniDDT.setVisibility(ddtData.getVisibility());
                    } else {
                        checkDDT.setChecked(NewInvoiceActivity.me.currentInvoice.ddt);
                        checkFtacc.setChecked(NewInvoiceActivity.me.currentInvoice.ftacc);
                        ddtData.setVisibility((checkDDT.isChecked() || checkFtacc.isChecked()) ? View.VISIBLE : View.GONE);
                        labelOpzioniDDT.setVisibility(ddtData.getVisibility());
                        checkDDT.setOnCheckedChangeListener(new DdtToggleListener(this, ddtData, checkDDT, checkFtacc, labelOpzioniDDT, sez1, sez2, sez3));
                        checkFtacc.setOnCheckedChangeListener(new FtaccToggleListener(this, ddtData, checkDDT, checkFtacc, labelOpzioniDDT, sez4));
                    }

                    FicEditText txtDdtData = (FicEditText) rootView.findViewById(R.id.newInvoiceDdtData);
                    txtDdtData.setDate(NewInvoiceActivity.me.currentInvoice.ddt_data);
                    txtDdtData.addDatePicker(NewInvoiceActivity.me, "Data DDT", rootView.findViewById(R.id.newInvoiceDdtDataCustom));
                    txtDdtData.addTextChangedListener(new NumberingTextWatcher(this));

                    // Spinner entries mirror Fic.me.listaMetodiPagamento by index, but index 0 is
                    // always labelled "Personalizzato" in place of that list's first method.
                    String[] lista_pagamenti = new String[Fic.me.listaMetodiPagamento.size()];

                    final int anyPos = 0;
                    // The default selection is 1, the first listed method. On new documents, a
                    // method whose id equals preselectedPaymentId wins instead, the last one if
                    // several match.
                    int selPos = 1;
                    lista_pagamenti[0] = "Personalizzato";
                    for (int j = anyPos + 1; j < Fic.me.listaMetodiPagamento.size(); j++) {
                        FicPaymentMethod mf = Fic.me.listaMetodiPagamento.get(j);
                        lista_pagamenti[j] = mf.nome_metodo;
                        if (mf.desc1.length() > 0) {
                            lista_pagamenti[j] += " - " + mf.desc1;
                        }

                        if (!NewInvoiceActivity.me.isModifica && !NewInvoiceActivity.me.isDuplica && NewInvoiceActivity.me.preselectedPaymentId.length() > 0 && NewInvoiceActivity.me.preselectedPaymentId.equals(mf.id)) {
                            selPos = j;
                        }
                    }
                    FicSpinner spPagamento = (FicSpinner) rootView.findViewById(R.id.newInvoiceSelezionaPagamentoSelect);
                    FicStringSpinnerAdapter listaAdapter = new FicStringSpinnerAdapter(NewInvoiceActivity.me, lista_pagamenti);
                    spPagamento.setAdapter(listaAdapter);
                    spPagamento.setPrompt("Metodo pagamento");

                    // hasCalled is shared by PaymentMethodSelectionListener and
                    // SpinnerResetWatcher. For edits and duplicates it is false while the saved
                    // fields are written and true afterwards.
                    FicBoolean hasCalled = new FicBoolean();

                    spPagamento.setOnItemSelectedListener(new PaymentMethodSelectionListener(this, hasCalled));

                    // New documents select a method, which reaches the selection listener. Edits
                    // and duplicates restore the stored payment method fields instead.
                    if (!NewInvoiceActivity.me.isModifica && !NewInvoiceActivity.me.isDuplica) {
                        spPagamento.setSelection(selPos);
                    } else {
                        hasCalled.setValue(false);
                        FicPaymentMethod fpm = NewInvoiceActivity.me.currentInvoice.metodo_pagamento;
                        ((EditText) rootView.findViewById(R.id.newInvoicePagamentoNome)).setText(fpm.nome_metodo);
                        ((EditText) rootView.findViewById(R.id.newInvoicePagamentoCampo1)).setText(fpm.campo1);
                        ((EditText) rootView.findViewById(R.id.newInvoicePagamentoDesc1)).setText(fpm.desc1);
                        ((EditText) rootView.findViewById(R.id.newInvoicePagamentoCampo2)).setText(fpm.campo2);
                        ((EditText) rootView.findViewById(R.id.newInvoicePagamentoDesc2)).setText(fpm.desc2);
                        ((EditText) rootView.findViewById(R.id.newInvoicePagamentoCampo3)).setText(fpm.campo3);
                        ((EditText) rootView.findViewById(R.id.newInvoicePagamentoDesc3)).setText(fpm.desc3);
                        ((EditText) rootView.findViewById(R.id.newInvoicePagamentoCampo4)).setText(fpm.campo4);
                        ((EditText) rootView.findViewById(R.id.newInvoicePagamentoDesc4)).setText(fpm.desc4);
                        ((EditText) rootView.findViewById(R.id.newInvoicePagamentoCampo5)).setText(fpm.campo5);
                        ((EditText) rootView.findViewById(R.id.newInvoicePagamentoDesc5)).setText(fpm.desc5);
                        hasCalled.setValue(true);
                    }

                    // One watcher instance is attached to all eleven payment fields.
                    SpinnerResetWatcher pagamentoCustomWatcher = new SpinnerResetWatcher(this, hasCalled, spPagamento);
                    ((EditText) rootView.findViewById(R.id.newInvoicePagamentoNome)).addTextChangedListener(pagamentoCustomWatcher);
                    ((EditText) rootView.findViewById(R.id.newInvoicePagamentoCampo1)).addTextChangedListener(pagamentoCustomWatcher);
                    ((EditText) rootView.findViewById(R.id.newInvoicePagamentoDesc1)).addTextChangedListener(pagamentoCustomWatcher);
                    ((EditText) rootView.findViewById(R.id.newInvoicePagamentoCampo2)).addTextChangedListener(pagamentoCustomWatcher);
                    ((EditText) rootView.findViewById(R.id.newInvoicePagamentoDesc2)).addTextChangedListener(pagamentoCustomWatcher);
                    ((EditText) rootView.findViewById(R.id.newInvoicePagamentoCampo3)).addTextChangedListener(pagamentoCustomWatcher);
                    ((EditText) rootView.findViewById(R.id.newInvoicePagamentoDesc3)).addTextChangedListener(pagamentoCustomWatcher);
                    ((EditText) rootView.findViewById(R.id.newInvoicePagamentoCampo4)).addTextChangedListener(pagamentoCustomWatcher);
                    ((EditText) rootView.findViewById(R.id.newInvoicePagamentoDesc4)).addTextChangedListener(pagamentoCustomWatcher);
                    ((EditText) rootView.findViewById(R.id.newInvoicePagamentoCampo5)).addTextChangedListener(pagamentoCustomWatcher);
                    ((EditText) rootView.findViewById(R.id.newInvoicePagamentoDesc5)).addTextChangedListener(pagamentoCustomWatcher);

                    // The DDT number is always restored; the other shipping fields only when ddt
                    // is set.
                    if (NewInvoiceActivity.me.currentInvoice != null) {
                        ((EditText) rootView.findViewById(R.id.newInvoiceDdtNumero)).setText(NewInvoiceActivity.me.currentInvoice.ddt_numero);
                        if (NewInvoiceActivity.me.currentInvoice.ddt) {
                            txtDdtData.setDate(NewInvoiceActivity.me.currentInvoice.ddt_data);
                            ((EditText) rootView.findViewById(R.id.newInvoiceDdtNumero)).setText(NewInvoiceActivity.me.currentInvoice.ddt_numero);
                            ((EditText) rootView.findViewById(R.id.newInvoiceDdtColli)).setText(NewInvoiceActivity.me.currentInvoice.ddt_colli);
                            ((EditText) rootView.findViewById(R.id.newInvoiceDdtPeso)).setText(NewInvoiceActivity.me.currentInvoice.ddt_peso);
                            ((EditText) rootView.findViewById(R.id.newInvoiceDdtCausale)).setText(NewInvoiceActivity.me.currentInvoice.ddt_causale);
                            ((EditText) rootView.findViewById(R.id.newInvoiceDdtTrasportatore)).setText(NewInvoiceActivity.me.currentInvoice.ddt_trasportatore);
                            ((EditText) rootView.findViewById(R.id.newInvoiceDdtLuogo)).setText(NewInvoiceActivity.me.currentInvoice.ddt_luogo);
                            ((EditText) rootView.findViewById(R.id.newInvoiceDdtAnnotazioni)).setText(NewInvoiceActivity.me.currentInvoice.ddt_annotazioni);
                        }
                    }

                    // Marks the final page as built.
                    NewInvoiceActivity.me.stepReady[step] = false;
                    break;
            }

            // Returns the new view. For a step outside 0 to 3 it returns rootView as it was, which
            // is null on a first build.
            return rootView;
        }
    }
}
