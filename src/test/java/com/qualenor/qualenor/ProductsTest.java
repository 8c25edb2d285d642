/*
 * Robolectric tests that drive the product list and the NewProductActivity editor against the test
 * server inherited from WithServer, checking both the screen and the stored data. setUp signs in
 * and opens the products tab. Each test then opens an editor from the add menu, a list row or a
 * started intent, types into its fields, presses Salva and waits for the editor to finish. Results
 * are read from ProductsView.currentIstance and from stored(), which reads the server's product
 * list for the MAIL company directly rather than through the app.
 */
package com.qualenor.qualenor;

import static com.qualenor.qualenor.App.MAIL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicSpinner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductsTest extends WithServer {

    Activity main;

    @Before
    public void setUp() throws Exception {
        main = App.signedIn();
        App.click(main, R.id.prodotti);
        // Waiting for a list instance and some visible text means the products screen has loaded
        // before a test uses its menu or rows.
        App.waitFor(() -> ProductsView.currentIstance != null && !App.visibleTexts(main).isEmpty());
    }

    List<JSONObject> stored() {
        return server.dati.aziendaDi(MAIL).prodotti;
    }

    /** Opens the editor the main screen started. */
    static NewProductActivity editor(Activity from) throws Exception {
        // Peeking leaves the intent queued for App.started, and a wrong target fails here with
        // both class names instead of later at a cast.
        assertEquals(NewProductActivity.class.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
        return App.started(from);
    }

    NewProductActivity newProduct() throws Exception {
        shadowOf(main).clickMenuItem(R.id.action_add_product);
        return editor(main);
    }

    @Test
    public void addSearchEditAndDeleteProducts() throws Exception {
        NewProductActivity e = newProduct();
        App.type(e, R.id.new_prod_edittext_nome, "Penna blu");
        App.type(e, R.id.new_prod_edittext_codice, "PB01");
        // Typed with a comma; the list later shows it as "1.50 €", and spinner position 1 gives
        // the "+ 22.0% IVA" line asserted below.
        App.type(e, R.id.new_prod_edittext_prezzo, "1,50");
        ((FicSpinner) e.findViewById(R.id.cod_iva_spinner_new_prod)).setSelection(1);
        App.press(e, "Salva");
        App.waitFor(() -> e.isFinishing());
        NewProductActivity e2 = newProduct();
        App.type(e2, R.id.new_prod_edittext_nome, "Quaderno");
        ((CompoundButton) e2.findViewById(R.id.new_prod_check_stock)).setChecked(true);
        App.type(e2, R.id.new_prod_edittext_in_stock, "5");
        App.press(e2, "Salva");
        // Both conditions are needed: the editor finishing only means the save went through, while
        // the count of 2 shows the list has reloaded.
        App.waitFor(() -> e2.isFinishing() && ProductsView.currentIstance.products.size() == 2);
        assertTrue(App.visibleTexts(main).containsAll(Arrays.asList("Penna blu", "PB01", "1.50 €", "+ 22.0% IVA", "Quaderno")));

        App.click(main, R.id.action_search_prodotti);
        FicEditText search = (FicEditText) main.findViewById(R.id.search_field);
        // Lower-case "penna" still matches "Penna blu", as the wait for a single product shows.
        search.setText("penna");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        App.waitFor(() -> ProductsView.currentIstance.products.size() == 1);
        assertFalse(App.visibleTexts(main).contains("Quaderno"));
        // An ACTION_UP at x = width - 1, the field's right edge, is what ends the search: the wait
        // below expects both products back and the field gone from the layout.
        search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, search.getWidth() - 1, 1, 0));
        App.waitFor(() -> ProductsView.currentIstance.products.size() == 2 && main.findViewById(R.id.search_field) == null);

        NewProductActivity edit = open(0);
        assertEquals("PB01", App.text(edit, R.id.new_prod_edittext_codice));
        App.type(edit, R.id.new_prod_edittext_nome, "Penna rossa");
        ((CompoundButton) edit.findViewById(R.id.new_prod_check_iva)).setChecked(true);
        assertEquals("Prezzo lordo:", App.text(edit, R.id.new_prod_tv_prezzo_lordo));
        // A gross 2,44 at the 22% rate is stored net: 2.44 / 1.22 = 2.0, the value checked below,
        // and the edited product stays at index 0.
        App.type(edit, R.id.new_prod_edittext_prezzo, "2,44");
        App.press(edit, "Salva");
        App.waitFor(() -> edit.isFinishing() && ProductsView.currentIstance.products.size() == 2);
        JSONObject penna = stored().get(0);
        assertEquals("Penna rossa", penna.getString("nome"));
        assertEquals(2.0, penna.getDouble("prezzo_netto"), 0.001);

        ListView list = ProductsView.currentIstance.prodottiLV;
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        // Built through an ActivityController instead of App.started so the test can pause, stop,
        // restart and recreate this editor itself.
        ActivityController<NewProductActivity> form = Robolectric.buildActivity(NewProductActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        NewProductActivity away = form.get();
        assertEquals("5", App.text(away, R.id.new_prod_edittext_in_stock));
        // Asked while the app is away: the question shows when it is back.
        form.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(away).clickMenuItem(R.id.action_menu_delete_product);
        // A short pause while still stopped, so the delete question is raised before the form
        // resumes.
        Thread.sleep(100);
        form.start().resume();
        App.waitForDialog(away, "Si");
        // Turned while it asks: the question goes and the form stays.
        form.recreate();
        // recreate replaces the activity, so the new instance is read again; away is no longer the
        // live form.
        NewProductActivity del = form.get();
        App.waitFor(() -> App.dialog(del) == null);
        shadowOf(del).clickMenuItem(R.id.action_menu_delete_product);
        App.choose(del, "Si");
        App.waitFor(() -> del.isFinishing() && ProductsView.currentIstance.products.size() == 1);
        assertEquals(1, stored().size());
        assertFalse(App.visibleTexts(main).contains("Quaderno"));
    }

    @Test
    public void vatInclusivePriceNeedsARate() throws Exception {
        NewProductActivity e = newProduct();
        App.type(e, R.id.new_prod_edittext_nome, "Borsa");
        ((CompoundButton) e.findViewById(R.id.new_prod_check_iva)).setChecked(true);
        App.type(e, R.id.new_prod_edittext_prezzo, "12,20");
        App.press(e, "Salva");
        // Without a VAT rate the save is refused with this message and the editor stays open.
        App.waitFor(() -> App.visibleTexts(e).contains("E' necessario specificare un'aliquota IVA\nper registrare un prezzo ivato."));
        assertFalse(e.isFinishing());

        ((FicSpinner) e.findViewById(R.id.cod_iva_spinner_new_prod)).setSelection(1);
        // With a rate picked, the same gross price is accepted and stored net: 12.20 / 1.22 =
        // 10.0.
        App.press(e, "Salva");
        App.waitFor(() -> e.isFinishing());
        assertEquals(1, stored().size());
        assertTrue(stored().get(0).getBoolean("prezzo_ivato"));
        assertEquals(10.0, stored().get(0).getDouble("prezzo_netto"), 0.001);
    }

    @Test
    public void aScannedCodeFillsTheProductCode() throws Exception {
        NewProductActivity e = newProduct();
        App.click(e, R.id.new_prod_codice_scan);
        ShadowActivity.IntentForResult scan = shadowOf(e).getNextStartedActivityForResult();
        BarCodeActivity scanner = Robolectric.buildActivity(BarCodeActivity.class, scan.intent).setup().get();
        // The result is handed in as the ZXing decoder would deliver it, as an EAN-13 code.
        scanner.handleResult(new Result("8001234567890", null, null, BarcodeFormat.EAN_13));
        assertTrue(scanner.isFinishing());
        // The scanner's result code and intent are routed back to the editor, which copies the
        // code into its field.
        shadowOf(e).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("8001234567890", App.text(e, R.id.new_prod_edittext_codice));
    }

    /** Opens the editor on the list row at that position, as a tap does. */
    NewProductActivity open(int position) throws Exception {
        ListView list = ProductsView.currentIstance.prodottiLV;
        // getChildAt counts visible rows, so it matches the adapter position only while the list
        // is not scrolled.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        return editor(main);
    }
}
