/*
 * Builds the app's side drawer menu from its inflated layout and switches the main content area
 * when an entry is tapped. When inflation finishes, onFinishInflate links the menu to the
 * activity's drawer, shows the selected year, reveals the optional entries the user has not hidden
 * and wires the click, year and drawer listeners. Each tap goes through changeTab, which
 * highlights the entry, copies the menu's year back to MainActivity.selectedYear, sets the main
 * screen and swaps the content view, reusing a live view instance where one exists. The
 * LeftMenuItem enum ties each entry's view id to its label, icon, screen and hide/year flags, and
 * LeftMenu looks entries up through it by id. Badges and hidden entries are stored as flags in
 * FicPreferences, so they persist between launches.
 */
package com.qualenor.qualenor;

import android.content.Context;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.models.FicScreen;
import com.readystatesoftware.viewbadger.BadgeView;

import io.norveno.Norveno;

import java.util.ArrayList;
import java.util.Calendar;

import net.simonvt.menudrawer.MenuDrawer;

import unnamed.LeftMenuDrawerListener;
import unnamed.YearDecrementListener;
import unnamed.LeftMenuYearListener;
import unnamed.PortraitModeListener;
import unnamed.LogoutItemListener;
import unnamed.YearMismatchTouchListener;
import unnamed.EnterprisesShowClickListener;

public class LeftMenu extends RelativeLayout implements View.OnClickListener {
    public MenuDrawer drawer = null;
    public MainActivity activity = null;
    /**
     * The entry view that is currently highlighted. changeTab clears its selected state before
     * marking a new one, so only one entry looks selected at a time.
     */
    View selectedView = null;
    public int selectedTabId = 0;
    /**
     * The year shown in the menu. setYearText reads it, and changeTab writes it back to
     * MainActivity.selectedYear on every tab change.
     */
    public int year = 0;

    /**
     * Inflation from XML calls this two-argument constructor. Setup waits for onFinishInflate
     * because the child views do not exist yet at this point.
     */
    public LeftMenu(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The drawer is used below without a null check, so the activity and its leftDrawer must
        // be set before this layout finishes inflating.
        activity = MainActivity.getMe();
        drawer = activity.leftDrawer;
        //Inizializza l'anno
        year = MainActivity.selectedYear;
        setYearText();

        //Nasconde/mostra tutti gli elementi interessati
        for (LeftMenuItem item: LeftMenuItem.values())
        {
            // Only items with canHide==1 that the user has not hidden are made visible here and
            // get show=true. Every other item, including those with canHide==0, gets show=false.
            item.show = item.canHide==1 && !FicPreferences.isset("hide_" + item.name());
            // An entry that is not shown keeps whatever visibility its layout gives it, because
            // this loop never sets GONE.
            if (item.show)
                findViewById(item.id).setVisibility(View.VISIBLE);
        }

        //Gestione passaggio telefono-tablet
        if (getResources().getBoolean(R.bool.isTablet)) {
            // The toggle only appears when the isTablet resource is true. Its label and icon name
            // the mode the user would switch to, so a device already in tablet view is offered
            // "Vista verticale".
            FicTextView txt = ((FicTextView)findViewById(R.id.tabletmode));
            boolean istablet = MainActivity.getMe().isTablet;
            txt.setText(istablet ? "Vista verticale" : "Vista tablet");
            txt.setCompoundDrawablesWithIntrinsicBounds(istablet ? R.drawable.icon_portrait : R.drawable.icon_tablet, 0, 0, 0);
            txt.setVisibility(View.VISIBLE);
        }

        //Listener dei cambi di stato del menu laterale
        drawer.setOnDrawerStateChangeListener(new LeftMenuDrawerListener(this));

        //Aggiungi l'onClickListener a tutti gli elementi del menu
        for (LeftMenuItem item:LeftMenuItem.values())
            findViewById(item.id).setOnClickListener(this);
        //Listener calendario annuale
        findViewById(R.id.yearPrev).setOnClickListener(new YearDecrementListener(this));
        findViewById(R.id.yearNext).setOnClickListener(new LeftMenuYearListener(this));
        //Listener click per vedere le anagrafiche
        notifyEnterpriseChange();

        //Mostra la voce per contattare l'assistenza
        if (Build.VERSION.SDK_INT >= 15) {
            (findViewById(R.id.contattaci)).setVisibility(View.VISIBLE);
        }
        // Opening the drawer highlights the Situazione entry first, but this does not change
        // selectedView or the content.
        drawer.setActiveView(findViewById(R.id.situazione));
    }

    @Override
    public void onClick(View view) {
        // Every LeftMenuItem view gets this listener, so any tap on an entry is routed through
        // changeTab using the view's id.
        changeTab(view.getId());
    }

    /**
     * Aggiorna il tab principale, impostando quello corrispondente all'id passato
     * @param tabId ID del tab da aprire
     */
    public void changeTab(int tabId)
    {
        // Stored for every id, including those that only open a dialog or the support screen.
        selectedTabId = tabId;
        View v = findViewById(tabId);
        // Returns null for ids that are not in the enum, such as tabromeo, so item must be checked
        // before use.
        LeftMenuItem item = LeftMenuItem.getById(tabId);
        MainActivity mainActivity = MainActivity.getMe();
        // These ids open a dialog or the support screen, or are the account header, so they are
        // not highlighted and do not change the activity title.
        if (tabId!=R.id.tabromeo && tabId!=R.id.logout && tabId!=R.id.tabletmode && tabId!=R.id.contattaci) {///R.id.tabromeo = INFO_UTENTE, R.id.contattaci = CONTATTACI
            drawer.setActiveView(v);
            if (v != selectedView) {
                //Seleziona il contenuto
                if (selectedView != null)
                    selectedView.setSelected(false);
                selectedView = v;
                v.setSelected(true);
            }
            // The title is copied from the entry's own label, so every selectable entry's view
            // must be a TextView.
            activity.setTitle("" + ((TextView)v).getText());
        }

        // Clears any tabs a previous screen added to the action bar before the new content is set
        // up.
        ActionBar bar = mainActivity.getSupportActionBar();
        bar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        bar.removeAllTabs();

        //Reimposta l'anno stabilito coi selettori interni per non perderlo quando si cambia view
        MainActivity.selectedYear = year;
        // Contattaci has its own screen value but is left out here, so opening support does not
        // change the main screen.
        if (item != null && item.screen != null && tabId != R.id.contattaci) {
            //Imposta la schermata principale corrente
            Fic.me.setMainScreen(item.screen);
        }
        // Most cases follow one pattern: if the screen's static currentIstance exists, that view
        // is reattached and reloaded, and otherwise its layout is inflated from resources.
        switch (tabId)
        {
            case R.id.clienti:
                //Passa alla view
                if (ClientsView.currentIstance != null) {
                    mainActivity.mainLayout.setContentView(ClientsView.currentIstance);
                    ClientsView.currentIstance.reloadContent();
                } else
                    mainActivity.mainLayout.setContentView(R.layout.view_clients);
                break;
            case R.id.prodotti:
                if (ProductsView.currentIstance != null) {
                    mainActivity.mainLayout.setContentView(ProductsView.currentIstance);
                    ProductsView.currentIstance.reloadContent();
                } else
                    mainActivity.mainLayout.setContentView(R.layout.view_products);
                break;
            // These eight document types all share the same invoices view.
            case R.id.fatture:
            case R.id.ricevute:
            case R.id.preventivi:
            case R.id.ordini:
            case R.id.dll:
            case R.id.proforma:
            case R.id.ndc:
            case R.id.rapportinterv:
                if (InvoicesView.currentIstance != null) {
                    mainActivity.mainLayout.setContentView(InvoicesView.currentIstance);
                    InvoicesView.currentIstance.reloadContent();
                } else
                    mainActivity.mainLayout.setContentView(R.layout.view_invoices);
                break;
            case R.id.corrispettivi:
                // Without the "corrispettivi" function, the upgrade layout is shown instead, with
                // the licence message put into its reason field.
                if (FicPreferences.hasFunction("corrispettivi")) {
                    if (ReceiptsView.currentIstance != null) {
                        mainActivity.mainLayout.setContentView(ReceiptsView.currentIstance);
                        ReceiptsView.currentIstance.reloadContent();
                    } else
                        mainActivity.mainLayout.setContentView(R.layout.view_receipts);
                } else {
                    mainActivity.mainLayout.setContentView(R.layout.activity_upgrade);
                    ((FicTextView)mainActivity.mainLayout.findViewById(R.id.reason)).setText("È necessaria una licenza Premium per utilizzare il modulo dei corrispettivi.\n\nPer maggiori informazioni accedi da PC alla sezione \"Licenze e piani\" del sito");
                }
                break;
            case R.id.analisi:
                if (AnalisiView.currentIstance != null) {
                    mainActivity.mainLayout.setContentView(AnalisiView.currentIstance);
                    AnalisiView.currentIstance.reloadContent();
                } else
                    mainActivity.mainLayout.setContentView(R.layout.view_analysis);
                break;
            case R.id.acquisti:
                if (ExpensesView.currentIstance != null) {
                    mainActivity.mainLayout.setContentView(ExpensesView.currentIstance);
                    ExpensesView.currentIstance.reloadContent();
                } else
                    mainActivity.mainLayout.setContentView(R.layout.view_expenses);
                break;
            case R.id.situazione:
                //Passa alla view per i movimenti totali
                if (SituationView.currentIstance != null) {
                    mainActivity.mainLayout.setContentView(SituationView.currentIstance);
                    SituationView.currentIstance.reloadContent();
                } else
                    mainActivity.mainLayout.setContentView(R.layout.view_situation);
                break;
            case R.id.primanota:
                //Passa alla view
                mainActivity.mainLayout.setContentView(R.layout.view_libro_giornale);
                break;
            case R.id.fattelett:
                mainActivity.mainLayout.setContentView(R.layout.view_fatt_elettroniche);
                break;
            case R.id.scadenze:
                if (ScadenzeView.currentIstance != null) {
                    mainActivity.mainLayout.setContentView(ScadenzeView.currentIstance);
                    ScadenzeView.currentIstance.reloadContent();
                } else
                    mainActivity.mainLayout.setContentView(R.layout.view_deadlines);
                break;
            case R.id.impostazioni:
                if (SettingsView.currentIstance != null) {
                    mainActivity.mainLayout.setContentView(SettingsView.currentIstance);
                    SettingsView.currentIstance.reloadContent();
                } else
                    mainActivity.mainLayout.setContentView(R.layout.view_settings);
                break;
            case R.id.contattaci:
                // In private mode the support entry does nothing except close the menu below.
                if (!FicPreferences.privateMode)
                    Norveno.get().openSupport(activity);
                break;
            //Scelta tra tablet e smartphone
            case R.id.tabletmode:
                {
                    // The dialog items carry values 0 and 1. PortraitModeListener receives the
                    // current mode so it knows which way to switch.
                    final boolean istablet = MainActivity.getMe().isTablet;
                    final FicNewDialog dialog = FicNewDialog.newInstance(mainActivity);
                    dialog.setHeaderTitle(istablet? "Modalità smartphone" : "Modalità tablet");
                    dialog.setHeaderMessage(istablet ? "Vuoi passare alla vista verticale? L'applicazione verrà riavviata." : "Vuoi passare alla vista tablet? L'applicazione verrà riavviata.");
                    dialog.add(0, "Annulla", 0);
                    dialog.add(1, "Riavvia", 1);
                    dialog.setOnItemSelectedListener(new PortraitModeListener(this, istablet));
                    dialog.show();
                }
                break;
            case R.id.logout:
                {
                    final FicNewDialog dialog = FicNewDialog.newInstance(mainActivity);
                    dialog.setHeaderTitle("Disconnessione");
                    dialog.setHeaderMessage("Vuoi disconnettere il tuo account da questo dispositivo?");
                    dialog.add(0, "Lasciami connesso", 0);
                    dialog.add(1, "Disconnetti", 1);
                    dialog.setOnItemSelectedListener(new LogoutItemListener(this, mainActivity));
                    dialog.show();
                }
                break;
            // Any id without a case, tabromeo included, ends up on the home layout with
            // currentScreen set to OTHER.
            default:
                MainActivity.currentScreen = FicScreen.OTHER;
                mainActivity.mainLayout.setContentView(R.layout.activity_home);
                break;
        }
        // This runs after every branch, dialogs included, so the drawer closes even while a
        // confirmation dialog opens over the content.
        activity.invalidateOptionsMenu();
        drawer.closeMenu();
    }

    /**
     * Imposta la stringa indicante l'anno in alto a sinistra
     */
    public void setYearText()
    {
        //Cambia la label dell'anno
        ((TextView)findViewById(R.id.tabAnno)).setText("Anno " + year);
        // A year other than the current calendar year, for example one year back, gets a warning
        // icon and a touch listener. When it matches, both are removed, so the warning does not
        // stay after returning to the current year.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        TextView tabAnno = (TextView)findViewById(R.id.tabAnno);
        if (year == currentYear) {
            tabAnno.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tabAnno.setOnTouchListener(null);
        } else {
            tabAnno.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_warning_dialog, 0);
            tabAnno.setOnTouchListener(new YearMismatchTouchListener(this, tabAnno));
        }
    }

    /**
     * Imposta il nome dell'account nel menu laterale
     * @param accountName nome dell'account
     */
    public void setAccountName(String accountName)
    {
        ((FicTextView)findViewById(R.id.tabromeo)).setText(accountName);
    }

    /**
     * Aggiunge un'etichetta "novità" ad una voce del menu laterale
     * @param screen Schermata a cui assegnare l'etichetta
     * @param id Id della view a cui agganciare l'etichetta
     * @return l'etichetta creata, null se già vista in passato
     */
    public BadgeView addNewBadge(FicScreen screen, int id)
    {

        // The preference key is made from the screen name, so each screen has at most one "novità"
        // badge across launches.
        String nome = "menu_badge_" + screen.toString();
        // Once turnOffBadge has set this key, no badge is created again for that screen.
        if (FicPreferences.isset(nome)) return null;
        //Aggiungi l'etichetta
        View v = findViewById(id);
        BadgeView badge = new BadgeView(activity, v);
        badge.setText("novità");
        badge.setBadgeBackgroundColor(getResources().getColor(R.color.GreenTableColor));
        badge.setBadgePosition(7);
        // The tag lets turnOffBadge find this badge later with findViewWithTag, without keeping a
        // reference to it.
        badge.setTag(nome);
        badge.show();

        return badge;
    }

    /**
     * Spegne il badge "novità" relativo ad una pagina in base alla schermata passata
     * @param screen Schermata di cui spegnere il badge
     */
    public void turnOffBadge(FicScreen screen)
    {
        // If no badge exists for the screen, nothing is hidden and the preference is not set, so
        // the badge can still appear later.
        String nome = "menu_badge_" + screen.toString();
        BadgeView badge = (BadgeView)findViewWithTag(nome);
        if (badge != null) {
            badge.hide();
            FicPreferences.set(nome);
        }
    }

    public void notifyEnterpriseChange()
    {
        ((FicTextView)findViewById(R.id.tabromeo)).setText(FicPreferences.enterpriseName);
        // Called from onFinishInflate and whenever the linked enterprise changes, so the label and
        // click state follow the current preferences.
        LinearLayout lr = (LinearLayout)findViewById(R.id.enterpriseLayout);
        lr.setOnClickListener(new EnterprisesShowClickListener(this));
        //La scelta dell'azienda è disponibile solo se ce n'è più di una collegata
        findViewById(R.id.downarrow).setVisibility(FicPreferences.myEnterprisesNumber > 1 ? VISIBLE : GONE);
        // With one enterprise or none, the layout still has its listener but cannot be clicked,
        // and the arrow is hidden.
        lr.setClickable(FicPreferences.myEnterprisesNumber > 1);
    }

    /**
     * Classe enumeratore LeftMenuItem: indica i vari elementi che possono apparire nel menu laterale
     */
    public enum LeftMenuItem {
        /**
         * Constructor argument order is yearRefresh, canHide, label, view id, icon, screen. For
         * example, Analisi(1, 1, ...) refreshes on a year change and can be hidden by the user.
         */
        Situazione(1, 0, "Situazione", R.id.situazione, R.drawable.icon_menu_dashboard, FicScreen.SITUAZIONE),
        Analisi(1, 1, "Analisi", R.id.analisi, R.drawable.icon_menu_analysis, FicScreen.ANALISI),
        Scadenze(1, 0, "Scadenze", R.id.scadenze, R.drawable.icon_menu_deadline, FicScreen.SCADENZE),
        Clienti(0, 0, "Clienti e fornitori", R.id.clienti, R.drawable.icon_menu_customer, FicScreen.CLIENTI),
        Preventivi(1, 1, "Preventivi", R.id.preventivi, R.drawable.icon_menu_requote, FicScreen.PREVENTIVI),
        Ordini(1, 1, "Ordini", R.id.ordini, R.drawable.icon_menu_order, FicScreen.ORDINI),
        DDT(1, 1, "DDT", R.id.dll, R.drawable.icon_menu_ddt, FicScreen.DDT),
        ProForma(1, 1, "Pro forma", R.id.proforma, R.drawable.icon_menu_proforma, FicScreen.PRO_FORMA),
        Fatture(1, 0, "Fatture", R.id.fatture, R.drawable.icon_menu_invoices ,FicScreen.FATTURE),
        Ricevute(1, 1, "Ricevute", R.id.ricevute, R.drawable.icon_menu_receipt, FicScreen.RICEVUTE),
        Ndc(1, 1, "Note di credito", R.id.ndc, R.drawable.icon_menu_refund, FicScreen.NDC),
        Rapporti(1, 1, "Rapporti intervento", R.id.rapportinterv, R.drawable.icon_menu_customer_service, FicScreen.RAPPORTI),
        Corrispettivi(1, 1, "Corrispettivi", R.id.corrispettivi, R.drawable.icon_menu_goal, FicScreen.CORRISPETTIVI),

        Acquisti(1, 0, "Acquisti", R.id.acquisti, R.drawable.icon_menu_cart, FicScreen.ACQUISTI),

        Prodotti(0, 0, "Prodotti e servizi", R.id.prodotti, R.drawable.icon_menu_box, FicScreen.PRODOTTI),

        PrimaNota(1, 1, "Prima nota", R.id.primanota, R.drawable.icon_menu_book, FicScreen.PRIMA_NOTA),
        FattElett(1, 1, "Fatture elettroniche", R.id.fattelett, R.drawable.icon_menu_electronic_invoice, FicScreen.FATTURE_ELETTRONICHE),
        Impostazioni(1, 0, "Impostazioni", R.id.impostazioni, R.drawable.icon_menu_settings, FicScreen.IMPOSTAZIONI),
        Contattaci(0, 0, "Contattaci", R.id.contattaci, R.drawable.icon_small_help, FicScreen.CONTATTACI),
        /**
         * These last two entries have no screen, so changeTab never sets a main screen for them
         * and getByScreen skips them.
         */
        Smartphone(0, 0, "Vista verticale", R.id.tabletmode, R.drawable.icon_portrait, null),
        Disconnetti(0, 0, "Disconnetti", R.id.logout, R.drawable.icon_logout, null);

        //Nome che viene visualizzato e icona della voce
        public String nome;
        public int id;
        public int iconId;
        public FicScreen screen;
        //Flag per aggiornare l'anno quando si cambia l'anno del gestionale
        public int yearRefresh;
        //Definisce se l'utente può modificare la visibilità del tab
        public int canHide;
        /**
         * Starts as true for every entry. onFinishInflate then sets it to true only for entries
         * that can be hidden and are not hidden by the user.
         */
        public boolean show = true;

        LeftMenuItem(int yearRefresh, int canHide, String nome, int id, int iconID, FicScreen code)
        {
            this.id = id;
            this.nome = nome;
            this.iconId = iconID;
            this.screen = code;
            this.yearRefresh = yearRefresh;
            this.canHide = canHide;
            show = true;
        }

        /**
         * Matches on the display label, not the constant name, and returns the first match or
         * null. The argument must not be null, since compareTo is called on it.
         */
        public static LeftMenuItem getByNome(String nome)
        {
            for(LeftMenuItem item:LeftMenuItem.values())
            {
                if (nome.compareTo(item.nome) == 0)
                    return item;
            }
            return null;
        }

        /**
         * Linear scan over all entries. Returns null for ids with no entry, which changeTab relies
         * on for the account header.
         */
        public static LeftMenuItem getById(int id)
        {
            for(LeftMenuItem item:LeftMenuItem.values())
            {
                if (item.id == id)
                    return item;
            }
            return null;
        }

        /**
         * Enum compareTo returns 0 only for the same constant. The argument must not be null.
         */
        public static LeftMenuItem getByScreen(FicScreen screen)
        {
            for(LeftMenuItem item:LeftMenuItem.values())
            {
                //Le voci senza schermata non vengono confrontate
                if (item.screen != null && screen.compareTo(item.screen) == 0)
                    return item;
            }
            return null;
        }

        /**
         * Returns the eleven entries whose canHide is 1, in declaration order.
         */
        public static ArrayList<LeftMenuItem> getHideable()
        {
            ArrayList<LeftMenuItem> array = new ArrayList<LeftMenuItem>();
            for (LeftMenuItem item: LeftMenuItem.values())
                if (item.canHide==1)
                    array.add(item);
            return array;
        }
    }
}
