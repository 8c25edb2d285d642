/*
 * Hosts a settings screen as a tabbed ViewPager whose pages are SettingsFragment instances. Each
 * fragment inflates one layout, picked by a letter, and registers its root view in the shared
 * static SettingsView.currentIstance. A load request to "app/impostazioni" is handed to
 * SettingsLoadHandler. aggiornaView then copies currentSettings into whichever tab views exist,
 * and the per-slot updateView flags ensure each tab is filled once per refresh. The three save
 * methods read the forms back into currentSettings or the notification list and post to the same
 * endpoint, with "modifica" 1, 2 or 3 selecting the section.
 */
package com.qualenor.qualenor;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.qualenor.qualenor.adapters.ContiListAdapter;
import com.qualenor.qualenor.adapters.FicStringSpinnerAdapter;
import com.qualenor.qualenor.adapters.LeftMenuItemListAdapter;
import com.qualenor.qualenor.adapters.MetodiListAdapter;
import com.qualenor.qualenor.adapters.NotificationListAdapter;
import com.qualenor.qualenor.api.ApiRequest;
import com.qualenor.qualenor.components.FicAutocompleteEditText;
import com.qualenor.qualenor.components.FicCheckBox;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicNewToast;
import com.qualenor.qualenor.components.FicRefreshLayout;
import com.qualenor.qualenor.components.FicReloadView;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.models.FicBankAccount;
import com.qualenor.qualenor.models.FicImpostazioni;
import com.qualenor.qualenor.models.FicNotification;
import com.qualenor.qualenor.models.FicPaymentMethod;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.FiscalProfileCheckedListener;
import unnamed.FiscalProfileRadioListener;
import unnamed.FiscalProfileToggleListener;
import unnamed.SaveView1ClickListener;
import unnamed.SaveView2ClickListener;
import unnamed.SaveView3ClickListener;
import unnamed.SettingsBillingSaveHandler;
import unnamed.SettingsFiscalSaveHandler;
import unnamed.SettingsLoadHandler;
import unnamed.SettingsNotificationsSaveHandler;
import unnamed.SettingsPagerAdapter;
import unnamed.TextPairWatcher;

/**
 * Implements FicReloadView so the surrounding refresh layout can ask whether a pull-down is
 * allowed and can trigger a reload.
 */
public class SettingsView extends RelativeLayout implements FicReloadView {

    /**
     * listaNotifiche is created in onFinishInflate, but listaConti and listaMetodi are only read
     * here, when fragments pass them to their adapters.
     */
    public ArrayList<FicBankAccount> listaConti;
    public ArrayList<FicPaymentMethod> listaMetodi;
    public ArrayList<FicNotification> listaNotifiche;

    public String lastSearchString = null;
    public FicImpostazioni currentSettings = null;

    /**
     * Six slots indexed by a fragment's tab number; each SettingsFragment stores its inflated root
     * view in its own slot so saves and refreshes can find that page's widgets.
     */
    public View[] rootViews = new View[]{null, null, null, null, null, null};
    /**
     * A true slot means the matching root view still has to be filled from currentSettings;
     * aggiornaView clears it after filling.
     */
    public boolean[] updateView = new boolean[]{true, true, true, true, true, true};

    public ViewPager pager;
    public TabPageIndicator indicator;

    /**
     * Static handle that the fragments use to reach the live SettingsView, because the fragments
     * hold no reference to it themselves.
     */
    public static SettingsView currentIstance = null;

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Only one SettingsView is registered at a time: a previous instance's pager is passed to
        // Utils.azzeraPager and then replaced by this one.
        if (currentIstance != null) {
            Utils.azzeraPager(currentIstance.pager);
            currentIstance = null;
        }

        currentIstance = this;

        SettingsPagerAdapter adapter = new SettingsPagerAdapter(this, MainActivity.getMe().getSupportFragmentManager());

        pager = (ViewPager) findViewById(R.id.view_pager);
        pager.setAdapter(adapter);

        indicator = (TabPageIndicator) findViewById(R.id.titles);
        indicator.setViewPager(pager);

        // Created empty before the first load so the notifications tab always has a list to hand
        // its adapter, even before the response arrives.
        this.listaNotifiche = new ArrayList<>();

        this.reloadContent();
    }

    @Override
    public void reloadContent() {
        this.refreshList();
    }

    @Override
    public boolean checkCanDoRefresh(FicRefreshLayout refreshLayout, View view) {

        // Looks up the fragment shown at the pager's current position in the adapter's fragments
        // array.
        Fragment f = ((SettingsPagerAdapter) pager.getAdapter()).fragments[pager.getCurrentItem()];
        int child = 0;

        // Chooses the scrolling child to test: positions 0 and 1 use R.id.scroll, 2 uses listView,
        // 3 uses listLeft, and any higher position uses listViewApi.
        switch (pager.getCurrentItem()) {
            case 0:
            case 1:
                child = R.id.scroll;
                break;
            case 2:
                child = R.id.listView;
                break;
            case 3:
                child = R.id.listLeft;
                break;
            default:
                child = R.id.listViewApi;
                break;
        }

        // Returns false while the fragment or its view is not created yet, so no pull-down starts
        // on an empty page.
        if (f != null && f.getView() != null) {
            return FicRefreshLayout
                    .checkContentCanBePulledDown(refreshLayout, f.getView()
                            .findViewById(child));
        }

        return false;
    }

    public void refreshList() {
        ApiRequest request = new ApiRequest("app/impostazioni");
        // The response goes to SettingsLoadHandler, which is given this view, the activity and its
        // main layout.
        request.executeJSON(new SettingsLoadHandler(this, MainActivity.me, MainActivity.me.mainLayout));
    }

    public void notifyTitleChanged() {
        this.indicator.notifyDataSetChanged();
    }

    public void notifyListUpdated() {
        // Stores the current position first because replacing the adapter rebuilds every page; it
        // is restored without animation so the user stays on the same tab.
        int p = this.pager.getCurrentItem();

        this.pager.getAdapter();
        this.pager.setAdapter(null);
        this.pager.setAdapter(new SettingsPagerAdapter(this, MainActivity.getMe().getSupportFragmentManager()));
        this.pager.setCurrentItem(p, false);

        FLog.i("LIST UPDATED");
    }

    public void setTab(int x) {
        this.pager.setCurrentItem(x, true);
    }

    public void aggiornaVisibili() {
        // Marks every slot stale, but refills only those whose root view already exists; the
        // others are filled when their fragment's onCreateView runs.
        for(int i = 0; i < rootViews.length; i++) {
            this.updateView[i] = true;
            if(this.rootViews[i]!= null)
                aggiornaView(i);
        }
    }

    public void aggiornaView(int x) {
        // Does nothing until settings have been loaded; the flag for slot x stays set, so a later
        // call still fills the view.
        if(currentIstance == null || currentIstance.currentSettings == null || this.currentSettings == null)
            return;

        View v = this.rootViews[x];
        // Clears the flag before filling, so repeated calls for the same slot do nothing until
        // aggiornaVisibili marks it stale again.
        if(!this.updateView[x]) return;
        this.updateView[x] = false;

        if(x == 0) {
            ((FicEditText) v.findViewById(R.id.settings_s1_nome_edit)).setText(currentSettings.s1_nome_edit);
            ((FicEditText) v.findViewById(R.id.settings_s1_sottotitolo1_edit)).setText(currentSettings.s1_sottotitolo1_edit);
            ((FicEditText) v.findViewById(R.id.settings_s1_sottotitolo2_edit)).setText(currentSettings.s1_sottotitolo2_edit);

            ((FicEditText) v.findViewById(R.id.settings_s1_indirizzo_via_edit)).setText(currentSettings.s1_indirizzo_via_edit);
            ((FicEditText) v.findViewById(R.id.settings_s1_indirizzo_cap_edit)).setText(currentSettings.s1_indirizzo_cap_edit);
            ((FicEditText) v.findViewById(R.id.settings_s1_indirizzo_citta_edit)).setText(currentSettings.s1_indirizzo_citta_edit);
            ((FicEditText) v.findViewById(R.id.settings_s1_indirizzo_provincia_edit)).setText(currentSettings.s1_indirizzo_provincia_edit);
            ((FicEditText) v.findViewById(R.id.settings_s1_indirizzo_extra_edit)).setText(currentSettings.s1_indirizzo_extra_edit);
            // Selects the spinner row whose string equals the stored country, found through the
            // adapter's getPosition.
            FicSpinner spin = ((FicSpinner)v.findViewById(R.id.paesi_spinner));
            spin.setSelection(((FicStringSpinnerAdapter) spin.getAdapter()).getPosition(currentIstance.currentSettings.s1_paese));

            ((FicEditText) v.findViewById(R.id.settings_s1_cf_edit)).setText(currentSettings.s1_cf_edit);
            ((FicEditText) v.findViewById(R.id.settings_s1_piva_edit)).setText(currentSettings.s1_piva_edit);

            ((FicEditText) v.findViewById(R.id.settings_s1_telefono_edit)).setText(currentSettings.s1_telefono_edit);
            ((FicEditText) v.findViewById(R.id.settings_s1_fax_edit)).setText(currentSettings.s1_fax_edit);
            ((FicEditText) v.findViewById(R.id.settings_s1_cellulare_edit)).setText(currentSettings.s1_cellulare_edit);
            ((FicEditText) v.findViewById(R.id.settings_s1_sito_edit)).setText(currentSettings.s1_sito_edit);

            ((FicAutocompleteEditText) v.findViewById(R.id.settings_s1_mail_fattura_acedit)).setText(currentSettings.s1_mail_fattura_acedit);

        } else if (x == 1) {
            RadioGroup radioType = (RadioGroup) v.findViewById(R.id.profilo_tipo_radio);
            RadioGroup radioGestione = (RadioGroup) v.findViewById(R.id.profilo_gestione_radio);
            RadioGroup radioEna = (RadioGroup) v.findViewById(R.id.profilo_enasarco_radio);

            FicCheckBox checkEna = (FicCheckBox) v.findViewById(R.id.profilo_enasarco_checkbox);
            FicCheckBox checkAge = (FicCheckBox) v.findViewById(R.id.profilo_regime_checkbox);

            RadioGroup radioRegime = (RadioGroup) v.findViewById(R.id.profilo_regime_radio);

            //Seleziono il tipo radio corrispondente al tipo di ditta
            for (int i = 0; i < SettingsFragment.TIPO_IMPRESA_API.length; i++) {
                // compareTo returning 0 means the strings are equal; if no API value matches, the
                // radio group keeps its current check.
                if (SettingsFragment.TIPO_IMPRESA_API[i].compareTo(currentIstance.currentSettings.s2_tipo_impresa) == 0) {
                    radioType.check(SettingsFragment.TIPO_IMPRESA_ID[i]);
                    break;
                }
            }

            // Any value other than "commercianti", including "no", checks the artigiani button.
            if (currentSettings.s2_gestione_ditta.compareTo("commercianti") == 0)
                radioGestione.check(R.id.profilo_gestione_commercianti);
            else
                radioGestione.check(R.id.profilo_gestione_artigiani);

            //Regime agenati
            checkAge.setChecked(currentSettings.s2_regime_speciale.compareTo("no") != 0);
            // Maps the stored regime onto the radios: "nip_10" to b, "minimi_15" to c, and
            // anything else to a. "minimi_5", the value saveView2 writes for radio a, therefore
            // round-trips to a.
            if (currentSettings.s2_regime_speciale.compareTo("nip_10") == 0)
                radioRegime.check(R.id.profilo_regime_radio_b);
            else if (currentSettings.s2_regime_speciale.compareTo("minimi_15") == 0)
                radioRegime.check(R.id.profilo_regime_radio_c);
            else
                radioRegime.check(R.id.profilo_regime_radio_a);
            //Ritenuta enasarco
            checkEna.setChecked(currentSettings.s2_enasarco.compareTo("no") != 0);
            // The checkbox is on for any value but "no"; only "plurimandatario" picks radio b, so
            // "monomandatario" and "si" both show radio a.
            if (currentSettings.s2_enasarco.compareTo("plurimandatario") == 0)
                radioEna.check(R.id.profilo_enasarco_radio_b);
            else
                radioEna.check(R.id.profilo_enasarco_radio_a);

            ((FicEditText) v.findViewById(R.id.settings_s2_rivalsa_previdenziale_nome_edit)).setText(currentSettings.s2_rivalsa_previdenziale_nome_edit);
            ((FicEditText) v.findViewById(R.id.settings_s2_rivalsa_previdenziale_valore_edit)).setText(Utils.percString(currentSettings.s2_rivalsa_previdenziale_valore_edit));
            ((FicEditText) v.findViewById(R.id.settings_s2_cassa_previdenziale_nome_edit)).setText(currentSettings.s2_cassa_previdenziale_nome_edit);
            ((FicEditText) v.findViewById(R.id.settings_s2_cassa_previdenziale_valore_edit)).setText(Utils.percString(currentSettings.s2_cassa_previdenziale_valore_edit));

            //Valori percentuali
            ((FicEditText) v.findViewById(R.id.settings_s2_ritenuta_acconto_edit)).setText(Utils.percString(currentSettings.s2_ritenuta_acconto_edit));
            ((FicEditText) v.findViewById(R.id.settings_s2_ritenuta_previdenziale_edit)).setText(Utils.percString(currentSettings.s2_ritenuta_previdenziale_edit));

            //Imponibile
            ((FicEditText) v.findViewById(R.id.settings_s2_imponibile_ritenuta_edit)).setText(Utils.percString(currentSettings.s2_imponibile_ritenuta_edit));
        } else if(x == 2) {
            // The notifications tab only refreshes its adapter, which was built over
            // listaNotifiche in onCreateView, so changes to that list appear without new bindings.
            ListView list = (ListView) v.findViewById(R.id.listView);
            ((NotificationListAdapter)list.getAdapter()).notifyDataSetChanged();
        }
    }

    public void saveView1() {
        try {
            // The "settings_" prefix matches the ids of the billing form's edit fields under
            // rootViews[0].
            currentSettings.compilaCampi(rootViews[0], "", "settings_");
            // The country is read separately from the spinner's selected item, because it is
            // chosen from a list and not typed.
            currentSettings.s1_paese = (String) ((FicSpinner)rootViews[0].findViewById(R.id.paesi_spinner)).getSelectedItem();

            // Only fields carrying the "s1_" prefix are serialized, so this request sends just the
            // billing section.
            JSONObject info = JSONParser.objectToJson(currentSettings, "s1_");
            ApiRequest request = new ApiRequest("app/impostazioni", info);
            request.setJSONParam("modifica", 1);
            request.executeJSON(new SettingsBillingSaveHandler(this, MainActivity.me, MainActivity.me.mainLayout));
        } catch (Exception e) {
            // Any exception in reading the form or building the request shows the error toast, and
            // nothing is sent.
            FicNewToast.showToast(MainActivity.me, "Si è verificato un errore durante il salvataggio.", R.drawable.alert_triangle);
        }
    }

    public void saveView2() {
        try {
            currentSettings.compilaCampi(rootViews[1], "", "settings_");
            // Translates the checked radio id back into its API string via the parallel
            // TIPO_IMPRESA_ID and TIPO_IMPRESA_API arrays; if none matches, the previous value is
            // kept.
            int checked = ((RadioGroup) rootViews[1].findViewById(R.id.profilo_tipo_radio)).getCheckedRadioButtonId();

            for (int i = 0; i < SettingsFragment.TIPO_IMPRESA_API.length; i++)
                if (checked == SettingsFragment.TIPO_IMPRESA_ID[i])
                    currentSettings.s2_tipo_impresa = SettingsFragment.TIPO_IMPRESA_API[i];

            //Gestione ditta
            if (currentSettings.s2_tipo_impresa.compareTo(SettingsFragment.TIPO_IMPRESA_API[1]) == 0) {
                // Commercianti or artigiani is stored only for TIPO_IMPRESA_API[1]
                // ("ditta_individuale"); every other company type sends "no".
                if (((RadioButton) rootViews[1].findViewById(R.id.profilo_gestione_commercianti)).isChecked())
                    currentSettings.s2_gestione_ditta = "commercianti";
                else
                    currentSettings.s2_gestione_ditta = "artigiani";
            } else
                currentSettings.s2_gestione_ditta = "no";

            // Unchecked box gives "no"; otherwise radio a gives "minimi_5", radio b gives
            // "nip_10", and anything else gives "minimi_15".
            if(((FicCheckBox)rootViews[1].findViewById(R.id.profilo_regime_checkbox)).isChecked()) {
                if (((RadioButton) rootViews[1].findViewById(R.id.profilo_regime_radio_a)).isChecked())
                    currentSettings.s2_regime_speciale = "minimi_5";
                else if (((RadioButton) rootViews[1].findViewById(R.id.profilo_regime_radio_b)).isChecked())
                    currentSettings.s2_regime_speciale = "nip_10";
                else
                    currentSettings.s2_regime_speciale = "minimi_15";
            } else
                currentSettings.s2_regime_speciale = "no";

            // With the box checked, only "libero_professionista" (index 0) distinguishes mono from
            // plurimandatario; any other type stores just "si".
            if(((FicCheckBox)rootViews[1].findViewById(R.id.profilo_enasarco_checkbox)).isChecked()) {
                if (currentSettings.s2_tipo_impresa.compareTo(SettingsFragment.TIPO_IMPRESA_API[0]) == 0) {
                    if (((RadioButton) rootViews[1].findViewById(R.id.profilo_enasarco_radio_a)).isChecked())
                        currentSettings.s2_enasarco = "monomandatario";
                    else
                        currentSettings.s2_enasarco = "plurimandatario";
                } else
                    currentSettings.s2_enasarco = "si";
            } else
                currentSettings.s2_enasarco = "no";

            // Serializes only the "s2_" fields; "modifica" 2 marks the fiscal section.
            JSONObject info = JSONParser.objectToJson(currentSettings, "s2_");
            ApiRequest request = new ApiRequest("app/impostazioni", info);
            request.setJSONParam("modifica", 2);
            request.executeJSON(new SettingsFiscalSaveHandler(this, MainActivity.me, MainActivity.me.mainLayout));
        } catch (Exception e) {
            FicNewToast.showToast(MainActivity.me, "Si è verificato un errore durante il salvataggio.", R.drawable.alert_triangle);
        }
    }

    public void saveView3() {
        // In private mode the user gets a toast, and no request is made.
        if(FicPreferences.privateMode) {
            MainActivity.me.showToast("Le notifiche non sono attive in modalità assistenza.", R.drawable.alert_triangle);
            return;
        }

        // Joins the codes of enabled notifications. With codes a and b enabled, the loop builds
        // "a,b," and the next step trims it to "a,b"; if nothing is enabled, an empty string is
        // sent.
        String listaNot = "";
        for(FicNotification not : this.listaNotifiche) {
            if(not.abilitate) listaNot += not.codice + ",";
        }

        if(listaNot.length() > 1) listaNot = listaNot.substring(0, listaNot.length() - 1);

        ApiRequest request = new ApiRequest("app/impostazioni");
        request.setJSONParam("modifica", 3);
        request.setJSONParam("lista_notifiche", listaNot);
        // The device id goes with the list, since notification choices are sent per device.
        request.setJSONParam("device_id", MainActivity.me.getAndroidId());
        request.executeJSON(new SettingsNotificationsSaveHandler(this, MainActivity.me, MainActivity.me.mainLayout));
    }

    /**
     * tab is the slot in rootViews and the page's position, while idx selects which layout and
     * wiring the fragment gets.
     */
    public static class SettingsFragment extends Fragment {

        public int tab = 0;
        public char idx = 'a';

        /**
         * The values are also kept in an arguments Bundle, so a fragment re-created by the
         * system gets them back.
         */
        public static SettingsFragment newInstance(int p, char i) {
            SettingsFragment fragment = new SettingsFragment();
            fragment.tab = p;
            fragment.idx = i;
            Bundle args = new Bundle();
            args.putInt("tab", p);
            args.putChar("idx", i);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * TIPO_IMPRESA_API and TIPO_IMPRESA_ID are parallel: index i of one corresponds to index i
         * of the other, so their order must stay aligned.
         */
        public final static String[] TIPO_IMPRESA_API = new String[]{"libero_professionista", "ditta_individuale", "societa_persone", "societa_capitali"};
        public final static int[] TIPO_IMPRESA_ID = new int[]{R.id.profilo_tipo_radio_a, R.id.profilo_tipo_radio_b, R.id.profilo_tipo_radio_c, R.id.profilo_tipo_radio_d};

        public final static int TIPO_LIBERO = R.id.profilo_tipo_radio_a;
        public final static int TIPO_DITTA = R.id.profilo_tipo_radio_b;
        public final static int TIPO_SOC_PERSONE = R.id.profilo_tipo_radio_c;
        public final static int TIPO_SOC_CAPITALI = R.id.profilo_tipo_radio_d;

        public final static int ENASARCO_MONO = R.id.profilo_enasarco_radio_a;
        public final static int ENASARCO_PLURI = R.id.profilo_enasarco_radio_b;

        public SettingsFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // Without a live SettingsView the fragment cannot register its view, so Fic.doRestart
            // is called with the activity.
            if (SettingsView.currentIstance == null) {
                Fic.doRestart(getActivity());
            }

            View rootView = null;
            MainActivity.me = Fic.me.aMain;

            // Arguments take precedence over the fields, so a fragment re-created by the system
            // without newInstance gets its tab and letter back.
            if (getArguments() != null) {
                this.tab = getArguments().getInt("tab", this.tab);
                this.idx = getArguments().getChar("idx", this.idx);
            }

            switch (this.idx) {
                case 'a':
                    rootView = inflater.inflate(R.layout.fragment_settings, container, false);
                    // The view is stored in its slot before the final aggiornaView call, which
                    // reads rootViews[tab].
                    SettingsView.currentIstance.rootViews[this.tab] = rootView;

                    //Lista paesi nelle impostazioni
                    FicSpinner spinner = (FicSpinner) rootView.findViewById(R.id.paesi_spinner);
                    FicStringSpinnerAdapter adapter = new FicStringSpinnerAdapter(MainActivity.me, Fic.me.listaPaesiImpostazioni);
                    spinner.setActivity(MainActivity.me);
                    spinner.setAdapter(adapter);
                    spinner.setPrompt("Paese");
                    // Starts on the first country; aggiornaView later selects the stored one if
                    // this slot is still marked stale.
                    spinner.setSelection(0);

                    rootView.findViewById(R.id.doSave).setOnClickListener(new SaveView1ClickListener(this));
                    break;
                case 'b':
                    rootView = inflater.inflate(R.layout.fragment_settings_fiscal, container, false);
                    // updateProfiloFiscaleView reads rootViews[1], so the fiscal fragment has to
                    // be created with tab 1.
                    SettingsView.currentIstance.rootViews[this.tab] = rootView;

                    RadioGroup radioType = (RadioGroup) rootView.findViewById(R.id.profilo_tipo_radio);
                    FicCheckBox checkEna = (FicCheckBox) rootView.findViewById(R.id.profilo_enasarco_checkbox);
                    FicCheckBox checkAge = (FicCheckBox) rootView.findViewById(R.id.profilo_regime_checkbox);

                    FicEditText cassaVal = (FicEditText) rootView.findViewById(R.id.settings_s2_cassa_previdenziale_valore_edit);
                    FicEditText rivalVal = (FicEditText) rootView.findViewById(R.id.settings_s2_rivalsa_previdenziale_valore_edit);

                    // The radio group and both checkboxes get listeners built on this fragment, so
                    // changing the type or a checkbox can update the fiscal form.
                    radioType.setOnCheckedChangeListener(new FiscalProfileRadioListener(this));
                    checkAge.setOnCheckedChangeListener(new FiscalProfileCheckedListener(this));
                    checkEna.setOnCheckedChangeListener(new FiscalProfileToggleListener(this));
                    // Un solo watcher condiviso dai due campi percentuali
                    TextPairWatcher percentWatcher = new TextPairWatcher(this, cassaVal, rivalVal);
                    cassaVal.addTextChangedListener(percentWatcher);
                    rivalVal.addTextChangedListener(percentWatcher);
                    cassaVal.getText().toString();
                    rivalVal.getText().toString();

                    rootView.findViewById(R.id.doSaveFiscal).setOnClickListener(new SaveView2ClickListener(this));

                    // Sets the initial line visibility from the widgets' current state before any
                    // settings are copied in.
                    this.updateProfiloFiscaleView();
                    break;

                case 'c':
                    rootView = inflater.inflate(R.layout.fragment_settings_notifiche, container, false);
                    SettingsView.currentIstance.rootViews[this.tab] = rootView;

                    // Passes the shared listaNotifiche, the same list that saveView3 scans for
                    // enabled entries.
                    NotificationListAdapter ntf_adapter = new NotificationListAdapter(MainActivity.me, SettingsView.currentIstance.listaNotifiche);
                    ((ListView)rootView.findViewById(R.id.listView)).setAdapter(ntf_adapter);

                    rootView.findViewById(R.id.doSaveNotifiche).setOnClickListener(new SaveView3ClickListener(this));
                    break;

                case 'd':
                    rootView = inflater.inflate(R.layout.fragment_settings_api, container, false);
                    SettingsView.currentIstance.rootViews[this.tab] = rootView;

                    ContiListAdapter conti_adapter = new ContiListAdapter(MainActivity.me, SettingsView.currentIstance.listaConti);
                    ((ListView) rootView.findViewById(R.id.listViewApi)).setAdapter(conti_adapter);
                    break;

                // Uses the same layout as 'd' and differs only in listing payment methods instead
                // of bank accounts.
                case 'e':
                    rootView = inflater.inflate(R.layout.fragment_settings_api, container, false);
                    SettingsView.currentIstance.rootViews[this.tab] = rootView;

                    MetodiListAdapter metodi_adapter = new MetodiListAdapter(MainActivity.me, SettingsView.currentIstance.listaMetodi);
                    ((ListView) rootView.findViewById(R.id.listViewApi)).setAdapter(metodi_adapter);
                    break;

                case 'f':
                    rootView = inflater.inflate(R.layout.fragment_settings_layout, container, false);
                    SettingsView.currentIstance.rootViews[this.tab] = rootView;

                    // Lists the left-menu items that LeftMenuItem.getHideable returns.
                    ArrayList<LeftMenu.LeftMenuItem> hideables = LeftMenu.LeftMenuItem.getHideable();
                    LeftMenuItemListAdapter leftItem = new LeftMenuItemListAdapter(MainActivity.me, hideables);
                    ((ListView) rootView.findViewById(R.id.listLeft)).setAdapter(leftItem);
                    break;

                default:
                    break;
            }

            // Fills the page right away if settings arrived before the view existed.
            if(SettingsView.currentIstance.updateView[this.tab])
                SettingsView.currentIstance.aggiornaView(this.tab);

            return rootView;
        }

        public void updateProfiloFiscaleView() {
            View v;

            v = SettingsView.currentIstance.rootViews[1];
            // Below API 14 the form uses other line views (enasarco_3 and enasarco_6 in place of 2
            // and 5).
            boolean vcompat = Build.VERSION.SDK_INT < 14;

                View lineView1 = v.findViewById(R.id.enasarco_1_line);
                View lineView2 = v.findViewById(vcompat ? R.id.enasarco_3_line : R.id.enasarco_2_line);
                View lineView3 = v.findViewById(R.id.enasarco_4_line);
                FLog.i("OLD: " + vcompat);
                FLog.i("V1: " + String.valueOf(v.findViewById(R.id.enasarco_6_line)));
                FLog.i("V2: " + String.valueOf(v.findViewById(R.id.enasarco_5_line)));
                View lineView4 = v.findViewById(vcompat ? R.id.enasarco_6_line : R.id.enasarco_5_line);
                View lineView5 = v.findViewById(R.id.enasarco_7_line);

                RadioGroup radioType = (RadioGroup) v.findViewById(R.id.profilo_tipo_radio);
                FicCheckBox checkEna = (FicCheckBox) v.findViewById(R.id.profilo_enasarco_checkbox);
                RadioGroup radioEna = (RadioGroup) v.findViewById(R.id.profilo_enasarco_radio);

                FicCheckBox checkRegime = (FicCheckBox) v.findViewById(R.id.profilo_regime_checkbox);
                RadioGroup radioRegime = (RadioGroup) v.findViewById(R.id.profilo_regime_radio);
                FicTextView enaName = (FicTextView) v.findViewById(R.id.profilo_ritenuta_label);

                int typeID = radioType.getCheckedRadioButtonId();

                lineView2.setVisibility(typeID == R.id.profilo_tipo_radio_b ? View.VISIBLE : View.GONE);
                lineView1.setVisibility(typeID == R.id.profilo_tipo_radio_b ? View.VISIBLE : View.GONE);

                //Condizioni per mostrare
                if (typeID == R.id.profilo_tipo_radio_a || typeID == R.id.profilo_tipo_radio_b) {
                    lineView4.setVisibility(View.VISIBLE);
                    lineView3.setVisibility(View.VISIBLE);
                    radioRegime.setVisibility(checkRegime.isChecked() ? View.VISIBLE : View.GONE);
                } else {
                    lineView4.setVisibility(View.GONE);
                    lineView3.setVisibility(View.GONE);
                    radioRegime.setVisibility(View.GONE);
                }

                if ((typeID == R.id.profilo_tipo_radio_a || typeID == R.id.profilo_tipo_radio_d)) {
                    lineView5.setVisibility(View.VISIBLE);
                    checkEna.setVisibility(View.VISIBLE);

                    if (checkEna.isChecked() && typeID == R.id.profilo_tipo_radio_a) {
                        radioEna.setVisibility(View.VISIBLE);
                        enaName.setText("Enasarco (su fattura):");
                    } else {
                        radioEna.setVisibility(View.GONE);
                        enaName.setText("Ritenuta previdenziale:");
                    }
                } else {
                    lineView5.setVisibility(View.GONE);
                    checkEna.setVisibility(View.GONE);
                    radioEna.setVisibility(View.GONE);
                    enaName.setText("Ritenuta previdenziale:");
                }
        }
    }
}
