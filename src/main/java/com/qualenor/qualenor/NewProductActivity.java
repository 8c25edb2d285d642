/*
 * Shows a form that creates a product or edits one, chosen by the boolean "modifica" extra. The
 * product being worked on lives in the static currentProduct field: in edit mode the caller must
 * set it before launch and onFicCreate replaces it with the result of copy(), while add mode
 * starts from a new FicProduct. onFicCreate fills the views from that object and saveProduct
 * writes them back into it, checks the VAT rule and sends it through Api.addProduct or
 * Api.editProduct. The product code can be filled from a barcode scan via codiceScan and
 * onActivityResult.
 */
package com.qualenor.qualenor;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.qualenor.qualenor.adapters.FicDropdownAdapter;
import com.qualenor.qualenor.adapters.FicStringSpinnerAdapter;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicAnimatedButton;
import com.qualenor.qualenor.components.FicAutocompleteEditText;
import com.qualenor.qualenor.components.FicCheckBox;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.models.FicIvaValue;
import com.qualenor.qualenor.models.FicProduct;

import java.util.ArrayList;

import unnamed.ProductCodeScanClickListener;
import unnamed.StockToggleListener;
import unnamed.PriceVatToggleListener;
import unnamed.ProductDeleteDialogListener;
import unnamed.ProductAddHandler;
import unnamed.ProductEditHandler;

public class NewProductActivity extends FicActivity {

    public static NewProductActivity me;

    /**
     * Shared with the caller and with the listener and handler classes; it holds the object that
     * saveProduct fills and sends.
     */
    public static FicProduct currentProduct = null;

    public ArrayList<String> listaIvaInterna;

    /**
     * Kept as a field so other code can reach the category input after onFicCreate.
     */
    public FicAutocompleteEditText editCategoria;

    public boolean isCliente = false;
    public boolean isModifica = false;

    @Override
    protected void onFicCreate(Bundle savedInstanceState) {

        me = this;

        showActionBar(true);

        Intent intent = getIntent();
        isModifica = intent.getBooleanExtra("modifica", false);

        String titolo = "Nuovo prodotto";

        if (isModifica) {

            setLogo(R.drawable.action_bar_logo_prod_mod);

            // If edit mode starts with no product set, currentProduct stays null and the form is
            // left empty.
            if (currentProduct != null) {
                currentProduct = (FicProduct) currentProduct.copy();
            }
            titolo = "Modifica prodotto";
        }
        else {
            setLogo(R.drawable.action_bar_logo_prod_new);
            currentProduct = new FicProduct();
        }

        setTitle(titolo);

        String path = titolo.toUpperCase().replaceAll(" ", "_");
        Fic.me.sendScreen(path);

        mainLayout.setContentView(R.layout.new_product_layout);

        setContentView(mainLayout);

        //category autocomplete
        editCategoria = (FicAutocompleteEditText)findViewById(R.id.edit_categ_prod);

        // Merges the two category lists, keeping the first list's order and appending only unseen
        // entries of the second: [A, B] and [B, C] give [A, B, C].
        ArrayList<String> listaCategorie = new ArrayList<String>();

        for (String s : Fic.me.listaCategorieArticoliDoc) {
            listaCategorie.add(s);
        }

        for (String s : Fic.me.listaCategorieArticoliSpese) {
            if (!listaCategorie.contains(s))
                listaCategorie.add(s);
        }

        FicDropdownAdapter adapter2 = new FicDropdownAdapter(MainActivity.getMe(), listaCategorie);
        editCategoria.setAdapter(adapter2);

        //cod_iva spinner
        listaIvaInterna = new ArrayList<String>();
        // Position 0 is a placeholder that saves as cod_iva -1; labels follow the same int-cast
        // format as the client form.
        listaIvaInterna.add("(eredita da cliente)");
        for (FicIvaValue iv : Fic.me.listaIva) {
            if (iv.descrizione_iva.length() > 0)
                listaIvaInterna.add((int) iv.iva + "% - " + iv.descrizione_iva);
            else
                listaIvaInterna.add((int) iv.iva + "%");
        }

        FicSpinner spin2 = (FicSpinner)findViewById(R.id.cod_iva_spinner_new_prod);
        FicStringSpinnerAdapter adapter3 = new FicStringSpinnerAdapter(this, listaIvaInterna);
        spin2.setActivity(me);
        spin2.setAdapter(adapter3);
        spin2.setPrompt("Iva stardard applicata");
        spin2.setSelection(0);

        FicAnimatedButton codeButton = (FicAnimatedButton) findViewById(R.id.new_prod_codice_scan);
        codeButton.setOnClickListener(new ProductCodeScanClickListener(this));

        if (currentProduct != null) {
            ((FicEditText)findViewById(R.id.new_prod_edittext_nome)).setText(currentProduct.nome);
            ((FicEditText)findViewById(R.id.new_prod_edittext_codice)).setText(currentProduct.cod);
            ((FicEditText)findViewById(R.id.new_prod_edittext_um)).setText(currentProduct.um);
            editCategoria.setText(currentProduct.categoria);
            ((FicEditText)findViewById(R.id.new_prod_edittext_desc)).setText(currentProduct.desc);
            ((FicCheckBox)findViewById(R.id.new_prod_check_iva)).setChecked(currentProduct.prezzo_ivato);
            ((FicTextView)findViewById(R.id.new_prod_tv_prezzo_lordo)).setText(currentProduct.prezzo_ivato ? "Prezzo lordo:" : "Prezzo netto:");
            ((FicEditText)findViewById(R.id.new_prod_edittext_prezzo)).setText(currentProduct.getPrezzoString());
            ((FicEditText)findViewById(R.id.new_prod_edittext_costo)).setText(currentProduct.getCostoString());
            ((FicCheckBox)findViewById(R.id.new_prod_check_stock)).setChecked(currentProduct.magazzino);
            // The two stock sections are visible only while the stock checkbox is on;
            // StockToggleListener, attached below, is handed this activity.
            findViewById(R.id.new_prod_stock_view_container).setVisibility(currentProduct.magazzino ? View.VISIBLE : View.GONE);
            findViewById(R.id.new_prod_stock_container2).setVisibility(currentProduct.magazzino ? View.VISIBLE : View.GONE);

            // An initial stock of 0 leaves the field blank rather than showing "0".
            if (currentProduct.giacenza_iniziale != 0) {
                // Whole values are shown without decimals, so 5.0 shows "5" and 2.5 shows "2.5";
                // the infinity test keeps an infinite value out of the int cast.
                if ((currentProduct.giacenza_iniziale == Math.floor(currentProduct.giacenza_iniziale)) && !Double.isInfinite(currentProduct.giacenza_iniziale)) {
                    ((FicEditText)findViewById(R.id.new_prod_edittext_in_stock)).setText("" + (int)currentProduct.giacenza_iniziale);
                }
                else {
                    ((FicEditText)findViewById(R.id.new_prod_edittext_in_stock)).setText("" + currentProduct.giacenza_iniziale);
                }
            }

            // The current stock uses the same whole-number formatting and, unlike the initial
            // stock, is written even when it is 0.
            if ((currentProduct.giacenza == Math.floor(currentProduct.giacenza)) && !Double.isInfinite(currentProduct.giacenza)) {
                ((FicEditText)findViewById(R.id.new_prod_edittext_status)).setText("" + (int)currentProduct.giacenza);
            }
            else {
                ((FicEditText)findViewById(R.id.new_prod_edittext_status)).setText("" + currentProduct.giacenza);
            }

            ((FicCheckBox)findViewById(R.id.new_prod_check_stock)).setOnCheckedChangeListener(new StockToggleListener(this));
            ((FicEditText)findViewById(R.id.new_prod_edittext_notes)).setText(currentProduct.note);
            ((FicCheckBox)findViewById(R.id.new_prod_check_iva)).setOnCheckedChangeListener(new PriceVatToggleListener(this));

            // An unknown cod_iva makes the lookup throw and falls back to the placeholder; a found
            // code is moved up by one to skip it.
            try {
                if (currentProduct.cod_iva == -1) {
                    spin2.setSelection(0);
                }
                else {
                    spin2.setSelection(FicIvaValue.getPositionFromCod(Fic.me.listaIva, currentProduct.cod_iva) + 1);
                }
            }
            catch (Exception ex) {
                spin2.setSelection(0);
            }
        }
        else {
            spin2.setSelection(0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();

        inflater.inflate(R.menu.new_product_menu, menu);

        Intent intent = getIntent();
        // Reads the extra again instead of the field, with the same default, so the delete item
        // shows only in edit mode.
        boolean isModifica = intent.getBooleanExtra("modifica", false);

        MenuItem settingsItem = menu.findItem(R.id.action_menu_delete_product);
        settingsItem.setVisible(isModifica);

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

            //Delete product
            case R.id.action_menu_delete_product: {

                FicNewDialog dialog = FicNewDialog.newInstance(this);
                dialog.setHeaderTitle("Attenzione");
                dialog.setHeaderMessage("Sei sicuro di voler cancellare questo prodotto?");
                dialog.add(1, "No", 0);
                dialog.add(0, "Si", 1);
                // Confirmation is handled by ProductDeleteDialogListener, which receives this
                // activity.
                dialog.setOnItemSelectedListener(new ProductDeleteDialogListener(this));
                dialog.show();

                break;
            }

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /* Save Product Function */
    public void saveProduct(View v) {

        // Writes straight into the shared currentProduct, so these values stay on it even when the
        // VAT check below aborts the save.
        currentProduct.nome = ((FicEditText)findViewById(R.id.new_prod_edittext_nome)).getText().toString();
        currentProduct.cod = ((FicEditText)findViewById(R.id.new_prod_edittext_codice)).getText().toString();
        currentProduct.um = ((FicEditText)findViewById(R.id.new_prod_edittext_um)).getText().toString();
        currentProduct.categoria = ((FicAutocompleteEditText)findViewById(R.id.edit_categ_prod)).getText().toString();
        currentProduct.desc = ((FicEditText)findViewById(R.id.new_prod_edittext_desc)).getText().toString();
        currentProduct.prezzo_ivato = ((FicCheckBox)findViewById(R.id.new_prod_check_iva)).isChecked();
        currentProduct.setFromPrezzo(((FicEditText)findViewById(R.id.new_prod_edittext_prezzo)).getText().toString());
        currentProduct.setFromCosto(((FicEditText)findViewById(R.id.new_prod_edittext_costo)).getText().toString());
        currentProduct.magazzino = ((FicCheckBox)findViewById(R.id.new_prod_check_stock)).isChecked();
        // The initial stock is read only when stock tracking is on; otherwise the earlier value is
        // kept, and text that does not parse is given 0.0 as fallback.
        if (currentProduct.magazzino) {
            currentProduct.giacenza_iniziale = Parser.parseDouble(((FicEditText)findViewById(R.id.new_prod_edittext_in_stock)).getText().toString(), 0.0);
        }
        currentProduct.note = ((FicEditText)findViewById(R.id.new_prod_edittext_notes)).getText().toString();

        // Position i above 0 maps to listaIva entry i - 1; position 0 saves as -1.
        int i = ((FicSpinner)findViewById(R.id.cod_iva_spinner_new_prod)).getSelectedItemPosition();
        if (i == 0)
            currentProduct.cod_iva = -1;
        else
            currentProduct.cod_iva = Fic.me.listaIva.get(i - 1).codIva;

        // A VAT-inclusive price needs a rate: with the checkbox on and the placeholder selected, a
        // toast is shown and nothing is sent.
        if (currentProduct.prezzo_ivato && currentProduct.cod_iva < 0) {
            me.showToast("E' necessario specificare un'aliquota IVA\nper registrare un prezzo ivato.", R.drawable.ic_action_error_important);
            return;
        }

        // The category is handed to both lists that feed the category dropdown before the request
        // is sent, whatever its outcome.
        Utils.addStringToList(Fic.me.listaCategorieArticoliDoc, currentProduct.categoria);
        Utils.addStringToList(Fic.me.listaCategorieArticoliSpese, currentProduct.categoria);

        if (!isModifica) {
            me.showToast("Aggiunta in corso...", R.drawable.ic_action_new);
            // In both branches the request runs asynchronously and its handler receives this
            // activity and its layout.
            Api.addProduct(new ProductAddHandler(this, me, mainLayout), currentProduct);
        }
        else {
            me.showToast("Modifica in corso...", R.drawable.ic_action_new);
            Api.editProduct(new ProductEditHandler(this, me, mainLayout), currentProduct);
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
     * Clears the scanner's static instance and uses request code 2, the code onActivityResult
     * matches.
     */
    public void codiceScan() {

        BarCodeActivity.me = null;
        Intent intent = new Intent(me, BarCodeActivity.class);
        me.startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 2) {

            // Only a result code of 1 fills the code field; any exception, such as a null data
            // intent, is swallowed and the field keeps its text.
            if (resultCode == 1) {

                try {
                    String contents = data.getStringExtra("result_string");

                    FicEditText cf = (FicEditText)me.findViewById(R.id.new_prod_edittext_codice);
                    cf.setText(contents);
                }
                catch (Exception ex) {
                }
            }
        }
    }
}
