/*
 * Robolectric tests of the clients and suppliers screen against the test server that WithServer
 * provides, each starting signed in on that screen. The helpers drive the UI as a user would: add,
 * edit and delete open the entry form from the main activity and save or delete there, while
 * search and reopen work the action-bar search and the drawer. Results are checked on both sides,
 * in the lists held by Fic.me and in the company data the server stores under MAIL, so each step
 * of the main test depends on the entries the earlier steps made.
 */
package com.qualenor.qualenor;

import static com.qualenor.qualenor.App.MAIL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ClientsTest extends WithServer {

    /**
     * The signed-in main activity, left on the clients screen by setUp; every helper finds its
     * lists and menus here.
     */
    Activity main;

    @Before
    public void setUp() throws Exception {
        main = App.signedIn();
        App.click(main, R.id.clienti);
    }

    @Test
    public void addFindDialEditDeleteClientsAndSuppliers() throws Exception {
        // Page 0 of the pager takes the client and page 1 the supplier, so each app list should
        // end up with one entry.
        add(0, "Rossi Impianti", "+39 051 123456");
        add(1, "Bianchi Forniture", "02 7654321");
        App.waitFor(() -> Fic.me.listaClienti.size() == 1 && Fic.me.listaFornitori.size() == 1);

        // A search that matches only the client leaves the supplier list empty, which is what the
        // wait checks.
        search("Rossi");
        App.waitFor(() -> Fic.me.listaFornitori.isEmpty());
        assertEquals("Rossi Impianti", Fic.me.listaClienti.get(0).nome);
        // After reopening, the supplier list is still empty, showing that the search text survives
        // a second tap on the drawer entry.
        reopen();
        assertTrue(Fic.me.listaFornitori.isEmpty());
        // The number is URL-encoded in the tel: URI: "+" becomes %2B and each space becomes %20.
        assertEquals("tel:%2B39%20051%20123456", dial(0, R.id.client_contact_me_btn));
        edit(0, "Rossi Impianti SpA");
        // Editing changed only the name, so the server copy keeps the phone number given at
        // creation.
        JSONObject cliente = server.dati.aziendaDi(MAIL).clienti.get(0);
        assertEquals("Rossi Impianti SpA", cliente.getString("nome"));
        assertEquals("+39 051 123456", cliente.getString("tel"));

        search("Bianchi");
        App.waitFor(() -> Fic.me.listaClienti.isEmpty());
        // Supplier rows are dialed through the view with id icon, not through the client call
        // button.
        assertEquals("tel:02%207654321", dial(1, R.id.icon));
        edit(1, "Bianchi Forniture Srl");
        assertEquals("Bianchi Forniture Srl", server.dati.aziendaDi(MAIL).fornitori.get(0).getString("nome"));

        // The supplier is deleted while the search is still open; collapsing the search then
        // brings the whole client list back, and the wait checks this before the client is
        // deleted.
        delete(1);
        searchItem().collapseActionView();
        App.waitFor(() -> Fic.me.listaClienti.size() == 1);
        delete(0);
        assertTrue(server.dati.aziendaDi(MAIL).clienti.isEmpty() && server.dati.aziendaDi(MAIL).fornitori.isEmpty());
        assertTrue(Fic.me.listaClienti.isEmpty() && Fic.me.listaFornitori.isEmpty());
    }

    @Test
    public void cityChoiceFillsProvinceAndCap() throws Exception {
        shadowOf(main).clickMenuItem(R.id.action_client_new);
        Activity form = App.started(main);
        AutoCompleteTextView city = form.findViewById(R.id.new_city);
        city.setText("Bolo");
        // The suggestions arrive asynchronously after typing, so the adapter is polled until it
        // holds at least one.
        App.waitFor(() -> city.getAdapter().getCount() > 0);
        // Robolectric reports every window as gone: the field neither opens nor lays out its list by itself.
        city.showDropDown();
        ListView list = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        // Clicking the first suggestion must also fill the province and postal code fields,
        // checked below.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("Bologna", city.getText().toString());
        assertEquals("BO", App.text(form, R.id.newclient_provincia));
        assertEquals("40100", App.text(form, R.id.newclient_cap));
    }

    @Test
    public void scannedTaxCodeFillsTheField() throws Exception {
        shadowOf(main).clickMenuItem(R.id.action_client_new);
        Activity form = App.started(main);
        App.click(form, R.id.new_cf_scan);
        // Kept so the scanner's result can later be delivered back to the form as the answer to
        // this request.
        Intent request = shadowOf(form).peekNextStartedActivityForResult().intent;
        BarCodeActivity scanner = App.started(form);
        ShadowActivity.PermissionsRequest ask = shadowOf(scanner).getLastRequestedPermission();
        // Whatever permissions the scanner asked for are granted, and then its callback is told
        // so, since Robolectric does not call it by itself.
        shadowOf(scanner.getApplication()).grantPermissions(ask.requestedPermissions);
        scanner.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // A CODE_39 result is handed in directly; the scanner must then finish and return the text
        // as its result.
        scanner.handleResult(new Result("RSSMRA80A01H501U", null, null, BarcodeFormat.CODE_39));
        assertTrue(scanner.isFinishing());
        shadowOf(form).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("RSSMRA80A01H501U", App.text(form, R.id.newclient_cf));
    }

    /** Taps the drawer entry of this screen again (the search stays open) and waits until the list is loaded anew. */
    private void reopen() throws Exception {
        // Clearing first makes the wait below meaningful: the list can only be non-empty again
        // once the screen has reloaded it.
        Fic.me.listaClienti.clear();
        App.click(main, R.id.clienti);
        App.waitFor(() -> !Fic.me.listaClienti.isEmpty());
    }

    /** Opens the form for a new entry on that page (0 clients, 1 suppliers), fills it and saves. */
    private void add(int page, String nome, String tel) throws Exception {
        ClientsView.currentIstance.pager.setCurrentItem(page);
        shadowOf(main).clickMenuItem(R.id.action_client_new);
        Activity form = App.started(main);
        App.type(form, R.id.newclient_nome, nome);
        App.type(form, R.id.newclient_telefono, tel);
        App.save(form);
    }

    /** Opens the first row of the page and saves it under another name. */
    private void edit(int page, String nome) throws Exception {
        // Rows are read from the list of the given page, clientsList for 0 and suppliersList for
        // 1; every helper expects the target row to be the first child.
        ListView list = main.findViewById(page == 0 ? R.id.clientsList : R.id.suppliersList);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity form = App.started(main);
        App.type(form, R.id.newclient_nome, nome);
        App.save(form);
    }

    /** Opens the first row of the page, chooses Elimina and confirms. */
    private void delete(int page) throws Exception {
        ListView list = main.findViewById(page == 0 ? R.id.clientsList : R.id.suppliersList);
        list.performItemClick(list.getChildAt(0), 0, 0);
        NewClientActivity form = App.started(main);
        shadowOf(form).clickMenuItem(R.id.action_menu_delete_client);
        // Confirms the deletion dialog with the "Si" choice; the form finishing marks the deletion
        // as done.
        App.choose(form, "Si");
        App.waitFor(form::isFinishing);
    }

    /** Clicks the call icon on the first row of the page and returns the number the dialer gets. */
    private String dial(int page, int icon) {
        ListView list = main.findViewById(page == 0 ? R.id.clientsList : R.id.suppliersList);
        list.getChildAt(0).findViewById(icon).performClick();
        // The assertion below fails unless the tap started a dial intent.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getDataString();
    }

    /** Expands the search field in the action bar, types the text and presses the keyboard's search key. */
    private void search(String text) {
        searchItem().expandActionView();
        TextView field = main.findViewById(R.id.fic_edit_search);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs the queued main-thread work, so the search triggered by the editor action is
        // processed before the caller checks the lists.
        ShadowLooper.idleMainLooper();
    }

    private MenuItem searchItem() {
        // The search item sits in the menu of the appcompat action bar toolbar, so it is looked up
        // there on each call instead of being kept.
        return ((Toolbar) main.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu().findItem(R.id.action_search);
    }
}
