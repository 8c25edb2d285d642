/*
 * Runs the screen for creating, editing or duplicating an expense or a credit note, spread over
 * pager tabs built by ExpenseStepFragment: general data, attachment, items and payments.
 * onFicCreate chooses or builds the FicExpense the form works on, sets the title and wires the
 * pager. For edit or duplicate it also requests the full record from the server. Saving goes
 * through sendExpenseData, which uses saveTabsData to copy the tab views back into currentExpense
 * and validate them, then hands the expense to an add, edit or total API call whose handler class
 * gets this activity. Attachments arrive through onActivityResult from the camera or a file
 * picker, and images pass through ImageEditorActivity first. The static me field is shared state:
 * fragments reset it and read the activity's fields through it, so one live instance at a time is
 * assumed.
 */
package com.qualenor.qualenor;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.qualenor.qualenor.adapters.ExpenseItemListAdapter;
import com.qualenor.qualenor.adapters.ExpenseTrancheListAdapter;
import com.qualenor.qualenor.adapters.FicDropdownAdapter;
import com.qualenor.qualenor.adapters.FicStringSpinnerAdapter;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.api.ApiRequest;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicAnimatedButton;
import com.qualenor.qualenor.components.FicAnimatedImageButton;
import com.qualenor.qualenor.components.FicAutocompleteEditText;
import com.qualenor.qualenor.components.FicCheckBox;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.components.FicNewToast;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.components.TouchImageView;
import com.qualenor.qualenor.models.FicCurrency;
import com.qualenor.qualenor.models.FicExpense;
import com.qualenor.qualenor.models.FicExpenseItem;
import com.qualenor.qualenor.models.FicExpenseTranche;
import com.qualenor.qualenor.models.FicIvaValue;
import com.qualenor.qualenor.models.FicPaymentMethod;
import com.qualenor.qualenor.models.FicProduct;
import com.qualenor.qualenor.models.FicSupplier;
import com.ipaulpro.afilechooser.utils.FileUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.viewpagerindicator.TabPageIndicator;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;

import unnamed.AddExpenseHandler;
import unnamed.AmortizationSpinnerListener;
import unnamed.ArticlesToggleListener;
import unnamed.AttachmentClickListener;
import unnamed.AttachmentLoadingListener;
import unnamed.AttachmentMenuListener;
import unnamed.CurrencySpinnerListener;
import unnamed.EditExpenseHandler;
import unnamed.ExpenseDetailsHandler;
import unnamed.ExpenseItemProductHandler;
import unnamed.ExpenseMenuItemListener;
import unnamed.ExpensePagerAdapter;
import unnamed.ExpenseTabChangeListener;
import unnamed.OpenAllegatoTask;
import unnamed.PermissionRequestTask;
import unnamed.ProductsLoadHandler;
import unnamed.SupplierPickClickListener;
import unnamed.SuppliersLoadHandler;
import unnamed.TotalUpdateHandler;

public class NewExpenseActivity extends FicActivity {
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    /**
     * Holds the most recently created instance; onFicCreate replaces it, and each
     * ExpenseStepFragment resets it from Fic.me.aNewExpense whenever it builds its view.
     */
    public static NewExpenseActivity me;

    public ViewPager pager;
    public TabPageIndicator indicator;

    /**
     * Click listener for choosing an attachment, created together with the instance and holding a
     * reference back to it.
     */
    public View.OnClickListener selezionaAllegatoListener = new AttachmentClickListener(this);

    /**
     * Twelve payment-term labels: immediate, offsets of 8 to 120 days, offsets of 30 to 120 days
     * from month end, then a custom choice last.
     */
    public static String[] listaTermini = {
            "Immediato", "+ 8 giorni", "+ 14 giorni", "+ 30 giorni", "+ 60 giorni", "+ 90 giorni",
            "+ 120 giorni", "+ 30 gg.f.mese", "+ 60 gg.f.mese", "+ 90 gg.f.mese", "+ 120 gg.f.mese",
            "Personalizzato"
    };

    /**
     * True only when the intent carried "modifica"; it decides between add and edit on save and
     * whether the server id is kept.
     */
    public boolean isModifica = false;
    public boolean isDuplica = false;
    public String caller = null;
    public boolean detailsLoaded = false;
    /**
     * When true, the attach menu item asks before replacing the file. The attachment tab sets it
     * to true when it finds a path and never sets it back to false.
     */
    public boolean allegato = true;
    /**
     * Recomputed each time the attachment tab is built: false means the file gets a format label
     * and icon instead of an image preview.
     */
    public boolean mostraAllegato = true;
    /**
     * Set by aggiornaAllegato when a new local file is chosen; allegatoPath then holds that file's
     * path, and the attachment tab prefers it over the server file.
     */
    public boolean caricaAllegato = false;
    public String allegatoPath = null;
    public double currentNet = 0.0;
    public double currentIva = 0.0;
    /**
     * currentTotal is the figure mostraDifferenza puts on the total button and compares the
     * payment tranches against.
     */
    public double currentTotal = 0.0;

    /**
     * Filled in when the items (step 2) and payments (step 3) fragments build their views; the
     * showFieldError variants that scroll a list need the matching one to be non-null.
     */
    public ListView articoliListView;
    public ListView pagamentiListView;

    /**
     * In "take" mode this is the same object as Fic.me.selectedExpense, so form changes land on it
     * directly; edit and duplicate use selectedExpense.copy() instead.
     */
    public FicExpense currentExpense;
    public ArrayList<String> listaIvaInterna;
    public ArrayList<String> listaMetodiPagamento;
    /**
     * Item mode flag: the general tab's checkbox starts from it, and abilitaArticoli changes it
     * and rebuilds the pager.
     */
    public boolean mostraArticoli = false;
    /**
     * Static, so a picked supplier outlives the instance; saveTabsData links its id only while the
     * typed name still equals its nome.
     */
    public static FicSupplier currentSupplier;

    public int currentTab;

    //Parametri per foto
    public static final int ALLEGATO_REQUEST_CODE = 6384;
    /**
     * Request codes told apart in onActivityResult: ALLEGATO_REQUEST_CODE for the file picker,
     * this one for the camera. The barcode scanner uses 2.
     */
    public static final int CAMERA_REQUEST_CODE = 6385;
    /**
     * URI handed to the camera app as its output target; on API 23 and above it is a FileProvider
     * content URI, otherwise a file URI.
     */
    public Uri captureFileUri = null;
    /**
     * Plain "file:" form of the same capture path, kept because the camera result needs a
     * filesystem path even when captureFileUri is a content URI.
     */
    String captureUriString = null;

    /**
     * Reads the mode from the intent, builds or copies the expense, sets the title and screen
     * name, formats the payment-method labels, then creates the pager and its tab indicator.
     */
    @Override
    protected void onFicCreate(Bundle savedInstanceState) {
        // A previous instance still held in me has its pager passed to Utils.azzeraPager and is
        // dropped before this instance takes over the static reference.
        if (me != null) {
            Utils.azzeraPager(me.pager);
            me = null;
        }

        me = this;

        showActionBar(true);
        detailsLoaded = false;
        // Reset here; the payments fragment sets it again once its list is built.
        pagamentiListView = null;

        final Intent inbound = getIntent();
        isModifica = inbound.getBooleanExtra("modifica", false);
        isDuplica = inbound.getBooleanExtra("duplica", false);
        caller = inbound.getStringExtra("caller");
        // All four extras default to false or null, so a bare intent opens a new, blank expense.
        boolean fromMain = inbound.getBooleanExtra("take", false);

        final String title;

        if (isModifica)
            getSupportActionBar().setLogo(R.drawable.ic_action_wrench);
        else
            getSupportActionBar().setLogo(R.drawable.ic_action_add_light);

        // Edit and duplicate both start from a copy of the selected expense; neither branch sets
        // tipo, so the copied document type is kept.
        if (isModifica) {
            currentExpense = (FicExpense) Fic.me.selectedExpense.copy();
        } else if (isDuplica) {
            currentExpense = (FicExpense) Fic.me.selectedExpense.copy();
        } else {
            if (!fromMain) {
                // A new expense starts with one blank item and one payment tranche dated with the
                // expense's own date, so both list tabs have a row to edit.
                currentExpense = new FicExpense();
                currentExpense.lista_articoli.add(new FicExpenseItem());
                FicExpenseTranche tranche = new FicExpenseTranche(currentExpense, currentExpense.data);
                currentExpense.lista_pagamenti.add(tranche);
            } else {
                currentExpense = Fic.me.selectedExpense;
            }

            // Only new and "take" expenses get their type from the "tipo" extra, and isExpense()
            // below depends on it to pick the title.
            currentExpense.tipo = inbound.getStringExtra("tipo");
        }

        //Imposto il titolo in base alla tipologia di documento
        if (isModifica) {
            // Only edits get a "Modifica" title; a duplicate is titled as a new expense or a new
            // credit note.
            if (currentExpense.isExpense()) {
                title = "Modifica spesa";
            } else {
                title = "Modifica nota di credito";
            }
        } else {
            if (currentExpense.isExpense()) {
                title = "Nuova spesa";
            } else {
                title = "Nuova nota di credito";
            }
        }

        setTitle(title);

        //Invio il nome della schermata
        String ga_string = title.toUpperCase().replaceAll(" ", "_");
        // The screen name is the title in upper case with spaces turned into underscores; for
        // example "Nuova spesa" is sent as "NUOVA_SPESA".
        String ga_desc = "" + ga_string;
        Fic.me.sendScreen(ga_desc);

        // crea il contentview
        mainLayout.setContentView(R.layout.activity_pager);
        setContentView(mainLayout);

        // Each label is "nome_metodo - desc1", or just the name when desc1 is empty; for example
        // name "Cash" with desc1 "Till 1" gives "Cash - Till 1".
        me.listaMetodiPagamento = new ArrayList<String>();
        for (FicPaymentMethod pm : Fic.me.listaMetodiPagamento) {
            if (pm.desc1.length() > 0) {
                me.listaMetodiPagamento.add(pm.nome_metodo + " - " + pm.desc1);
            } else {
                me.listaMetodiPagamento.add(pm.nome_metodo);
            }
        }

        currentTab = 0;

        ExpensePagerAdapter sampleFragmentPagerAdapter = new ExpensePagerAdapter(this, getSupportFragmentManager());

        pager = (ViewPager) findViewById(R.id.pager);
        // With a limit of 6 the pager keeps up to six pages on each side of the current one, so
        // the tab views that saveTabsData and setCurrency read stay alive when the user moves to
        // another tab.
        pager.setOffscreenPageLimit(6);
        pager.setAdapter(sampleFragmentPagerAdapter);

        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(pager);
        // Page changes reach ExpenseTabChangeListener through the indicator, since the indicator
        // is now bound to the pager.
        indicator.setOnPageChangeListener(new ExpenseTabChangeListener(this));

        // Edit and duplicate need the full record, so the pager is hidden and
        // Api.getExpenseDetails is asked for it by id, with ExpenseDetailsHandler receiving the
        // result.
        if (isModifica || isDuplica) {
            pager.setVisibility(View.GONE);
            Api.getExpenseDetails(new ExpenseDetailsHandler(this, this), currentExpense.id);
        }
    }

    /**
     * Returns the cached root view of a step's fragment, or null if the adapter, its fragments
     * array or that fragment is missing. step must be a valid index into the array, and callers
     * must handle null.
     */
    public View getStepFragmentView(int step) {
        FLog.i("Fragment " + step);
        ExpensePagerAdapter adapter = (ExpensePagerAdapter) pager.getAdapter();
        if (adapter == null || adapter.fragments == null || adapter.fragments[step] == null) return null;
        return adapter.fragments[step].rootView;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.expense, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        // Home acts as back. The attachment item first moves to tab 1, then either asks whether to
        // replace the existing file or goes straight to selezionaAllegato.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.add_attachment:
                pager.setCurrentItem(1,true);

                if (allegato) {
                    FicNewDialog dialog = FicNewDialog.newInstance(this);
                    dialog.setHeaderTitle("Attenzione");
                    dialog.setHeaderMessage("E' possibile allegare un solo file.\nSostituire il precedente?");
                    // Choice ids 0 (replace) and 1 (cancel) are the values AttachmentMenuListener
                    // receives.
                    dialog.add(0, "Sostituisci", 1, R.drawable.ic_action_attach_light);
                    dialog.add(1, "Annulla", 0, R.drawable.ic_action_undo);
                    dialog.setOnItemSelectedListener(new AttachmentMenuListener(this));
                    dialog.show();
                } else {
                    selezionaAllegato();
                }
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    public void notifyTitleChanged() {
        indicator.notifyDataSetChanged();
    }

    /**
     * Setting the same adapter again after null makes the pager rebuild its pages. Setting the
     * adapter resets the position, so the current index is saved first and restored without
     * animation.
     */
    public void notifyPagerUpdated() {
        int n = pager.getCurrentItem();
        ExpensePagerAdapter adapter = (ExpensePagerAdapter) pager.getAdapter();
        pager.setAdapter(null);
        pager.setAdapter(adapter);
        pager.setCurrentItem(n, false);
    }

    //Gestione salvataggio delle spese
    public void saveExpense(View v) {
        // Button entry point that takes a View; it saves without the total preview.
        sendExpenseData(false);
    }

    /**
     * With showTotal it only asks the server to compute the total. Otherwise it records the
     * category in the shared category list and then adds or edits. Duplicates go through add,
     * because isModifica is false for them.
     */
    public void sendExpenseData(boolean showTotal) {
        if (saveTabsData(showTotal, true)) {
            if (showTotal) {
                Api.totalExpense(new TotalUpdateHandler(this, me), MainActivity.selectedYear, currentExpense);
            } else {
                Utils.addStringToList(Fic.me.listaCategorieSpese, currentExpense.categoria);

                if (!isModifica) {
                    me.showToast("Aggiunta in corso...");
                    Api.addExpense(new AddExpenseHandler(this, me, mainLayout), MainActivity.selectedYear, currentExpense);
                } else {
                    me.showToast("Modifica in corso...");
                    Api.editExpense(new EditExpenseHandler(this, me, mainLayout), MainActivity.selectedYear, currentExpense);
                }
            }
        }
    }

    /**
     * Copies the tab views into currentExpense and returns false at the first validation failure,
     * after the error has been shown. checkData false skips the checks but still copies the
     * values.
     */
    public boolean saveTabsData(boolean showTotal, boolean checkData) {
        // Focus is cleared first so that any focus-loss handling of the field being edited runs
        // before its text is read.
        if (getCurrentFocus() != null) {
            getCurrentFocus().clearFocus();
        }

        if (!isModifica) {
            // Anything that is not an edit, duplicates included, is sent with id -1; only edits
            // keep the server id.
            currentExpense.id = -1;
        }

        // If the general tab has no view yet, its fields are left as they are and only the payment
        // rows are read.
        View view = getStepFragmentView(0);

        if (view != null) {
            currentExpense.nome = ((FicEditText) view.findViewById(R.id.expense_nome)).getText().toString();

            // A missing supplier name blocks a save but not a total preview, because the error
            // path runs only when showTotal is false.
            if (checkData && currentExpense.nome.length() <= 0) {
                if (!showTotal) {
                    showFieldError("Nome fornitore mancante", 0, view.findViewById(R.id.expense_nome));
                    return false;
                }
            }

            // The supplier id is kept only when the typed name matches currentSupplier.nome
            // exactly; any change to the name sends -1.
            if (currentSupplier != null && currentExpense.nome.compareTo(currentSupplier.nome) == 0) {
                currentExpense.id_fornitore = currentSupplier.idFornitore;
            } else {
                currentExpense.id_fornitore = -1;
            }

            currentExpense.data = Utils.stringToDate(((FicEditText) view.findViewById(R.id.expense_data_acquisto)).getText().toString());
            currentExpense.numero_fattura = ((FicEditText) view.findViewById(R.id.expense_numero_fattura)).getText().toString();

            // A new FicCurrency is built from the parsed rate, with 0.0 as the fallback. If the
            // result is 0.0, the rate saved just before is put back, so an empty or unparsable
            // field keeps the old rate, for example 1.1.
            double cambio = currentExpense.valuta.cambio;
            currentExpense.valuta = new FicCurrency(currentExpense.valuta.codice, currentExpense.valuta.simbolo,
                    Parser.parseDouble(((FicEditText) view.findViewById(R.id.expense_cambio)).getText().toString(), 0.0));

            if (currentExpense.valuta.cambio == 0.0) {
                currentExpense.valuta.cambio = cambio;
            }

            currentExpense.ritenuta_previdenziale = Parser.parseDouble(((FicEditText) view.findViewById(R.id.expense_rit_prev)).getText().toString(), 0.0);
            currentExpense.ritenuta_acconto = Parser.parseDouble(((FicEditText) view.findViewById(R.id.expense_rit_acconto)).getText().toString(), 0.0);

            // Deducibility and VAT deductibility fall back to 100.0 rather than 0.0 when their
            // fields give no value.
            currentExpense.deducibilita_tasse = Parser.parseDouble(((FicEditText) view.findViewById(R.id.expense_deducibilita)).getText().toString(), 100.0);
            currentExpense.detraibilita_iva = Parser.parseDouble(((FicEditText) view.findViewById(R.id.expense_detraibilita)).getText().toString(), 100.0);

            currentExpense.centro_costo = ((FicEditText) view.findViewById(R.id.expense_centro_costo)).getText().toString();
            currentExpense.categoria = ((FicAutocompleteEditText) view.findViewById(R.id.expense_categoria)).getText().toString();
            currentExpense.descrizione = ((FicEditText) view.findViewById(R.id.expense_descrizione)).getText().toString();

            // Item mode applies only to expenses; for a credit note mArticoli is always false,
            // whatever the checkbox shows.
            currentExpense.mArticoli = currentExpense.isExpense() && (((FicCheckBox) view.findViewById(R.id.expense_articli)).isChecked());

            currentExpense.importo_totale = 0.0;

            // Outside item mode, net and VAT come from the fields. In item mode both are zeroed
            // and the items tab must have at least one row.
            if (!currentExpense.mArticoli) {
                currentExpense.importo_netto = Parser.parseDouble(((FicEditText) view.findViewById(R.id.expense_netto)).getText().toString(), 0.0);
                currentExpense.importo_iva = Parser.parseDouble(((FicEditText) view.findViewById(R.id.expense_iva)).getText().toString(), 0.0);
            } else {
                currentExpense.importo_netto = 0;
                currentExpense.importo_iva = 0;

                if (currentExpense.isExpense()) {
                    if (checkData && currentExpense.lista_articoli.size() <= 0) {
                        showFieldError("Inserisci almeno un articolo", 2);
                        return false;
                    }

                    // Items are renumbered by list position; for example three rows get ordine 0,
                    // 1 and 2.
                    int item_order = 0;
                    for (FicExpenseItem item : currentExpense.lista_articoli) {
                        item.ordine = item_order;
                        item_order++;
                    }
                }
            }
        }

        boolean importiValidi = true;

        int order = 0;
        // Rows with no cell view (never drawn) keep their stored values. order still counts them,
        // so it equals the list position passed to setSelection.
        for (FicExpenseTranche tranche : currentExpense.lista_pagamenti) {
            View tranche_view = tranche.mCellView;
            if (tranche_view != null) {
                tranche.importo = Utils.parseCurrency(((FicEditText) tranche_view.findViewById(R.id.expense_tranche_row_paid_value)).getText().toString());
                tranche.data_scadenza = Utils.stringToDate(((FicEditText) tranche_view.findViewById(R.id.expense_tranche_row_deadline_edit)).getText().toString());
                tranche.data_saldo = Utils.stringToDate(((FicEditText) tranche_view.findViewById(R.id.expense_tranche_row_id_paid_edit)).getText().toString());

                // A zero amount is accepted; the first negative amount stops the loop and shows
                // the error on tab 3.
                if (checkData && tranche.importo < 0) {
                    showFieldErrorPagamento("L'importo di un pagamento non può essere negativo", 3, tranche_view.findViewById(R.id.expense_tranche_row_paid_value), order);
                    importiValidi = false;
                    break;
                }
            }
            order++;
        }

        // True also when the general tab had no view, since only the payment check can fail in
        // that case.
        return importiValidi;
    }

    public void cancel(View v) {
        // Layout click target; behaves like the back button.
        onBackPressed();
    }

    public void showTotal(View v) {
        // Layout click target for the total preview, which skips the supplier-name check.
        sendExpenseData(true);
    }

    //Campo errato
    public void showFieldError(String error, int tab) {
        // Switches to the tab holding the bad field with animation, then shows the message with a
        // warning icon.
        pager.setCurrentItem(tab, true);
        me.showToast(error, R.drawable.ic_action_warning);
    }

    public void showFieldError(String error, int tab, View v) {
        pager.setCurrentItem(tab, true);
        if (v != null) {
            v.requestFocus();
        }
        me.showToast(error, R.drawable.ic_action_warning);
    }

    public void showFieldErrorArticolo(String error, int tab, View v, int articolo) {
        pager.setCurrentItem(tab, true);
        // Scrolls the items list to the given row index; articoliListView must already be set by
        // the items fragment.
        articoliListView.setSelection(articolo);

        if (v != null) {
            v.requestFocus();
        }

        me.showToast(error, R.drawable.ic_action_warning);
    }

    public void showFieldErrorPagamento(String error, int tab, View v, int pagamento) {
        pager.setCurrentItem(tab, true);
        // Same as the items variant, but for pagamentiListView, which is null until the payments
        // tab is built.
        pagamentiListView.setSelection(pagamento);

        if (v != null) {
            v.requestFocus();
        }

        me.showToast(error, R.drawable.ic_action_warning);
    }

    //Gestione fornitori
    public void ricercaFornitori(String ricerca, ArrayList<FicSupplier> listaFornitori, FicListDialog dialog) {
        // The dialog shows its loading state while Api.getSuppliers runs with the search text; the
        // list and dialog are passed along to SuppliersLoadHandler.
        dialog.setListLoading(true);
        Api.getSuppliers(new SuppliersLoadHandler(this, me, mainLayout, listaFornitori, dialog), ricerca);
    }

    //Gestione valute
    public void setCurrency(FicCurrency currency) {
        // Refreshes the total button first, using the symbol of currentExpense.valuta rather than
        // the currency argument.
        mostraDifferenza(false);

        ExpensePagerAdapter adapter = (ExpensePagerAdapter) pager.getAdapter();
        ExpenseStepFragment fragment0 = adapter.fragments[0];
        if (fragment0 != null && fragment0.rootView != null) {
            View view = fragment0.rootView;
            if (view != null) {
                // The exchange-rate label and field show only for codes other than "EUR", for
                // example "Cambio EUR/USD:". INVISIBLE keeps their layout space.
                boolean visible = currency.codice.compareTo("EUR") != 0;

                view.findViewById(R.id.cambio_label).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                view.findViewById(R.id.expense_cambio).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

                ((FicTextView) view.findViewById(R.id.cambio_label)).setText("Cambio EUR/" + currency.codice + ":");

                ((FicTextView) view.findViewById(R.id.netto_currency)).setText(currency.simbolo);
                ((FicTextView) view.findViewById(R.id.iva_currency)).setText(currency.simbolo);
                ((FicTextView) view.findViewById(R.id.rit_acconto_currency)).setText(currency.simbolo);
                ((FicTextView) view.findViewById(R.id.rit_prev_currency)).setText(currency.simbolo);
            }
        }

        // Only rows that have been drawn get the new symbol; rows with a null mCellView are
        // skipped.
        for (FicExpenseItem item : currentExpense.lista_articoli) {
            View view = item.mCellView;
            if (view != null) {
                ((TextView) view.findViewById(R.id.new_expense_row_product_valuta)).setText(currency.simbolo);
                ((TextView) view.findViewById(R.id.new_expense_row_product_total_valuta)).setText(currency.simbolo);
            }
        }

        for (FicExpenseTranche tranche : currentExpense.lista_pagamenti) {
            View view = tranche.mCellView;
            if (view != null) {
                ((TextView) view.findViewById(R.id.expense_tranche_row_euro)).setText(currency.simbolo);
            }
        }
    }

    @Override
    public void onActionBarTitleClick(View v) {
        // Ignored while mainLayout is not touchable.
        if (mainLayout.isTouchable())
            onBackPressed();
    }

    public void selezionaAllegato() {
        // Asks MainActivity.me whether camera, read-storage or write-storage permission is still
        // needed. The dialog opens directly only when none is; otherwise PermissionRequestTask is
        // posted to the UI thread.
        if (!MainActivity.me.needPermission(Manifest.permission.CAMERA) &&
                !MainActivity.me.needPermission(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                !MainActivity.me.needPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openAllegatoDialog();
        } else {
            runOnUiThread(new PermissionRequestTask(this));
        }
    }

    public void openAllegatoDialog() {
        FicNewDialog dialog = FicNewDialog.newInstance(this);
        dialog.setHeaderTitle("Seleziona un allegato");

        // The photo option, choice id 0, is offered only when a camera is available; the file
        // option is always choice 1.
        if (Utils.isCameraAvaiable(this)) {
            dialog.add(0, "Scatta una foto", 0, R.drawable.ic_action_camera_2);
        }

        dialog.add(1, "Immagine o file esistente", 0, R.drawable.ic_action_picture);
        dialog.setOnItemSelectedListener(new ExpenseMenuItemListener(this));
        dialog.show();
    }

    public void confirmCameraAndStorageRWPermission(boolean permissionGranted) {
        if (permissionGranted) {
            // OpenAllegatoTask runs 100 ms later on the Timer's own thread, not on the UI thread.
            new Timer().schedule(new OpenAllegatoTask(this), 100);
        } else {
            FicNewToast.showToast(me, "Devi concedere le autorizzazioni richieste per utilizzare questa funzione.", R.drawable.ic_action_warning);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Permesso concesso solo se tutte le autorizzazioni sono state accettate
        boolean gotPermission = (grantResults.length > 0);
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) gotPermission = false;
        }

        switch (requestCode) {
            // Only request code 5342 is acted on; other codes are ignored.
            case 5342:
                confirmCameraAndStorageRWPermission(gotPermission);
                break;

            default:
                break;
        }
    }

    public void apriEditor(String path) {
        // The file is decoded with Utils.readScaledBitmap and passed to Utils.scaleBitmap with
        // 2048 before the editor opens.
        apriEditor(Utils.scaleBitmap(Utils.readScaledBitmap(path), 2048));
    }

    public void apriEditor(Bitmap bmp) {
        // The bitmap goes to the editor through its static field, and its static me is cleared
        // before start; the editor is started without a request code.
        ImageEditorActivity.currentImage = bmp;
        ImageEditorActivity.me = null;

        Intent i = new Intent(this, ImageEditorActivity.class);
        startActivity(i);
    }

    public void aggiornaAllegato(String path) {
        // Records a non-image file chosen locally and rebuilds the pager so the attachment tab can
        // show it; uploading is left to the caricaAllegato methods.
        allegatoPath = path;
        caricaAllegato = true;
        notifyPagerUpdated();
    }

    public void caricaAllegato(String path) {
        // The whole file is read into memory, and its extension comes from the path.
        caricaAllegato(Utils.readFile(path), FileUtils.getExtension(path));
    }

    public void caricaAllegato(byte[] data, String extension) {
        // Uses currentExpense.id as it stands at the time of the call; saveTabsData sets it to -1
        // for anything but edits.
        Api.loadAttachment(this, currentExpense.id, data, extension);
    }

    //Gestione dei singoli articoli della spesa
    public void abilitaArticoli(boolean articoli) {
        // Stores the flag, then rebuilds the pages and tab titles; the general tab's manual amount
        // block is hidden in item mode and shown otherwise.
        mostraArticoli = articoli;
        notifyPagerUpdated();
        notifyTitleChanged();

        ExpensePagerAdapter adapter = (ExpensePagerAdapter) pager.getAdapter();

        if (adapter.fragments[0] != null && adapter.fragments[0].rootView != null) {
            adapter.fragments[0].rootView.findViewById(R.id.expense_importo).setVisibility(mostraArticoli ? View.GONE : View.VISIBLE);
        }
    }

    public void mostraDifferenza(boolean pagamenti) {
        mostraDifferenza(pagamenti, false);
    }

    public void mostraDifferenza(boolean pagamenti, boolean corretto) {
        // Always refreshes the total button with currentTotal and the expense's currency symbol.
        FicAnimatedButton totale = (FicAnimatedButton) findViewById(R.id.expense_totale);
        totale.setText(Utils.getImportoString(currentTotal) + " " + me.currentExpense.valuta.simbolo);

        if (pagamenti) {
            // Tranches are summed with BigDecimal.valueOf, which works from each double's decimal
            // string. So a total of 0.3 against tranches of 0.1 and 0.2 gives a difference of
            // exactly 0 and no toast.
            BigDecimal importoPagamenti = BigDecimal.ZERO;
            String messaggio = "";

            for (FicExpenseTranche tranche : currentExpense.lista_pagamenti) {
                importoPagamenti = importoPagamenti.add(BigDecimal.valueOf(tranche.importo));
            }

            double differenza = BigDecimal.valueOf(currentTotal).subtract(importoPagamenti).doubleValue();

            // A positive difference is a shortfall and a negative one a surplus, shown as its
            // absolute value. corretto switches to past tense with a note that the amount was
            // corrected, and shows even at zero, where the surplus wording is used.
            if (differenza != 0 || corretto) {
                if (corretto) {
                    messaggio = (differenza > 0.0) ? "Mancavano ancora " : "Avanzavano ";
                } else {
                    messaggio = (differenza > 0.0) ? "Mancano ancora " : "Avanzano ";
                }

                messaggio += Utils.getImportoString(Math.abs(differenza)) + " " + me.currentExpense.valuta.simbolo;

                if (corretto) {
                    messaggio += ", ho corretto l'importo.";
                } else {
                    messaggio += ".";
                }

                showToast(messaggio, R.drawable.ic_action_warning);
            }
        }
    }

    public void ricercaProdotti(String ricerca, ArrayList<FicProduct> listaProdotti, FicListDialog dialog) {
        dialog.setListLoading(true);
        // Same pattern as the supplier search, with Api.getProducts and ProductsLoadHandler.
        Api.getProducts(new ProductsLoadHandler(this, me, mainLayout, listaProdotti, dialog), ricerca);
    }

    public void productCodeScan() {
        // The scanner's static me is cleared, then it is started with request code 2, which
        // onActivityResult handles.
        BarCodeActivity.me = null;

        Intent intent = new Intent(me, BarCodeActivity.class);
        me.startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch handles one request code. super.onActivityResult runs after the switch for
        // every result.
        switch (requestCode) {
            // Barcode – richiamato dall'activity per catturare il codice a barre
            case 2:
                // The scanner reports success as result code 1 and puts the code in the
                // "result_string" extra.
                if (resultCode == 1) {
                    try {
                        String resultString = data.getStringExtra("result_string");
                        me.currentExpense.lista_articoli.size();

                        // Eventualmente resetta la prima riga invece di aggiungere
                        FicExpenseItem item = new FicExpenseItem();
                        item.codice = resultString;

                        // Se la lista è composta da una riga sola
                        if (currentExpense.lista_articoli.size() == 1) {
                            // Ottiene l'item e verifica se è completamente vuoto
                            FicExpenseItem tempItem = currentExpense.lista_articoli.get(0);

                            // A single row with empty code, empty name and zero net price is
                            // treated as the blank starter row and replaced, so the scanned item
                            // does not end up as a second row.
                            if (tempItem.codice.length() == 0 && tempItem.nome.length() == 0 && tempItem.prezzo_netto == 0)
                                currentExpense.lista_articoli.remove(0);
                        }

                        // Aggiunge il nuovo item alla lista
                        currentExpense.lista_articoli.add(item);


                        // Aggiorno il titolo del tab
                        if (articoliListView != null)
                            notifyTitleChanged();

                        // Esegue la richiesta alle API
                        ApiRequest apiRequestItem = new ApiRequest("app/prodotti");
                        // The scanned code is sent as "cod" to "app/prodotti".
                        // ExpenseItemProductHandler gets the new item object, which is already in
                        // the list.
                        apiRequestItem.setJSONParam("cod", resultString);
                        apiRequestItem.executeJSON(new ExpenseItemProductHandler(this, me, me.mainLayout, item));
                    } catch (Exception e) {
                        // do nothing
                    }
                }
                break;

            case ALLEGATO_REQUEST_CODE:
                // Content URIs with the tested cloud-document storage prefix are refused. Other
                // picks are resolved to a path: invalid extensions are rejected, images go to the
                // editor, and other files are attached directly.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Uri uri = data.getData();

                        try {
                            if (uri.toString().startsWith("content://com.google.android.apps.docs.storage/")) {
                                FicNewDialog.showSimpleAlert(this, "Attenzione", "I file di Google Drive non sono supportati per il momento");
                            } else {
                                String path = FileUtils.getPath(this, uri);
                                String extension = FileUtils.getExtension(path);

                                if (!Utils.isValidExtension(extension)) {
                                    FicNewDialog.showSimpleAlert(this, "Attenzione", "Il file selezionato non può essere utilizzato come allegato");
                                } else if (Utils.isValidImageExtension(extension)) {
                                    apriEditor(path);
                                } else {
                                    aggiornaAllegato(path);
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while resolving the pick, such as a URI that yields no
                            // path, ends in the same alert as an invalid file.
                            FLog.i("File select error: " + e.toString());
                            FicNewDialog.showSimpleAlert(this, "Attenzione", "Il file selezionato non può essere utilizzato come allegato");
                        }
                    }
                }
                break;

            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    try {
                        // The path comes from captureUriString, because captureFileUri may be a
                        // content URI on API 23 and above.
                        final String foto = Uri.parse(captureUriString).getPath();
                        final File mFile = new File(foto);

                        ContentValues values = new ContentValues();
                        values.put(Images.Media.TITLE, captureFileUri.getLastPathSegment());
                        values.put(Images.Media.DESCRIPTION, "ExpenseBook");
                        values.put(Images.Media.DATE_TAKEN, System.currentTimeMillis());
                        // The bucket id is the hashCode of the lower-cased full path, and the
                        // bucket name is the lower-cased file name; the row is then inserted into
                        // external images.
                        values.put(Images.ImageColumns.BUCKET_ID, mFile.toString().toLowerCase(Locale.US).hashCode());
                        values.put(Images.ImageColumns.BUCKET_DISPLAY_NAME, mFile.getName().toLowerCase(Locale.US));
                        values.put("_data", mFile.getAbsolutePath());

                        ContentResolver cr = getContentResolver();
                        cr.insert(Images.Media.EXTERNAL_CONTENT_URI, values);

                        // Scaled the same way as a picked image before the editor opens; any
                        // failure shows an alert.
                        final Bitmap currentImage = Utils.scaleBitmap(Utils.readScaledBitmap(foto), 2048);
                        apriEditor(currentImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FicNewDialog.showSimpleAlert(this, "Attenzione", "Impossibile utilizzare la foto scattata come allegato");
                    }
                }
                break;

            default:
                break;
        }

        // Runs after the switch, so the base class sees every result, including those handled
        // here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static void launchCamera(NewExpenseActivity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no app can handle image capture.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            File imgFile = Utils.getOutputMediaFile();
            activity.captureUriString = "file:" + imgFile.getAbsolutePath();

            if (Build.VERSION.SDK_INT >= 23) {
                // On API 23 and above the file is exposed through FileProvider with this
                // authority, which must match a provider declared in the manifest; MainActivity.me
                // serves as the context.
                activity.captureFileUri = FileProvider.getUriForFile(MainActivity.me, "com.qualenor.qualenor.provider", imgFile);
            } else {
                activity.captureFileUri = Uri.fromFile(imgFile);
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.captureFileUri);
            activity.startActivityForResult(intent, CAMERA_REQUEST_CODE);
        }
    }

    public static void launchFilePicker(NewExpenseActivity activity) {
        Intent intent = Intent.createChooser(FileUtils.createGetContentIntent(), "Seleziona un allegato");
        try {
            // If no app can pick the file, the exception is caught and nothing happens.
            activity.startActivityForResult(intent, ALLEGATO_REQUEST_CODE);
        } catch (ActivityNotFoundException ex) {
            // Nessuna app per selezionare il file
        }
    }

    /**
     * One fragment class serves every step and picks its layout from the step index. Its rootView
     * is cached, so later onCreateView calls return the same view.
     */
    public static class ExpenseStepFragment extends Fragment {
        public View rootView;
        public int step = 0;

        public static ExpenseStepFragment newInstance(int index) {
            ExpenseStepFragment expenseFragment = new ExpenseStepFragment();
            // The step is set both on the field and in the arguments; the arguments are restored
            // with the fragment, so the index survives recreation by the fragment manager.
            expenseFragment.step = index;
            Bundle args = new Bundle();
            args.putInt("step", index);
            expenseFragment.setArguments(args);
            return expenseFragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Rebinds the activity's static me before reading anything from it; then the step from
            // the arguments overrides the field.
            NewExpenseActivity.me = Fic.me.aNewExpense;
            if (getArguments() != null) {
                step = getArguments().getInt("step", step);
            }

            // A cached view is removed from its old parent before it is returned, since Android
            // throws when a view that already has a parent is added again.
            if (rootView != null) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (parent != null)
                    parent.removeView(rootView);
                return rootView;
            }

            FicExpense e = NewExpenseActivity.me.currentExpense;

            switch (step) {
                case 0:
                    rootView = inflater.inflate(R.layout.fragment_nuovaspesa_generale, container, false);

                    // The items checkbox is made visible only for expenses.
                    if (NewExpenseActivity.me.currentExpense.isExpense()) {
                        rootView.findViewById(R.id.expense_articli).setVisibility(View.VISIBLE);
                    }

                    // Currency codes keep the order of Fic.me.listaValute, so spinner positions
                    // match that list.
                    String[] namesArray = new String[Fic.me.listaValute.size()];
                    for (int i = 0; i < Fic.me.listaValute.size(); ++i) {
                        namesArray[i] = Fic.me.listaValute.get(i).codice;
                    }

                    FicSpinner spinner1 = (FicSpinner) rootView.findViewById(R.id.expense_valuta);
                    FicStringSpinnerAdapter adapter1 = new FicStringSpinnerAdapter(NewExpenseActivity.me, namesArray);
                    spinner1.setActivity(NewExpenseActivity.me);
                    spinner1.setAdapter(adapter1);
                    spinner1.setPrompt("Valuta");
                    spinner1.setOnItemSelectedListener(new CurrencySpinnerListener(this, namesArray));

                    FicEditText eAData = (FicEditText) rootView.findViewById(R.id.expense_data_acquisto);
                    // Today's date is only a first value; setDate(e.data) below overwrites it with
                    // the expense's date.
                    eAData.setTodayDate();
                    eAData.addDatePicker(NewExpenseActivity.me, "Data acquisto", rootView.findViewById(R.id.data_acquisto_button));

                    FicAnimatedButton fornitore = (FicAnimatedButton) rootView.findViewById(R.id.expense_supplier);
                    fornitore.setOnClickListener(new SupplierPickClickListener(this));

                    FicCheckBox articoli = ((FicCheckBox)rootView.findViewById(R.id.expense_articli));
                    // The checkbox is set before ArticlesToggleListener is attached, so restoring
                    // the state does not run the listener.
                    articoli.setChecked(NewExpenseActivity.me.mostraArticoli);
                    rootView.findViewById(R.id.expense_importo).setVisibility(NewExpenseActivity.me.mostraArticoli ? View.GONE : View.VISIBLE);

                    articoli.setOnCheckedChangeListener(new ArticlesToggleListener(this));

                    // Index 0 is "Nessuno" and indexes 1 to 9 hold "2 anni" to "10 anni", so a
                    // value n maps to index n - 1.
                    String[] anniArray = new String[10];
                    anniArray[0] = "Nessuno";

                    for (int i = 2; i <= 10; ++i) {
                        anniArray[i - 1] = i + " anni";
                    }

                    FicSpinner spinner = (FicSpinner) rootView.findViewById(R.id.ammortamento_spinner);
                    FicStringSpinnerAdapter adapter = new FicStringSpinnerAdapter(NewExpenseActivity.me, anniArray);
                    spinner.setActivity(NewExpenseActivity.me);
                    spinner.setAdapter(adapter);
                    spinner.setPrompt("Ammortamento");
                    spinner.setOnItemSelectedListener(new AmortizationSpinnerListener(this));
                    spinner.setSelection(0);

                    FicAutocompleteEditText categoria = (FicAutocompleteEditText) rootView.findViewById(R.id.expense_categoria);
                    ArrayList<Object> listaCategorieSpese = new ArrayList<Object>();
                    for (String categoria_spesa : Fic.me.listaCategorieSpese) {
                        listaCategorieSpese.add(categoria_spesa);
                    }

                    FicDropdownAdapter catAdapter = new FicDropdownAdapter<Object>(MainActivity.getMe(), listaCategorieSpese);
                    categoria.setAdapter(catAdapter);

                    eAData.setDate(e.data);
                    ((EditText) rootView.findViewById(R.id.expense_nome)).setText(e.nome);
                    categoria.setText(e.categoria);
                    ((EditText) rootView.findViewById(R.id.expense_centro_costo)).setText(e.centro_costo);
                    ((EditText) rootView.findViewById(R.id.expense_numero_fattura)).setText(e.numero_fattura);
                    ((EditText) rootView.findViewById(R.id.expense_descrizione)).setText(e.descrizione);

                    // Amounts always show two decimals, for example 12.5 becomes "12.50". The
                    // percentages below use "##0.##", which drops trailing zeros: 100.0 becomes
                    // "100" and 33.5 becomes "33.5".
                    DecimalFormat df = new DecimalFormat("##0.00");

                    ((EditText) rootView.findViewById(R.id.expense_netto)).setText(df.format(e.importo_netto));
                    ((EditText) rootView.findViewById(R.id.expense_iva)).setText(df.format(e.importo_iva));
                    ((EditText) rootView.findViewById(R.id.expense_rit_acconto)).setText(df.format(e.ritenuta_acconto));
                    ((EditText) rootView.findViewById(R.id.expense_rit_prev)).setText(df.format(e.ritenuta_previdenziale));

                    NumberFormat nf = new DecimalFormat("##0.##");

                    ((EditText) rootView.findViewById(R.id.expense_deducibilita)).setText(nf.format(e.deducibilita_tasse));
                    ((EditText) rootView.findViewById(R.id.expense_detraibilita)).setText(nf.format(e.detraibilita_iva));

                    // For example, ammortamento 5 selects index 4, "5 anni"; a value of 1 lands on
                    // "Nessuno", and values outside 1 to 10 keep the selection at 0.
                    if (e.ammortamento > 0 && e.ammortamento <= 10) {
                        spinner.setSelection(e.ammortamento - 1);
                    }

                    try {
                        // If the currency lookup or rate display throws, the spinner falls back to
                        // the first currency.
                        spinner1.setSelection(adapter1.getPosition(e.valuta.codice));
                        TextView exchangeRate = (TextView) rootView.findViewById(R.id.expense_cambio);
                        exchangeRate.setText(NewExpenseActivity.me.currentExpense.valuta.getValueString());
                    } catch (Exception err) {
                        spinner1.setSelection(0);
                    }

                    break;

                case 1:
                    rootView = inflater.inflate(R.layout.fragment_nuovaspesa_allegati, container, false);

                    LinearLayout allegato;
                    TouchImageView allegatoImageView;
                    FicAnimatedButton allegatoText;
                    FicAnimatedImageButton iconButton;

                    allegato = (LinearLayout) rootView.findViewById(R.id.allegato);
                    allegatoImageView = (TouchImageView) rootView.findViewById(R.id.allegatoImageView);
                    allegatoText = (FicAnimatedButton) rootView.findViewById(R.id.allegatoText);
                    iconButton = (FicAnimatedImageButton) rootView.findViewById(R.id.allegatoFileiconButton);

                    FicExpense item = NewExpenseActivity.me.currentExpense;

                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                            .showImageOnLoading(R.drawable.ic_no_attachment)
                            .showImageForEmptyUri(R.drawable.ic_no_attachment)
                            .showImageOnFail(R.drawable.ic_no_attachment)
                            .cacheOnDisk(true)
                            .build();

                    String fpath = item.file_allegato;
                    if (NewExpenseActivity.me.allegatoPath != null)
                        fpath = "file://" + NewExpenseActivity.me.allegatoPath;

                    FLog.i("fpath: " + fpath);

                    if ((fpath == null) || (fpath.compareTo("null") == 0)) {
                        fpath = "";
                    }

                    // With no path, mostraAllegato stays true and the loader gets an empty URI,
                    // which the options turn into the no-attachment image.
                    NewExpenseActivity.me.mostraAllegato = true;

                    if (fpath.length() > 0) {
                        NewExpenseActivity.me.allegato = true;

                        // A server PDF previews through its thumbnail by swapping the last
                        // extension, for example "doc.pdf" becomes "doc_thumb.jpg". A local PDF or
                        // any other non-image type gets no preview.
                        if (!fpath.endsWith(".jpg") && !fpath.endsWith(".jpeg") && !fpath.endsWith(".png") && !fpath.endsWith(".gif")) {
                            if (fpath.endsWith(".pdf") && !fpath.startsWith("file")) {
                                fpath = fpath.replaceFirst("[.][^.]+$", "_thumb.jpg");
                            } else {
                                NewExpenseActivity.me.mostraAllegato = false;
                            }
                        }

                        if (NewExpenseActivity.me.allegatoPath == null) {
                            // Server names are prefixed with the host from the "qualenor.doc.host"
                            // system property (which has a default), the expenses folder and the
                            // enterprise UID; local paths are left as they are.
                            fpath = System.getProperty("qualenor.doc.host", "https://storage.example") + "/userdata/expenses/" + FicPreferences.enterpriseUID + "/" + fpath;
                        }
                    }

                    //Carico l'immagine
                    if (NewExpenseActivity.me.mostraAllegato) {
                        ImageLoader.getInstance().displayImage(fpath, allegatoImageView, options, new AttachmentLoadingListener(this, allegatoImageView, allegatoText, iconButton, allegato));
                    } else {
                        allegatoImageView.setVisibility(View.GONE);
                        // The label shows the upper-cased text from the last dot, dot included,
                        // for example "(Formato .XLSX)"; an icon is then chosen by extension.
                        allegatoText.setText("Nessuna anteprima per questo allegato.\n(Formato " + fpath.substring(fpath.lastIndexOf(".")).toUpperCase() + ")");

                        if (fpath.endsWith(".doc") || fpath.endsWith(".docx") || fpath.endsWith(".txt") || fpath.endsWith(".pdf")) {
                            iconButton.setImageResource(R.drawable.ic_allegato_doc);
                        } else if (fpath.endsWith(".xls") || fpath.endsWith(".xlsx")) {
                            iconButton.setImageResource(R.drawable.ic_allegato_xls);
                        } else if (fpath.endsWith(".zip") || fpath.endsWith(".rar")) {
                            iconButton.setImageResource(R.drawable.ic_allegato_zip);
                        } else {
                            iconButton.setImageResource(R.drawable.ic_allegato_generic);
                        }

                        allegato.setVisibility(View.VISIBLE);
                    }
                    break;

                case 2:
                    // The VAT labels are rebuilt on each build, with the rate cut to an int, so
                    // 22.0 with a description gives "22% - description" and 4.5 gives "4%".
                    NewExpenseActivity.me.listaIvaInterna = new ArrayList<String>();
                    for (FicIvaValue iva : Fic.me.listaIva) {
                        if (iva.descrizione_iva.length() > 0) {
                            NewExpenseActivity.me.listaIvaInterna.add((int) iva.iva + "% - " + iva.descrizione_iva);
                        } else {
                            NewExpenseActivity.me.listaIvaInterna.add((int) iva.iva + "%");
                        }
                    }

                    rootView = inflater.inflate(R.layout.fragment_nuovaspesa_articoli, container, false);

                    final ListView artListView = (ListView) rootView.findViewById(R.id.articoli_lista);
                    NewExpenseActivity.me.articoliListView = artListView;
                    // The adapter works on e.lista_articoli itself, so edits made through the list
                    // go into the expense's own item list.
                    ExpenseItemListAdapter artAdapter = new ExpenseItemListAdapter(NewExpenseActivity.me, R.layout.listview_nuovospesa_articoli, e.lista_articoli);
                    artListView.setAdapter(artAdapter);
                    break;

                case 3:
                    rootView = inflater.inflate(R.layout.fragment_nuovaspesa_pagamenti, container, false);

                    final ListView lv = (ListView) rootView.findViewById(R.id.pagamenti_lista);
                    NewExpenseActivity.me.pagamentiListView = lv;
                    // The adapter likewise works on e.lista_pagamenti itself; saveTabsData reads
                    // each tranche through its mCellView.
                    ExpenseTrancheListAdapter adapter2 = new ExpenseTrancheListAdapter(NewExpenseActivity.me, R.layout.listview_pagamenti, e.lista_pagamenti);
                    lv.setAdapter(adapter2);
                    break;

                default:
                    break;
            }

            // For a step with no case, rootView stays null and null is returned.
            return rootView;
        }
    }
}
