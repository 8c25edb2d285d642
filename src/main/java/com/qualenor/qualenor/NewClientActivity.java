/*
 * Builds one form that adds or edits either a client or a supplier, chosen by the integer "type"
 * extra of the launching intent: even values mean client and values of 2 or more mean edit mode.
 * In edit mode the "pos" extra indexes into the shared client or supplier list, and onFicCreate
 * copies that record's fields into the views. saveClient later reads the same views back into a
 * new model object and sends it through the matching Api call, with a handler that gets this
 * activity and its layout. The static me field lets the listener classes and the scan result reach
 * the running instance. The fiscal-code field can also be filled from a barcode scan, via cfScan
 * and onActivityResult.
 */
package com.qualenor.qualenor;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.qualenor.qualenor.adapters.FicDropdownAdapter;
import com.qualenor.qualenor.adapters.FicStringSpinnerAdapter;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicAnimatedButton;
import com.qualenor.qualenor.components.FicAutocompleteEditText;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.models.FicClient;
import com.qualenor.qualenor.models.FicIvaValue;
import com.qualenor.qualenor.models.FicSupplier;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.CapTextWatcher;
import unnamed.CityAutocompleteListener;
import unnamed.CfScanClickListener;
import unnamed.ClientDeleteDialogListener;
import unnamed.AddClientHandler;
import unnamed.EditClientHandler;
import unnamed.AddSupplierHandler;
import unnamed.EditSupplierHandler;

public class NewClientActivity extends FicActivity {

    /**
     * Set to the latest created instance in onFicCreate; cfScan and onActivityResult go through it
     * rather than this.
     */
    public static NewClientActivity me;

    /**
     * VAT labels shown in the spinner, in the same order as Fic.me.listaIva but shifted by one
     * because index 0 holds the "(opzionale)" placeholder; saveClient relies on that offset.
     */
    public ArrayList<String> listaIvaInterna;

    public boolean isCliente = false;
    /**
     * Rows backing the city autocomplete, loaded once in onFicCreate.
     */
    public ArrayList<JSONObject> caps;

    /**
     * pos is only meaningful in edit mode, where it must be a valid index into listaClienti or
     * listaFornitori; tipo keeps the raw "type" extra.
     */
    public int pos, tipo;
    public boolean isModifica = false;

    @Override
    protected void onFicCreate(Bundle savedInstanceState) {

        me = this;

        showActionBar(true);

        Intent intent = getIntent();
        // Worked mapping: 0 gives add client, 1 add supplier, 2 edit client, 3 edit supplier; any
        // other value still follows the parity and >= 2 tests below.
        tipo = intent.getIntExtra("type", 0);

        if ((tipo % 2) == 0)
            isCliente = true;

        if (tipo >= 2)
            isModifica = true;

        if (isModifica)
            setLogo(R.drawable.action_bar_logo_client_mod);
        else
            setLogo(R.drawable.action_bar_logo_client);

        String titolo = "Aggiungi cliente";

        // The title chain must agree with the parity and >= 2 tests above, since the title also
        // names the analytics screen below.
        if (tipo == 0)
            titolo = "Aggiungi cliente";
        else if (tipo == 1)
            titolo = "Aggiungi fornitore";
        else if (tipo == 2)
            titolo = "Modifica cliente";
        else
            titolo = "Modifica fornitore";

        setTitle(titolo);

        // For example "Modifica cliente" becomes "MODIFICA_CLIENTE".
        String path = titolo.toUpperCase().replaceAll(" ", "_");
        Fic.me.sendScreen(path);

        // Clients and suppliers use different layouts, and only the client layout holds the VAT
        // spinner, payment term and payment radio buttons, so later lookups of those ids stay
        // inside isCliente branches.
        if (isCliente)
            mainLayout.setContentView(R.layout.new_client_layout);
        else
            mainLayout.setContentView(R.layout.new_supplier_layout);

        setContentView(mainLayout);

        FicSpinner spin1 = (FicSpinner)findViewById(R.id.paese_spinner_new);
        FicStringSpinnerAdapter adapter1 = new FicStringSpinnerAdapter(this, Fic.me.listaPaesi);
        spin1.setActivity(me);
        spin1.setAdapter(adapter1);
        spin1.setPrompt("Paese");

        // A threshold of 1 makes suggestions start after the first typed character.
        FicAutocompleteEditText acEdit = (FicAutocompleteEditText) findViewById(R.id.new_city);
        acEdit.setThreshold(1);

        //city autocomplete backed by postal codes
        caps = DatabaseHelper.sharedHelper().getCAP("");

        // The same adapter instance goes to the text watcher and to the item-click listener below,
        // so both act on the list this field displays.
        FicDropdownAdapter adapterCap = new FicDropdownAdapter(MainActivity.getMe(), caps, "text");
        adapterCap.setFilterResults(false);
        acEdit.setAdapter(adapterCap);

        acEdit.addTextChangedListener(new CapTextWatcher(this, adapterCap));
        acEdit.setOnItemClickListener(new CityAutocompleteListener(this, adapterCap, acEdit));

        FicAnimatedButton cfButton = (FicAnimatedButton) findViewById(R.id.new_cf_scan);
        // Clicks are forwarded to a listener built with this activity; cfScan is the method here
        // that launches the scanner.
        cfButton.setOnClickListener(new CfScanClickListener(this));

        //get parameters

        pos = intent.getIntExtra("pos", -1);

        if (isCliente) {

            // Labels drop the decimals of the rate through the int cast: a rate of 22.0 with an
            // empty description gives "22%", and with a description gives "22% - " followed by it.
            listaIvaInterna = new ArrayList<String>();
            listaIvaInterna.add("(opzionale)");
            for (FicIvaValue iv : Fic.me.listaIva) {
                if (iv.descrizione_iva.length() > 0)
                    listaIvaInterna.add((int) iv.iva + "% - " + iv.descrizione_iva);
                else
                    listaIvaInterna.add((int) iv.iva + "%");
            }

            FicSpinner spin2 = (FicSpinner)findViewById(R.id.cod_iva_spinner_new);
            FicStringSpinnerAdapter adapter2 = new FicStringSpinnerAdapter(this, listaIvaInterna);
            spin2.setActivity(me);
            spin2.setAdapter(adapter2);
            spin2.setPrompt("Iva stardard applicata");
            spin2.setSelection(0);

            FicClient old_user = null;
            if (isModifica) {
                // The edit form is filled from the live list entry at pos; saveClient reads the
                // same entry again for its id.
                old_user = Fic.me.listaClienti.get(pos);
            }
            if (old_user != null) {

                EditText l1 = (EditText) findViewById(R.id.newclient_nome);
                l1.setText(old_user.nome);

                EditText l2 = (EditText) findViewById(R.id.newclient_referente);
                l2.setText(old_user.referente);

                EditText l3 = (EditText) findViewById(R.id.newclient_via);
                l3.setText(old_user.indirizzo_via);

                EditText l4 = (EditText) findViewById(R.id.newclient_cap);
                l4.setText(old_user.indirizzo_cap);

                acEdit.setText(old_user.indirizzo_citta);

                EditText l6 = (EditText) findViewById(R.id.newclient_provincia);
                l6.setText(old_user.indirizzo_provincia);

                EditText l7 = (EditText) findViewById(R.id.newclient_extra);
                l7.setText(old_user.indirizzo_extra);

                EditText l8 = (EditText) findViewById(R.id.newclient_mail);
                l8.setText(old_user.mail);

                EditText l9 = (EditText) findViewById(R.id.newclient_telefono);
                l9.setText(old_user.telefono);

                EditText l10 = (EditText) findViewById(R.id.newclient_fax);
                l10.setText(old_user.fax);

                EditText l11 = (EditText) findViewById(R.id.newclient_piva);
                l11.setText(old_user.piva);

                EditText l12 = (EditText) findViewById(R.id.newclient_cf);
                l12.setText(old_user.cf);
                
                EditText l13 = (EditText) findViewById(R.id.newclient_payment);
                l13.setText("" + old_user.terminePagamento);

                // The two radio buttons mirror one boolean: the first is checked when payment is
                // not end-of-month, the second when it is.
                RadioButton r1 = (RadioButton) findViewById(R.id.newclient_beach_payment_0);
                r1.setChecked(!old_user.pagamentoFineMese);

                RadioButton r2 = (RadioButton) findViewById(R.id.newclient_beach_payment_1);
                r2.setChecked(old_user.pagamentoFineMese);

                EditText l14 = (EditText) findViewById(R.id.newclient_altre_info);
                l14.setText(old_user.extras);

                // A country or VAT code not found makes these calls throw, and the catch then
                // resets both spinners together, even if only one lookup failed.
                try {
                    spin1.setSelection(adapter1.getPosition(old_user.paese));

                    // A codIva of -1 stands for no rate and maps to the placeholder; other codes
                    // are looked up and moved up by one to skip it.
                    if (old_user.codIva == -1)
                        spin2.setSelection(0);
                    else
                        spin2.setSelection(FicIvaValue.getPositionFromCod(Fic.me.listaIva, old_user.codIva) + 1);
                }
                catch (Exception ex) {
                    // Falls back to fixed position 114 of the country list instead of a name
                    // lookup.
                    spin1.setSelection(114);
                    spin2.setSelection(0);
                }
            }
            else {
                // New records start on the "Italia" entry and the placeholder rate.
                spin1.setSelection(adapter1.getPosition("Italia"));
                spin2.setSelection(0);
            }
        }
        else {

            // Supplier branch: same fields as the client branch minus VAT code, payment term and
            // payment type, which the supplier layout does not have.
            FicSupplier old_user = null;
            if (isModifica) {
                old_user = Fic.me.listaFornitori.get(pos);
            }
            if (old_user != null) {

                EditText l1 = (EditText) findViewById(R.id.newclient_nome);
                l1.setText(old_user.nome);

                EditText l2 = (EditText) findViewById(R.id.newclient_referente);
                l2.setText(old_user.referente);

                EditText l3 = (EditText) findViewById(R.id.newclient_via);
                l3.setText(old_user.indirizzo_via);

                EditText l4 = (EditText) findViewById(R.id.newclient_cap);
                l4.setText(old_user.indirizzo_cap);

                acEdit.setText(old_user.indirizzo_citta);

                EditText l6 = (EditText) findViewById(R.id.newclient_provincia);
                l6.setText(old_user.indirizzo_provincia);

                EditText l7 = (EditText) findViewById(R.id.newclient_extra);
                l7.setText(old_user.indirizzo_extra);

                EditText l8 = (EditText) findViewById(R.id.newclient_mail);
                l8.setText(old_user.mail);

                EditText l9 = (EditText) findViewById(R.id.newclient_telefono);
                l9.setText(old_user.telefono);

                EditText l10 = (EditText) findViewById(R.id.newclient_fax);
                l10.setText(old_user.fax);

                EditText l11 = (EditText) findViewById(R.id.newclient_piva);
                l11.setText(old_user.piva);

                EditText l12 = (EditText) findViewById(R.id.newclient_cf);
                l12.setText(old_user.cf);

                EditText l14 = (EditText) findViewById(R.id.newclient_altre_info);
                l14.setText(old_user.extras);

                try {
                    spin1.setSelection(adapter1.getPosition(old_user.paese));
                }
                catch (Exception ex) {
                    spin1.setSelection(114);

                }
            }
            else {
                spin1.setSelection(adapter1.getPosition("Italia"));
            }
        }
    }

    /**
     * The delete item appears only when the "type" extra is 2 or more, the same test that sets
     * isModifica.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();

        inflater.inflate(R.menu.new_client_menu, menu);

        Intent intent = getIntent();
        int tipo = intent.getIntExtra("type", 0);

        MenuItem settingsItem = menu.findItem(R.id.action_menu_delete_client);
        settingsItem.setVisible(tipo >= 2);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            //Home button
            case android.R.id.home: {
                onBackPressed();
                break;
            }

            //Delete client
            case R.id.action_menu_delete_client: {

                // Asks for confirmation; the chosen entry is handled by
                // ClientDeleteDialogListener, which receives this activity.
                FicNewDialog dialog = FicNewDialog.newInstance(this);
                dialog.setHeaderTitle("Attenzione");
                dialog.setHeaderMessage("Sei sicuro di voler cancellare questo nominativo?");
                dialog.add(1, "No", 0);
                dialog.add(0, "Si", 1);
                dialog.setOnItemSelectedListener(new ClientDeleteDialogListener(this));
                dialog.show();

                break;
            }

            default:
                return super.onOptionsItemSelected(item);
        }

        // Both handled cases report the event as consumed; anything else goes to the superclass.
        return true;
    }

    /**
     * Builds a fresh model from the current view contents on every call rather than changing the
     * list entry, then sends it asynchronously; results come back through the handler passed to
     * Api.
     */
    public void saveClient(View v) {

        if (isCliente) {

            FicClient newClient = new FicClient();

            // An id of -1 marks a record that does not exist yet; in edit mode the id comes from
            // the list entry at pos so the request targets that record.
            if (!isModifica)
                newClient.idCliente = -1;
            else
                newClient.idCliente = Fic.me.listaClienti.get(pos).idCliente;

            EditText l1 = (EditText) findViewById(R.id.newclient_nome);
            newClient.nome = l1.getText().toString();

            EditText l2 = (EditText) findViewById(R.id.newclient_referente);
            newClient.referente = l2.getText().toString();

            EditText l3 = (EditText) findViewById(R.id.newclient_via);
            newClient.indirizzo_via = l3.getText().toString();

            EditText l4 = (EditText) findViewById(R.id.newclient_cap);
            newClient.indirizzo_cap = l4.getText().toString();

            EditText city = (EditText) findViewById(R.id.new_city);
            String filename = city.getText().toString();
            newClient.indirizzo_citta = filename;

            EditText l6 = (EditText) findViewById(R.id.newclient_provincia);
            newClient.indirizzo_provincia = l6.getText().toString();

            EditText l7 = (EditText) findViewById(R.id.newclient_extra);
            newClient.indirizzo_extra = l7.getText().toString();

            EditText l8 = (EditText) findViewById(R.id.newclient_mail);
            newClient.mail = l8.getText().toString();

            EditText l9 = (EditText) findViewById(R.id.newclient_telefono);
            newClient.telefono = l9.getText().toString();

            EditText l10 = (EditText) findViewById(R.id.newclient_fax);
            newClient.fax = l10.getText().toString();

            EditText l11 = (EditText) findViewById(R.id.newclient_piva);
            newClient.piva = l11.getText().toString();

            EditText l12 = (EditText) findViewById(R.id.newclient_cf);
            newClient.cf = l12.getText().toString();

            EditText l13 = (EditText) findViewById(R.id.newclient_payment);
            // Any input that is not a plain integer, such as "" or "30 gg", is saved as a term of
            // 0.
            try {
                newClient.terminePagamento = Integer.parseInt(l13.getText().toString());
            }
            catch (Exception ex) {
                newClient.terminePagamento = 0;
            }

            // Only the second radio button is read; the end-of-month flag is true exactly when it
            // is checked.
            RadioButton r2 = (RadioButton) findViewById(R.id.newclient_beach_payment_1);
            newClient.pagamentoFineMese = r2.isChecked();

            EditText l14 = (EditText) findViewById(R.id.newclient_altre_info);
            newClient.extras = l14.getText().toString();

            FicSpinner spin1 = (FicSpinner)findViewById(R.id.paese_spinner_new);
            FicSpinner spin2 = (FicSpinner)findViewById(R.id.cod_iva_spinner_new);

            // Position 0 is the "(opzionale)" placeholder and saves as -1; position i otherwise
            // maps to listaIva entry i - 1, so selecting position 3 stores the codIva of
            // listaIva.get(2).
            int i = spin2.getSelectedItemPosition();
            if (i == 0)
                newClient.codIva = -1;
            else
                newClient.codIva = Fic.me.listaIva.get(i - 1).codIva;

            // The country is stored as the spinner's label text, the same form onFicCreate matches
            // with adapter1.getPosition.
            String text = spin1.getSelectedItem().toString();
            newClient.paese = text;

            FLog.i(newClient.toString());

            if (!isModifica) {
                me.showToast("Aggiunta in corso...", R.drawable.ic_action_new);
                Api.addClient(new AddClientHandler(this, me, mainLayout), newClient);
            }
            else {
                me.showToast("Modifica in corso...", R.drawable.ic_action_new);
                // Unlike the add path, the edit handler also receives the built client.
                Api.editClient(new EditClientHandler(this, me, mainLayout, newClient), newClient);
            }
        }
        else {

            // Supplier path: same id rule, but no VAT, payment term or payment type fields are
            // read.
            FicSupplier newSupplier = new FicSupplier();

            if (!isModifica)
                newSupplier.idFornitore = -1;
            else
                newSupplier.idFornitore = Fic.me.listaFornitori.get(pos).idFornitore;

            EditText l1 = (EditText) findViewById(R.id.newclient_nome);
            newSupplier.nome = l1.getText().toString();

            EditText l2 = (EditText) findViewById(R.id.newclient_referente);
            newSupplier.referente = l2.getText().toString();

            EditText l3 = (EditText) findViewById(R.id.newclient_via);
            newSupplier.indirizzo_via = l3.getText().toString();

            EditText l4 = (EditText) findViewById(R.id.newclient_cap);
            newSupplier.indirizzo_cap = l4.getText().toString();

            EditText city = (EditText) findViewById(R.id.new_city);
            String filename = city.getText().toString();
            newSupplier.indirizzo_citta = filename;

            EditText l6 = (EditText) findViewById(R.id.newclient_provincia);
            newSupplier.indirizzo_provincia = l6.getText().toString();

            EditText l7 = (EditText) findViewById(R.id.newclient_extra);
            newSupplier.indirizzo_extra = l7.getText().toString();

            EditText l8 = (EditText) findViewById(R.id.newclient_mail);
            newSupplier.mail = l8.getText().toString();

            EditText l9 = (EditText) findViewById(R.id.newclient_telefono);
            newSupplier.telefono = l9.getText().toString();

            EditText l10 = (EditText) findViewById(R.id.newclient_fax);
            newSupplier.fax = l10.getText().toString();

            EditText l11 = (EditText) findViewById(R.id.newclient_piva);
            newSupplier.piva = l11.getText().toString();

            EditText l12 = (EditText) findViewById(R.id.newclient_cf);
            newSupplier.cf = l12.getText().toString();

            EditText l14 = (EditText) findViewById(R.id.newclient_altre_info);
            newSupplier.extras = l14.getText().toString();

            FicSpinner spin1 = (FicSpinner)findViewById(R.id.paese_spinner_new);
            String text = spin1.getSelectedItem().toString();
            newSupplier.paese = text;

            FLog.i(newSupplier.toString());

            if (!isModifica) {
                me.showToast("Aggiunta in corso...", R.drawable.ic_action_new);
                Api.addSupplier(new AddSupplierHandler(this, me, mainLayout), newSupplier);
            }
            else {
                me.showToast("Modifica in corso...", R.drawable.ic_action_new);
                // As with clients, only the edit handler receives the built object.
                Api.editSupplier(new EditSupplierHandler(this, me, mainLayout, newSupplier), newSupplier);
            }
        }
    }

    public void cancel(View v) {
        onBackPressed();
    }

    @Override
    public void onActionBarTitleClick(View view) {
        onBackPressed();
    }

    /**
     * Clears the scanner's static instance before starting it; request code 1 is what
     * onActivityResult checks for.
     */
    public void cfScan() {

        BarCodeActivity.me = null;
        Intent intent = new Intent(me, BarCodeActivity.class);
        me.startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1) {

            // Only a result code of 1 fills the field; other codes leave it as it was.
            if (resultCode == 1) {
                // Any exception, including a null data intent, is swallowed and the field keeps
                // its text.
                try {
                    String contents = data.getStringExtra("result_string");

                    FicEditText cf = (FicEditText)me.findViewById(R.id.newclient_cf);
                    cf.setText(contents);
                }
                catch (Exception ex) {
                }
            }
        }
    }
}
