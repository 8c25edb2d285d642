/*
 * Screen for creating or editing a receipt (corrispettivo). onFicCreate chooses the mode from the
 * "modifica" intent extra. It then builds the static currentReceipt, either new with one empty
 * line or parsed from ReceiptsView.selectedReceipt, and fills the form and the account spinner
 * from it. saveReceipt reads the form back into currentReceipt and posts it as JSON to the add or
 * edit endpoint. The numbering data in listaNumerazioniJSON is turned by notifyNumerazioniChanged
 * into series choices for the series field. setNextProtocollo copies the number for the current
 * document type from the selected numbering into the protocol field.
 */
package com.qualenor.qualenor;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.qualenor.qualenor.adapters.CorrItemListAdapter;
import com.qualenor.qualenor.adapters.FicDropdownAdapter;
import com.qualenor.qualenor.adapters.FicStringSpinnerAdapter;
import com.qualenor.qualenor.api.ApiRequest;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicAnimatedButton;
import com.qualenor.qualenor.components.FicAutocompleteEditText;
import com.qualenor.qualenor.components.FicCheckBox;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.components.FicRadioButton;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.models.FicBankAccount;
import com.qualenor.qualenor.models.FicCorrispettivo;
import com.qualenor.qualenor.models.FicCorrispettivoItem;
import com.qualenor.qualenor.models.primitives.FicDate;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import unnamed.ReceiptNumerationWatcher;
import unnamed.ReceiptVatToggleListener;
import unnamed.ReceiptInfoHandler;
import unnamed.ReceiptTypeChangeListener;
import unnamed.DeleteReceiptListener;
import unnamed.AddReceiptHandler;
import unnamed.EditReceiptHandler;
import unnamed.SerieListHandler;
import unnamed.SerieClickListener;

public class NewReceiptActivity extends FicActivity {

    public ListView righeListView;

    /**
     * True in edit mode. It decides the endpoint in saveReceipt and whether numbers are
     * overwritten in notifyNumerazioniChanged.
     */
    public boolean isModifica = false;

    /**
     * The receipt being edited. It is static, and onFicCreate replaces it every time the screen is
     * created.
     */
    public static FicCorrispettivo currentReceipt = null;

    private FicEditText protocolloEditText = null;

    /**
     * The selected numbering, read by setNextProtocollo. It is expected to hold a "numero" object
     * keyed by document type.
     */
    private JSONObject numerazione = null;

    /**
     * Keyed by series name, with the empty key for the main series. Each value is an object keyed
     * by document type ("ricevute" or "scontrini").
     */
    public static JSONObject listaNumerazioniJSON = null;
    /**
     * Rebuilt by every notifyNumerazioniChanged call. Each element has a "serie" name and a
     * "numero" object.
     */
    public static ArrayList<JSONObject> listaNumerazioni;


    public static NewReceiptActivity me;
    public static ArrayList<String> listaCentriRicavo;
    public static ArrayList<String> listaCategorie;

    // Accessors for the selected numbering
    public static JSONObject getNumerazione(NewReceiptActivity activity) {
        return activity.numerazione;
    }

    /**
     * Returns the value just stored, so a caller can set the field and use the value in one
     * expression.
     */
    public static JSONObject setNumerazione(NewReceiptActivity activity, JSONObject numerazione) {
        activity.numerazione = numerazione;
        return numerazione;
    }

    @Override
    protected void onFicCreate(Bundle savedInstanceState) {
        me = this;
        showActionBar(true);
        // The flag comes from the launching intent; createNewReceipt in ReceiptsView passes false.
        isModifica = getIntent().getBooleanExtra("modifica", false);
        String title = "";
        if (!isModifica) {
            setLogo(R.drawable.general_logo);
            title = "Nuovo corrispettivo";
            currentReceipt = new FicCorrispettivo();
            // A new receipt starts with one empty line, so the line list shows a row to fill in.
            currentReceipt.lista_righe.add(new FicCorrispettivoItem());
        } else {
            setLogo(R.drawable.edit_logo);
            title = "Modifica corrispettivo";
            // Edit mode needs ReceiptsView.selectedReceipt to be set before this screen is
            // started.
            currentReceipt = JSONParser.jsonToObject(ReceiptsView.selectedReceipt, FicCorrispettivo.class, "");
        }
        setTitle(title);
        // The screen name is the title in upper case with underscores, for example
        // "NUOVO_CORRISPETTIVO".
        Fic.me.sendScreen(title.toUpperCase().replaceAll(" ", "_"));


        mainLayout.setContentView(R.layout.new_corrispettivo_layout);
        setContentView(mainLayout);

        final FicEditText dataField = (FicEditText) findViewById(R.id.dataField);
        // Today's date is only the default; in edit mode it is overwritten with the receipt date
        // further down.
        dataField.setTodayDate();
        dataField.addDatePicker(me, "Data corrispettivo", findViewById(R.id.dataMainContainer));
        if (!isModifica) {
            // The numbering watcher is attached only for new receipts.
            dataField.addTextChangedListener(new ReceiptNumerationWatcher(this));
        }

        protocolloEditText = (FicEditText) findViewById(R.id.protocolloField);

        FicSpinner spinnerConti = (FicSpinner) findViewById(R.id.incassatoSpinner);
        ArrayList<String> arrayConti = new ArrayList<>();

        // This is assigned by reference, so the loop reads Fic.me.listaConti itself.
        ArrayList<FicBankAccount> contiCopia = Fic.me.listaConti;
        Iterator<FicBankAccount> iter = contiCopia.iterator();
        while (iter.hasNext()) {
            FicBankAccount current = iter.next();
            // Accounts with a negative id are left out of the spinner. An id that is not an
            // integer makes parseInt throw here.
            if (Integer.parseInt(current.id) >= 0) {
                arrayConti.add(current.nome_conto);
            }
        }

        FicStringSpinnerAdapter capofamigliaSpinnerAdapter = new FicStringSpinnerAdapter(this, arrayConti);
        spinnerConti.setActivity(me);
        spinnerConti.setAdapter(capofamigliaSpinnerAdapter);
        spinnerConti.setPrompt("Incassato tramite:");

        spinnerConti.setSelection(0);

        FicCheckBox scorporaIva = (FicCheckBox) this.findViewById(R.id.scorporaIvaCheckbox);
        scorporaIva.setOnCheckedChangeListener(new ReceiptVatToggleListener(this));

        righeListView = (ListView) findViewById(R.id.lista_righe_corrispettivo);
        // Placeholder adapter over an empty receipt. It is replaced at the end of this method
        // when a receipt is available.
        CorrItemListAdapter adapter1 = new CorrItemListAdapter(me, R.layout.riga_articolo_corrispettivo, new FicCorrispettivo());
        righeListView.setAdapter(adapter1);

        // Both static lists start empty each time the screen is created.
        listaCentriRicavo = new ArrayList<>();
        listaCategorie = new ArrayList<>();

        // Info request for the selected year. Its handler is given MainActivity's layout, not this
        // screen's.
        ApiRequest requestInfo = new ApiRequest("app/corrinfo");
        requestInfo.setJSONParam("anno", "" + MainActivity.selectedYear);
        requestInfo.executeJSON(new ReceiptInfoHandler(this, MainActivity.getMe(), MainActivity.getMe().mainLayout));

        // If currentReceipt is null here, the form keeps its defaults and the placeholder adapter
        // stays in place.
        if (currentReceipt != null) {

            final RadioGroup myRadioGroup = (RadioGroup) findViewById(R.id.tipoDocRadioGroup);
            // Any tipo other than "ricevute" selects the scontrini radio button. tipo must be
            // non-null for equals.
            myRadioGroup.check((currentReceipt.tipo.equals("ricevute")) ? R.id.ricevuteRadio : R.id.scontriniRadio);

            dataField.setDate(currentReceipt.data.getDate());

            // Element [0] is the number and element [1] is the series. saveReceipt joins them back
            // into one protocol string.
            String[] splitProt = Utils.splitNumberAndSeries(currentReceipt.protocollo);
            FicEditText protocolloField = (FicEditText) findViewById(R.id.protocolloField);
            protocolloField.setText(splitProt[0]);

            FicAutocompleteEditText serieField = (FicAutocompleteEditText) findViewById(R.id.serieField);
            serieField.setText(splitProt[1]);

            FicEditText desc = (FicEditText) findViewById(R.id.descrizioneCorrField);
            desc.setText(currentReceipt.desc);

            boolean importiIva = currentReceipt.importi_ivati;
            scorporaIva.setChecked(importiIva);

            FicAutocompleteEditText centroRicavo = (FicAutocompleteEditText) findViewById(R.id.centroRicavoField);
            centroRicavo.setText(currentReceipt.centro_ricavo);

            int j = 0;
            // A saved method missing from the account list is inserted at the front and selected,
            // so the saved value stays visible. An empty method selects index 0.
            if (currentReceipt.metodo.length() > 0) {
                j = arrayConti.indexOf(currentReceipt.metodo);
                if (j < 0) {
                    arrayConti.add(0, currentReceipt.metodo);
                    j = 0;
                }
            }
            capofamigliaSpinnerAdapter.notifyDataSetChanged();
            spinnerConti.setSelection(j);

            RadioGroup radiongroup = (RadioGroup) findViewById(R.id.tipoDocRadioGroup);
            // The type listener is attached after the initial check, so setting the radio group
            // from the receipt does not fire it.
            radiongroup.setOnCheckedChangeListener(new ReceiptTypeChangeListener(this));
        }

        if (currentReceipt != null) {
            // Replaces the placeholder adapter, then notifyListUpdated resizes the list and
            // refreshes the total.
            CorrItemListAdapter adapter = new CorrItemListAdapter(me, R.layout.riga_articolo_corrispettivo, currentReceipt);
            righeListView.setAdapter(adapter);
            notifyListUpdated();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_corrispettivo, menu);
        // Re-read from the intent, so the delete action is visible only in edit mode.
        boolean isModifica = this.getIntent().getBooleanExtra("modifica", false);
        menu.findItem(R.id.action_delete).setVisible(isModifica);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
            case R.id.action_delete:
                FicNewDialog dialog = FicNewDialog.newInstance(this);
                dialog.setHeaderTitle("Attenzione");
                dialog.setHeaderMessage("Sei sicuro di voler cancellare questo corrispettivo?");
                dialog.add(1, "No", 0);
                dialog.add(0, "Si", 1);
                // The user's choice is handled by DeleteReceiptListener; this method only shows
                // the dialog.
                dialog.setOnItemSelectedListener(new DeleteReceiptListener(this));
                dialog.show();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    public void saveReceipt(View view) {
        currentReceipt.tipo = ((FicRadioButton) findViewById(R.id.ricevuteRadio)).isChecked() ? "ricevute" : "scontrini";
        currentReceipt.desc = ((FicEditText) findViewById(R.id.descrizioneCorrField)).getText().toString();
        currentReceipt.protocollo = ((FicEditText) findViewById(R.id.protocolloField)).getText().toString();
        String serieString = ((FicAutocompleteEditText) findViewById(R.id.serieField)).getText().toString();
        // A series that starts with a digit gets a leading space, so its digits do not merge with
        // the number. For example, number "12" with series "2A" gives "12 2A", while series "A"
        // gives "12A".
        if (serieString.length() > 0) {
            String firstChar = serieString.substring(0, 1);
            if (Utils.isNumeric(firstChar)) {
                serieString = " " + serieString;
            }
        }
        currentReceipt.protocollo += serieString;
        currentReceipt.data = new FicDate(((FicEditText) findViewById(R.id.dataField)).getText().toString());
        currentReceipt.importi_ivati = ((FicCheckBox) findViewById(R.id.scorporaIvaCheckbox)).isChecked();
        currentReceipt.centro_ricavo = ((FicAutocompleteEditText) findViewById(R.id.centroRicavoField)).getText().toString();

        FicSpinner metodoSpinner = (FicSpinner) findViewById(R.id.incassatoSpinner);
        // The selected account name is cast to String; it is null if the spinner has no items.
        currentReceipt.metodo = (String) metodoSpinner.getSelectedItem();

        JSONObject receipt = JSONParser.objectToJson(currentReceipt);
        if (!isModifica) {
            // New receipts are sent without an id. Edits pass the id as a separate request
            // parameter instead.
            receipt.remove("id");
            me.showToast("Aggiunta in corso...", R.drawable.toast_bg);
            ApiRequest request = new ApiRequest("app/corrnuovo", receipt);
            AddReceiptHandler handler = new AddReceiptHandler(this, me, mainLayout);
            request.executeJSON(handler);
        } else {
            me.showToast("Modifica in corso...", R.drawable.toast_bg);
            ApiRequest request = new ApiRequest("app/corrmodifica", receipt);
            request.setJSONParam("id", Integer.valueOf(currentReceipt.id));
            EditReceiptHandler handler = new EditReceiptHandler(this, me, mainLayout);
            request.executeJSON(handler);
        }
    }

    public void cancel(View view) {
        onBackPressed();
    }

    @Override
    public void onActionBarTitleClick(View view) {
        onBackPressed();
    }

    /**
     * The view argument is not used, so notifyListUpdated can call this with null.
     */
    public void showTotal(View view) {
        FicAnimatedButton bottoneImporto = (FicAnimatedButton) findViewById(R.id.show_total_button);
        double dou = currentReceipt.getTotalPrice();
        String importoString = Utils.getImportoString(dou);
        bottoneImporto.setText((importoString + " €"));
    }

    /**
     * A null adapter is tolerated, but the list height and total are recomputed in either case.
     */
    public void notifyListUpdated() {
        CorrItemListAdapter adapter = (CorrItemListAdapter) righeListView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Utils.setListViewHeightBasedOnChildren(righeListView);
        showTotal(null);
    }

    public void setNextProtocollo() {
        // A null numerazione, a missing "numero" object or no entry for the current type throws.
        // The exception is swallowed and the protocol field is left unchanged.
        try {
            String nextProtocol = numerazione.optJSONObject("numero").getString(NewReceiptActivity.currentReceipt.tipo);
            protocolloEditText.setText(nextProtocol);
        } catch (Exception e) {
        }
    }

    /**
     * Same info endpoint as onFicCreate, but for any year and handled by SerieListHandler.
     */
    public void reloadNumerazioni(int year) {
        ApiRequest request = new ApiRequest("app/corrinfo");
        request.setJSONParam("anno", String.valueOf(year));
        SerieListHandler handler = new SerieListHandler(this, MainActivity.getMe(), MainActivity.getMe().mainLayout);
        request.executeJSON(handler);
    }

    public void notifyNumerazioniChanged() {
        listaNumerazioni = new ArrayList<>();
        if (listaNumerazioniJSON != null) {
            Iterator<String> iter = listaNumerazioniJSON.keys();
            String[] splitted = Utils.splitNumberAndSeries(NewReceiptActivity.currentReceipt.protocollo);
            while (iter.hasNext()) {
                String key = iter.next();
                JSONObject tempNum = new JSONObject();
                try {
                    // The main series is stored under the empty key and shown as "Principale".
                    if (key.length() == 0) {
                        tempNum.put("serie", "Principale");
                    } else {
                        tempNum.put("serie", key);
                    }
                    JSONObject myNum = listaNumerazioniJSON.optJSONObject(key);
                    // In edit mode, the series matching the receipt's own series (ignoring case)
                    // gets its number for the current type set to the receipt's own number. This
                    // changes the nested object inside listaNumerazioniJSON itself. A null myNum
                    // throws there, and the entry is still added, with only "serie".
                    if (isModifica && splitted[1].equalsIgnoreCase(key)) {
                        myNum.putOpt(NewReceiptActivity.currentReceipt.tipo, splitted[0]);
                    }
                    tempNum.put("numero", myNum);
                } catch (Exception e) {
                }
                listaNumerazioni.add(tempNum);
            }
        }

        FicAutocompleteEditText serieField = (FicAutocompleteEditText) findViewById(R.id.serieField);
        serieField.setThreshold(0);

        FicDropdownAdapter seriesAdapter = new FicDropdownAdapter(MainActivity.getMe(), listaNumerazioni, "serie");
        seriesAdapter.setFilterResults(false);
        serieField.setAdapter(seriesAdapter);
        serieField.setOnItemClickListener(new SerieClickListener(this, seriesAdapter, serieField));
    }
}
