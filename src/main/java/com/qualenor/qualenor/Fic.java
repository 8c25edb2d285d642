/*
 * Application class that starts crash reporting and the Norveno SDK at launch and exposes itself
 * through the static me field, serving as the in-memory store for data lists, current selections
 * and screen tracking shared by all screens. It also keeps copies of each activity class's static
 * me reference: saveAllActivities records them, and reloadAllActivities puts them back and, when
 * any had changed since the save, relaunches the app through doRestart, which schedules the launch
 * intent with AlarmManager and ends the process.
 */
package com.qualenor.qualenor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.models.FicBankAccount;
import com.qualenor.qualenor.models.FicClient;
import com.qualenor.qualenor.models.FicCurrency;
import com.qualenor.qualenor.models.FicExpense;
import com.qualenor.qualenor.models.FicInvoice;
import com.qualenor.qualenor.models.FicIvaValue;
import com.qualenor.qualenor.models.FicNotification;
import com.qualenor.qualenor.models.FicPaymentMethod;
import com.qualenor.qualenor.models.FicScadenza;
import com.qualenor.qualenor.models.FicScreen;
import com.qualenor.qualenor.models.FicSupplier;
import com.qualenor.qualenor.models.FicTemplate;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import io.norveno.Norveno;
import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;

public class Fic extends MultiDexApplication {

    @Override
    public void onCreate() {

        super.onCreate();
        // Set first so code run during startup can already reach the application through Fic.me.
        Fic.me = this;

        Fabric.with(this, new Crashlytics());

        Norveno.configure(this,
                "YOUR_NORVENO_APP_ID",
                getResources().getColor(R.color.app_primary_color)
                );
        Norveno.get().setVerboseLogging(false);
    }
    public static Fic me = null;
    /**
     * Since this constant is false, FLog.i prints nothing.
     */
    public static final boolean isDebug = false;

    public static String APP_VERSION = null;

    public ArrayList<FicSupplier> listaFornitori;
    public ArrayList<FicClient> listaClienti;
    public ArrayList<FicInvoice> listaFatture;

    public ArrayList<FicInvoice> listaPreventivi;
    public ArrayList<FicInvoice> listaOrdini;
    public ArrayList<FicInvoice> listaNdC;
    public ArrayList<FicInvoice> listaDDT;
    public ArrayList<FicInvoice> listaRapporti;
    public ArrayList<FicInvoice> listaProforma;
    public ArrayList<FicInvoice> listaRicevute;

    public ArrayList<FicExpense> listaSpese;
    public ArrayList<ArrayList<FicScadenza>> listaScadenze;
    public ArrayList<FicTemplate> listaTemplate;
    public ArrayList<FicTemplate> listaTemplateFtacc;
    public ArrayList<FicTemplate> listaTemplateDDT;
    public ArrayList<FicIvaValue> listaIva;
    public ArrayList<FicIvaValue> listaIvaCorrispettivi;

    public ArrayList<FicBankAccount> listaConti;
    public ArrayList<FicPaymentMethod> listaMetodiPagamento;

    public ArrayList<String> listaPaesi;
    public ArrayList<String> listaPaesiImpostazioni;

    public ArrayList<String> listaCategorieArticoliSpese;
    public ArrayList<String> listaCategorieArticoliDoc;
    public ArrayList<String> listaCategorieSpese;

    public ArrayList<FicCurrency> listaValute;
    public ArrayList<FicNotification> listaNotifiche;

    public boolean isActive = false;

    public void setMainScreen(FicScreen screen) {
        // The enum constant's name doubles as the analytics screen name.
        MainActivity.currentScreen = screen;
        sendScreen(screen.name());
    }

    /**
     * Builds the tracker on first use; synchronized so concurrent first calls create only one.
     */
    private synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker);
        }
        return tracker;
    }

    Tracker tracker = null;

    public void sendScreen(String s) {
        Tracker t = getTracker();
        t.setScreenName(s);
        // Each call sends one screen-view hit carrying the screen name just set on the shared
        // tracker.
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static void saveAllActivities(FicActivity currentActivity) {
        // Only non-null references are copied, so a saved reference is kept whenever that class's
        // static field is currently null.
        if(MainActivity.me   != null) me.aMain   = MainActivity.me;
        if(NewClientActivity.me   != null) me.aNewClient   = NewClientActivity.me;
        if(NewInvoiceActivity.me   != null) me.aNewInvoice   = NewInvoiceActivity.me;
        if(NewExpenseActivity.me   != null) me.aNewExpense   = NewExpenseActivity.me;
        if(ImageEditorActivity.me   != null) me.aImageEditor   = ImageEditorActivity.me;
        if(ViewInvoiceActivity.me   != null) me.aViewInvoice   = ViewInvoiceActivity.me;
    }

    public static void reloadAllActivities(FicActivity currentActivity) {
        // Must be evaluated before the assignments below, because afterwards every static equals
        // its saved copy.
        boolean restart = needRestart();
        // Every static is restored, including saved values that are null.
        MainActivity.me  = me.aMain  ;
        NewClientActivity.me  = me.aNewClient  ;
        NewInvoiceActivity.me  = me.aNewInvoice  ;
        NewExpenseActivity.me  = me.aNewExpense  ;
        ImageEditorActivity.me  = me.aImageEditor  ;
        ViewInvoiceActivity.me  = me.aViewInvoice  ;

        if(restart) doRestart(currentActivity);
    }

    public MainActivity aMain = null;
    public NewClientActivity aNewClient = null;
    public NewInvoiceActivity aNewInvoice = null;
    public NewExpenseActivity aNewExpense = null;
    public ImageEditorActivity aImageEditor = null;
    public ViewInvoiceActivity aViewInvoice = null;

    public static boolean needRestart() {
        // Compares by reference and is true as soon as any of the six static fields differs from
        // its saved copy.
        return me.aMain   != MainActivity.me || me.aNewClient   != NewClientActivity.me || me.aNewInvoice    != NewInvoiceActivity.me
                || me.aNewExpense   != NewExpenseActivity.me  ||  me.aImageEditor  != ImageEditorActivity.me || me.aViewInvoice    != ViewInvoiceActivity.me;
    }

    public static void doRestart(Context c) {
        try {
            if (c != null) {
                PackageManager pm = c.getPackageManager();
                if (pm != null) {
                    Intent mStartActivity = pm.getLaunchIntentForPackage(c.getPackageName());
                    if (mStartActivity != null) {
                        // CLEAR_TOP makes the relaunch clear any activities left above the launch
                        // activity in its task.
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        int mPendingIntentId = 223344;
                        // FLAG_CANCEL_CURRENT drops an earlier pending intent with the same
                        // request code so the newest launch intent is the one scheduled.
                        PendingIntent mPendingIntent = PendingIntent.getActivity(c, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
                        AlarmManager mgr = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
                        // The alarm fires 100 ms later, after System.exit has ended this process,
                        // and starts the launch activity in a new one.
                        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                        System.exit(0);
                    } else {
                        // Each failure path only logs through FLog and returns, leaving the app
                        // running.
                        FLog.i("Was not able to restart application, mStartActivity null");
                    }
                } else {
                    FLog.i("Was not able to restart application, PM null");
                }
            } else {
                FLog.i("Was not able to restart application, Context null");
            }
        } catch (Exception ex) {
            FLog.i("Was not able to restart application");
        }
    }

    public FicInvoice selectedInvoice = null;
    public FicExpense selectedExpense = null;
}
