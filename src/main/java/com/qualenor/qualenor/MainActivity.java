/*
 * Hosts the whole app in one activity. onFicCreate clears the static session state, loads fonts,
 * starts image loading, push registration and the database, attaches a left navigation drawer and
 * a right speech drawer, and shows a loading layout. loginDone later swaps in the main layout,
 * enables the drawer and picks a first tab from the launch intent's destination char or from the
 * enterprise's permissions; doLogout undoes this. The static currentScreen drives the options menu
 * and back handling, and the static me lets other classes reach this activity. Permission results
 * are routed by request code to the screen that asked.
 */
package com.qualenor.qualenor;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.components.FicNewToast;
import com.qualenor.qualenor.models.FicEnterprise;
import com.qualenor.qualenor.models.FicScreen;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import io.norveno.Norveno;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.GcmRegistrationTask;
import unnamed.SearchEditorActionListener;
import unnamed.ClearTextTouchListener;
import unnamed.ClientSearchExpandListener;

/**
 * Most state is static, so other screens reach it through me and currentScreen; resetAll clears
 * those statics at the start of each creation.
 */
public class MainActivity extends FicActivity {

    /**
     * Values of the char extra "type" in launch and push intents, with '*' meaning no destination.
     * Crediti to tasse are the consecutive chars 'a' to 'c', so a range test selects them and
     * subtracting 'a' gives tab 0, 1 or 2.
     */
    public static final char DESTINATION_NESSUNA = '*';
    public static final char DESTINATION_CREDITI = 'a';
    public static final char DESTINATION_DEBITI = 'b';
    public static final char DESTINATION_TASSE = 'c';
    public static final char DESTINATION_CALENDARIO = 'd';
    public static final char DESTINATION_P_RICORRENTI = 'e';

    public static Date currentDate;

    /**
     * Null until onFicCreate sets LOGIN; its ordinal is compared with ENTERPRISES to tell
     * pre-login screens from workspace screens.
     */
    public static FicScreen currentScreen = null;
    
    public MenuDrawer leftDrawer = null;
    public LeftMenu leftMenu = null;

    /**
     * Read from the launch intent in onFicCreate and acted on by loginDone.
     */
    public char openDestination = DESTINATION_NESSUNA;

    /**
     * Set in onFicCreate after resetAll has cleared it; static helpers such as goToSettings and
     * getAndroidId go through it, so they need it set.
     */
    public static MainActivity me = null;

    /**
     * Reset to the current calendar year by resetAll.
     */
    public static int selectedYear;
    /**
     * Drawer width saved by hideDrawer on tablets and restored by showDrawer.
     */
    private int savedMenuSize = 0;

    @Override
    protected void onFicCreate(Bundle savedInstanceState) {

        Fic.me.isActive = true;

        FLog.i("OnCreate");

        // resetAll nulls me and the drawer fields and clears all session statics, so it must run
        // before me and the drawers are assigned below.
        this.resetAll();

        me = this;

        // Fonts are kept in Utils statics for use by other views.
        Utils.customFontLight = Typeface.createFromAsset(getAssets(), "SegoeWP-Semilight.ttf");
        Utils.customFontMedium = Typeface.createFromAsset(getAssets(), "SegoeWP.ttf");
        Utils.customFontBold = Typeface.createFromAsset(getAssets(), "SegoeWP-Bold.ttf");

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).build();
        {
            ImageLoader.getInstance().init(config);
        }

        try {
            // The version string is "a." plus the package versionCode, e.g. versionCode 57 gives
            // "a.57"; if the lookup throws, APP_VERSION keeps its previous value.
            Fic.APP_VERSION = "a." + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {}

        ((NotificationManager)getApplicationContext().getSystemService(Activity.NOTIFICATION_SERVICE)).cancelAll();

        this.getStatusBarHeightAndInitToast();
        this.initPush();

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.navigation_drawer_indicator);
        // Opens the shared database helper that onDestroy closes.
        DatabaseHelper.init(this);

        // LOGIN counts as a pre-login screen for the menu and for back handling.
        currentScreen = FicScreen.LOGIN;

        // Tablets get a static drawer, which is hidden by giving it width 0; phones get an overlay
        // drawer. The last argument is the drag mode: 0 on tablets, 1 on phones.
        leftDrawer = MenuDrawer.attach(MainActivity.me, (isTablet ? MenuDrawer.Type.STATIC : MenuDrawer.Type.OVERLAY), Position.START, (isTablet ? 0 : 1));
        // Touch opening stays off until loginDone switches to bezel mode.
        leftDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_NONE);
        leftDrawer.setSlideDrawable(R.drawable.ic_drawer);
        leftDrawer.setDrawerIndicatorEnabled(true);
        // Hidden until login; on tablets this saves the current menu size before zeroing it.
        this.hideDrawer();
        leftDrawer.setMenuView(R.layout.layout_left_menu);
        if (!isTablet) {
            leftDrawer.setDropShadow(R.drawable.dropshadow);
            leftDrawer.setDropShadowSize(Utils.dpToPx(4));
            leftDrawer.setDropShadowEnabled(true);

        } else {
            leftDrawer.setDropShadowEnabled(false);
        }
        leftDrawer.setDrawOverlay(true);

        // The root of layout_left_menu must be a LeftMenu, or this cast throws.
        leftMenu = (LeftMenu)leftDrawer.getMenuView();

        // SpeechView takes the shared engine in onFinishInflate, so the engine comes first.
        SpeechEngine.init(this);
        // Right-side drawer that holds the speech view and can be dragged from anywhere in the
        // window.
        speechDrawer = MenuDrawer.attach(this, MenuDrawer.Type.OVERLAY, Position.END, MenuDrawer.MENU_DRAG_WINDOW);
        speechDrawer.setMenuView(R.layout.layout_speech);
        // Wires the inflated view into the shared engine and gives the view its drawer.
        SpeechEngine.getSharedEngine().setSpeechView((SpeechView) speechDrawer.getMenuView());
        SpeechEngine.getSharedEngine().getSpeechView().setDrawer(speechDrawer);
        if (getIntent() != null) {
            // Defaults to '*' when the intent has no "type" extra, so a normal launch opens no
            // special destination.
            openDestination = getIntent().getCharExtra("type", DESTINATION_NESSUNA);
        }

        // The loading layout stays until loginDone replaces it with mainLayout.
        leftDrawer.setContentView(R.layout.activity_loading);
    }

    /**
     * A static tablet drawer cannot be closed, so it is hidden by saving its width and setting it
     * to 0. On phones the overlay is closed without animation.
     */
    public void hideDrawer() {
        if (isTablet) {
            savedMenuSize = leftDrawer.getMenuSize();
            leftDrawer.setMenuSize(0);
        }
        else {
            leftDrawer.closeMenu(false);
        }
    }

    /**
     * On tablets this restores the width saved by hideDrawer, so hideDrawer must have run first.
     * On phones it leaves the overlay closed for the user to open.
     */
    public void showDrawer() {
        if (isTablet) {
            leftDrawer.setMenuSize(savedMenuSize);
        }
        else {
            leftDrawer.closeMenu(false);
        }
    }

    /**
     * Looks up the system dimen status_bar_height by name; if the platform has no such resource,
     * the id is 0 and the method returns 0.
     */
    public int getStatusBarHeightAndInitToast() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Both getters return the static me, which is null before onFicCreate and right after
     * resetAll.
     */
    public static MainActivity getMeEvenNull() {
        return me;
    }

    public static MainActivity getMe() {
        return me;
    }

    //GCM
    public void initPush() {
        // Push registration starts only when Play Services reports SUCCESS.
        boolean checkOK = true;
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            checkOK = false;
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                // Recoverable problems show the platform's resolution dialog with request code
                // 9000.
                GooglePlayServicesUtil.getErrorDialog(resultCode, this, 9000).show();
            } else {
                FLog.i("This device is not supported.");
            }
        }

        if (checkOK) {
            new GcmRegistrationTask(this).execute(new Void[] { null, null, null });
        } else {
            FLog.i("No valid Google Play Services APK found.");
        }
    }

    /**
     * Reads the device's ANDROID_ID through me's content resolver, so me must be set.
     */
    public String getAndroidId() {
        return Settings.Secure.getString(me.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    //fine GCM

    //reset delle variabili//
    public void resetAll() {
        //reinserisco i valori di default
        MainActivity.me = null;
        this.leftDrawer = null;
        this.leftMenu = null;

        MainActivity.currentScreen = null;

        selectedYear = Calendar.getInstance().get(Calendar.YEAR);

        // Session values are cleared last, and that step also clears the current user's data.
        this.resetSessionInfo();
    }

    /**
     * Clears the signed-in user's identity and tokens, then everything tied to the enterprise via
     * resetCurrentUser. doLogout calls this without resetAll, so the drawers and me survive a
     * logout.
     */
    public void resetSessionInfo() {
        //variabili di sessione
        FicPreferences.myPEID = "";
        FicPreferences.myAccessToken = "";
        FicPreferences.myName = "";
        FicPreferences.myMail = "";
        FicPreferences.myEnterprisesNumber = 0;
        FicPreferences.myEnterprisesList = null;

        this.resetCurrentUser();
    }

    public void resetCurrentUser() {
        // Views are rebuilt on next use; nothing from the previous user stays reachable through
        // these statics. The paged screens' pagers are cleared first, so that the new screens do
        // not pick up their pages.
        if (ClientsView.currentIstance != null) Utils.azzeraPager(ClientsView.currentIstance.pager);
        if (InvoicesView.currentIstance != null) Utils.azzeraPager(InvoicesView.currentIstance.pager);
        if (ScadenzeView.currentIstance != null) Utils.azzeraPager(ScadenzeView.currentIstance.pager);
        if (ExpensesView.currentIstance != null) Utils.azzeraPager(ExpensesView.currentIstance.pager);
        if (ReceiptsView.currentIstance != null) Utils.azzeraPager(ReceiptsView.currentIstance.pager);
        if (SettingsView.currentIstance != null) Utils.azzeraPager(SettingsView.currentIstance.pager);
        // Views without a pager are only dropped.
        SituationView.currentIstance = null;
        AnalisiView.currentIstance = null;
        ClientsView.currentIstance = null;
        InvoicesView.currentIstance = null;
        ScadenzeView.currentIstance = null;
        ExpensesView.currentIstance = null;
        ReceiptsView.currentIstance = null;
        SettingsView.currentIstance = null;

        // Each cached list is replaced by a new empty one rather than cleared, so any object still
        // holding an old list keeps its contents.
        Fic.me.listaIva = new ArrayList<>();
        Fic.me.listaIvaCorrispettivi = new ArrayList<>();
        Fic.me.listaClienti = new ArrayList<>();
        Fic.me.listaFornitori = new ArrayList<>();
        Fic.me.listaFatture = new ArrayList<>();
        Fic.me.listaRicevute = new ArrayList<>();
        Fic.me.listaPreventivi = new ArrayList<>();
        Fic.me.listaOrdini = new ArrayList<>();
        Fic.me.listaDDT = new ArrayList<>();
        Fic.me.listaProforma = new ArrayList<>();
        Fic.me.listaNdC = new ArrayList<>();
        Fic.me.listaRapporti = new ArrayList<>();
        Fic.me.listaMetodiPagamento = new ArrayList<>();
        Fic.me.listaValute = new ArrayList<>();
        Fic.me.listaScadenze = new ArrayList<>();
        // Three empty sublists are added so that indexes 0 to 2 of listaScadenze exist before any
        // data loads.
        Fic.me.listaScadenze.add(new ArrayList<>());
        Fic.me.listaScadenze.add(new ArrayList<>());
        Fic.me.listaScadenze.add(new ArrayList<>());
        Fic.me.listaSpese = new ArrayList<>();
        Fic.me.listaConti = new ArrayList<>();
        Fic.me.listaPaesi = new ArrayList<>();
        Fic.me.listaPaesiImpostazioni = new ArrayList<>();
        Fic.me.listaCategorieArticoliDoc = new ArrayList<>();
        Fic.me.listaCategorieArticoliSpese = new ArrayList<>();
        Fic.me.listaCategorieSpese = new ArrayList<>();
        Fic.me.listaTemplate = new ArrayList<>();
        Fic.me.listaTemplateDDT = new ArrayList<>();
        Fic.me.listaTemplateFtacc = new ArrayList<>();
        Fic.me.listaNotifiche = new ArrayList<>();


        // Enterprise identity, plan, license and feature fields go back to empty strings or null
        // until an enterprise is chosen again.
        FicPreferences.enterprise = null;
        FicPreferences.enterpriseUID = "";
        FicPreferences.enterpriseAccessToken = "";
        FicPreferences.enterpriseName = "";
        FicPreferences.enterprisePlan = "";
        FicPreferences.enterpriseLicenseType = "";
        FicPreferences.enterpriseSignupDate = "";
        FicPreferences.enterpriseLicenseExpire = "";
        FicPreferences.enterpriseFunctions = null;
        FicPreferences.enterpriseFlags = null;
    }

    //ActionBar//
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        switch (currentScreen) {
            case CLIENTI:
                inflater.inflate(R.menu.search_menu, menu);
                // The search action view is wired only on API 11 and later; older devices get the
                // menu item alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    MenuItem searchItem = menu.findItem(R.id.action_search);
                    FLog.i("MenuItem: " + searchItem);
                    FLog.i("AV: " + searchItem.getActionView());
                    // The action view layout must contain a FicEditText with id fic_edit_search,
                    // or this cast or lookup fails.
                    final FicEditText editText = (FicEditText) MenuItemCompat.getActionView(searchItem).findViewById(R.id.fic_edit_search);
                    editText.setHint("Cerca nome o P.IVA");
                    editText.setOnEditorActionListener(new SearchEditorActionListener(this, editText));
                    editText.setOnTouchListener(new ClearTextTouchListener(this, editText, editText, searchItem));
                    MenuItemCompat.setOnActionExpandListener(searchItem, new ClientSearchExpandListener(this, editText));
                }
                break;
            // All document screens share one menu; onOptionsItemSelected passes currentScreen to
            // createNewInvoice, so the new document's type follows the screen.
            case FATTURE:
                inflater.inflate(R.menu.invoices, menu);
                break;
            case PREVENTIVI:
                inflater.inflate(R.menu.invoices, menu);
                break;
            case ORDINI:
                inflater.inflate(R.menu.invoices, menu);
                break;
            case DDT:
                inflater.inflate(R.menu.invoices, menu);
                break;
            case PRO_FORMA:
                inflater.inflate(R.menu.invoices, menu);
                break;
            case NDC:
                inflater.inflate(R.menu.invoices, menu);
                break;
            case RICEVUTE:
                inflater.inflate(R.menu.invoices, menu);
                break;
            case RAPPORTI:
                inflater.inflate(R.menu.invoices, menu);
                break;
            case CORRISPETTIVI:
                // The insert action appears only if the enterprise has the corrispettivi function;
                // otherwise the screen has no actions.
                if (FicPreferences.hasFunction("corrispettivi")) {
                    inflater.inflate(R.menu.insert_only, menu);
                }
                break;
            case SITUAZIONE:
                inflater.inflate(R.menu.situation, menu);
                break;
            case ANALISI:
                inflater.inflate(R.menu.analysis, menu);
                break;
            case SCADENZE:
                inflater.inflate(R.menu.scadenze, menu);
                break;
            case ACQUISTI:
                inflater.inflate(R.menu.aggiungi_button, menu);
                break;
            case PRODOTTI:
                // Products builds its own menu.
                ProductsView.inflateMenu(inflater, menu);
                break;
            case IMPOSTAZIONI:
                inflater.inflate(R.menu.settings, menu);
                break;
            default:
                break;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True marks the item as handled; only unknown ids are passed to the superclass.
        boolean returnValue = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                leftDrawer.toggleMenu();
                break;
            case R.id.action_search:
                // Search is handled by the listeners on the action view, so there is nothing to do
                // here.
                break;
            case R.id.action_invoice_new:
                // Each create action goes to the live instance of the screen that inflated the
                // menu, so that instance must be set.
                InvoicesView.currentIstance.createNewInvoice(currentScreen);
                break;
            case R.id.action_receipt_new:
                ReceiptsView.currentIstance.createNewReceipt();
                break;
            case R.id.action_expense:
                ExpensesView.currentIstance.createNewExpense();
                break;
            case R.id.action_add_product:
                ProductsView.currentIstance.createNewProduct();
                break;
            case R.id.action_client_new:
                Intent ic = new Intent(this, NewClientActivity.class);
                // The new client activity gets the clients pager's current page index as its
                // "type" extra.
                ic.putExtra("type", ClientsView.currentIstance.pager.getCurrentItem());
                this.startActivity(ic);
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }
        return returnValue;
    }

    public static final int OVERLAY_PERMISSION_REQ_CODE = 87, OTHER_PERMISSION_REQ_CODE = 88, UNUSED_REQ_CODE = 89;

    @Override
    public void onBackPressed() {
        // Back on every screen before the workspace (tutorial to enterprises) goes only to
        // LoginView; with no instance it does nothing.
        if (currentScreen.ordinal() <= FicScreen.ENTERPRISES.ordinal()) {
            if (LoginView.currentIstance != null) {
                LoginView.currentIstance.handleBackPressed();
            }
        }
        else {
            // An open or opening drawer is closed first, and the screen stays as it is.
            int state = leftDrawer.getDrawerState();
            if (state == MenuDrawer.STATE_OPEN || state == MenuDrawer.STATE_OPENING) {
                leftDrawer.closeMenu();
            }
            else{
                // On AUTORIZZAZIONI and SITUAZIONE, back uses the default handling; every other
                // workspace screen returns to situazione.
                if (currentScreen == FicScreen.AUTORIZZAZIONI) {
                    super.onBackPressed();
                } else if (currentScreen != FicScreen.SITUAZIONE) {
                    leftMenu.changeTab(R.id.situazione);
                } else {
                    super.onBackPressed();
                }
            }
            
        }
    }

    /**
     * Takes the days left until the license expires. Switches from the loading layout to the main
     * layout with a blue background, action bar, visible drawer and bezel swipe, then opens a
     * first tab.
     */
    public void loginDone(int differenciaGiorni) {

        ColorDrawable colorDrawable = new ColorDrawable(Color.rgb(28, 113, 169));
        getWindow().setBackgroundDrawable(colorDrawable);

        this.showActionBar(true);
        this.showDrawer();

        leftDrawer.setContentView(mainLayout);

        leftMenu.notifyEnterpriseChange();

        leftDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
                                                                     
        // The expiry warning shows for 7 days or fewer, including 0 and negative values. The
        // warning for API levels below 14 shows only when the expiry warning does not.
        if (differenciaGiorni <= 7) {
            FicNewDialog dialog = FicNewDialog.newInstance(this);
            dialog.setHeaderTitle("Manca poco!");
            dialog.setHeaderMessage("La tua licenza scadrà fra " + differenciaGiorni + " giorni. Per rinnovarla accedi da pc alla sezione 'Licenza e piani' su www.acme-gestionale.example");
            dialog.add(0, "Ok", 0);
            dialog.show();
        } else if (Build.VERSION.SDK_INT < 14) {
            FicNewDialog dialog = FicNewDialog.newInstance(this);
            dialog.setHeaderTitle("Attenzione");
            dialog.setHeaderMessage("Per ragioni tecniche, Acme Gestionale non garantisce più il completo funzionamento per le versioni di Android precedenti alla 4.0 (compreso questo dispositivo).\nPer continuare ad utilizzare Acme Gestionale ti consigliamo di aggiornare il tuo sistema operativo o di procurarti un dispositivo più recente.");
            dialog.add(0, "Ok", 0);
            dialog.show();
        }

        // Crediti, debiti and tasse ('a' to 'c') open scadenze on tab 0, 1 or 2; for example 'b'
        // selects tab 1. 'd', 'e' and '*' fall through to the permission-based choice below.
        if (openDestination >= DESTINATION_CREDITI && openDestination <= DESTINATION_TASSE) {
            leftMenu.changeTab(R.id.scadenze);
            int destination = 1;
            if (openDestination == DESTINATION_CREDITI) {
                destination = 0;
            }
            else if (openDestination == DESTINATION_DEBITI) {
                destination = 1;
            }
            else {
                destination = 2;
            }
            ScadenzeView.currentIstance.pager.setCurrentItem(destination, false);
        }
        else {
            int idToPerformClick = -1;
            // A permission counts as allowed unless it is "n". For documenti_emessi, "d" means
            // each document type has its own setting, checked in the order fatture, preventivi,
            // ordini, ddt. Example: situazione "n", documenti_emessi "d", fatture "n" and
            // preventivi anything else gives the preventivi tab.
            FicEnterprise fic = FicPreferences.enterprise;

            if (!fic.getPermesso("situazione").equals("n")) {
                idToPerformClick = R.id.situazione;
            }
            else if (!fic.getPermesso("documenti_emessi").equals("n")) { //emessi
                if (!fic.getPermesso("documenti_emessi").equals("d")) {
                    idToPerformClick = R.id.fatture;
                }
                else {
                    if (!fic.getPermessoDettagliato("documenti_emessi", "fatture").equals("n")) {
                        idToPerformClick = R.id.fatture;
                    }
                    else if (!fic.getPermessoDettagliato("documenti_emessi", "preventivi").equals("n")) {
                        idToPerformClick = R.id.preventivi;
                    }
                    else if (!fic.getPermessoDettagliato("documenti_emessi", "ordini").equals("n")) {
                        idToPerformClick = R.id.ordini;
                    }
                    else if (!fic.getPermessoDettagliato("documenti_emessi", "ddt").equals("n")) {
                        idToPerformClick = R.id.dll;
                    }
                }
            }

            // Reached when no issued-document tab was chosen, including when all four detailed
            // settings are "n". It tries corrispettivi, then anagrafica, then prodotti, and falls
            // back to situazione even if situazione is denied.
            if (idToPerformClick == -1) {
                if (!fic.getPermesso("corrispettivi").equals("n")) { //corrispettivi
                    idToPerformClick = R.id.corrispettivi;
                }
                else if (!fic.getPermesso("anagrafica").equals("n")) { //clienti
                    idToPerformClick = R.id.clienti;
                }
                else {
                    if (!fic.getPermesso("prodotti").equals("n")) { //prodotti
                        idToPerformClick = R.id.prodotti;
                    }
                    else { //situazione
                        idToPerformClick = R.id.situazione;
                    }
                }
            }

            leftMenu.changeTab(idToPerformClick);
        }

        Utils.IntercomReinitRegisteredUser();
    }

    /**
     * Undoes loginDone: clears stored personal settings, returns to the loading layout with a
     * hidden, untouchable drawer and a white background, resets session data and ends the external
     * user session.
     */
    public void doLogout() {
        FicPreferences.clearPersonalSettings();
        leftDrawer.setContentView(R.layout.activity_loading);
        this.hideDrawer();
        this.showActionBar(false);
        leftDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_NONE);
        resetSessionInfo();
        ColorDrawable colorDrawable = new ColorDrawable(Color.rgb(255, 255, 255));
        getWindow().setBackgroundDrawable(colorDrawable);
        Norveno.get().logoutUser();
    }

    /**
     * A tapped push reaches the open activity here; once signed in, types 'a' to 'c' open
     * scadenze on their tab as loginDone does.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        char type = intent.getCharExtra("type", DESTINATION_NESSUNA);
        if (type >= DESTINATION_CREDITI && type <= DESTINATION_TASSE && currentScreen.ordinal() > FicScreen.ENTERPRISES.ordinal()) {
            leftMenu.changeTab(R.id.scadenze);
            // Subtracting 'a' maps 'a', 'b' and 'c' to tabs 0, 1 and 2. Unlike the launch intent,
            // a push that arrives before sign-in is not stored for loginDone.
            ScadenzeView.currentIstance.setTab(type - DESTINATION_CREDITI);
        }
    }

    /**
     * These handlers take a View so they can serve as layout click handlers. Each opens scadenze
     * on its tab: crediti 0, debiti 1, tasse 2.
     */
    public void openCrediti(View view) {
        leftMenu.changeTab(R.id.scadenze);
        ScadenzeView.currentIstance.setTab(0);
    }

    public void openDebiti(View view) {
        leftMenu.changeTab(R.id.scadenze);
        ScadenzeView.currentIstance.setTab(1);
    }

    public void openTasse(View view) {
        leftMenu.changeTab(R.id.scadenze);
        ScadenzeView.currentIstance.setTab(2);
    }

    @Override
    public void onActionBarTitleClick(View view) {
        // A tap on the title toggles the drawer held by the left menu.
        leftMenu.drawer.toggleMenu();
    }

    //fine Action Bar//

    //OnResume
    @Override
    protected void onResume() {
        super.onResume();

        // Redraws both charts of the situation screen on return; its instance must exist while it
        // is the current screen.
        if (currentScreen == FicScreen.SITUAZIONE) {
            SituationView.currentIstance.lineView.notifyChange();
            SituationView.currentIstance.lineView2.notifyChange();
        }
    }
    //fine OnResume

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the helper opened by DatabaseHelper.init in onFicCreate.
        DatabaseHelper.sharedHelper().close();
    }

    ////permissions check\\\\
    public static final int PERMISSION_LOGINVIEW_GET_ACCOUNTS = 5341;
    /**
     * Request codes sent with runtime permission requests; onRequestPermissionsResult routes on
     * them.
     */
    public static final int PERMISSION_NEWEXPENSE_CAMERA_AND_STORAGE_RW = 5342;
    public static final int PERMISSION_NEWEXPENSE_STORAGE_RW = 5343;
    public static final int PERMISSION_DOWNLOAD_INVOICE = 5344;
    public static final int PERMISSION_DOWNLOAD_EXPENSE = 5345;
    /**
     * Action run once a download permission is granted; it must be set before requesting
     * PERMISSION_DOWNLOAD_INVOICE or PERMISSION_DOWNLOAD_EXPENSE.
     */
    public static Runnable permissionExecute = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Granted only if at least one result came back and every result is PERMISSION_GRANTED; an
        // empty array, as when the request is interrupted, counts as denied.
        boolean granted = grantResults.length != 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        // Any request code not listed here is ignored.
        switch (requestCode) {
            case PERMISSION_LOGINVIEW_GET_ACCOUNTS:
                LoginView.currentIstance.confirmAccountPermission(granted);
                break;
            case PERMISSION_NEWEXPENSE_CAMERA_AND_STORAGE_RW:
                NewExpenseActivity.me.confirmCameraAndStorageRWPermission(granted);
                break;
            case PERMISSION_DOWNLOAD_INVOICE:
            case PERMISSION_DOWNLOAD_EXPENSE:
                if (granted) {
                    permissionExecute.run();
                }
                else {
                    FicNewToast.showToast(MainActivity.me, "E' necessario accettare i permessi.", R.drawable.ic_close);
                }
                break;
        }
    }

    public boolean needPermission(String permission) {
        // Below API 23, permissions are granted at install, so this always returns false there.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(MainActivity.me, permission) != PackageManager.PERMISSION_GRANTED);
    }

    public static void goToSettings() {
        // Opens this app's system details page, where the user can grant denied permissions; the
        // package: URI selects the app.
        Intent myAppSettings = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + MainActivity.me.getPackageName()));
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT);
        myAppSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainActivity.me.startActivityForResult(myAppSettings, 168);
    }
}
