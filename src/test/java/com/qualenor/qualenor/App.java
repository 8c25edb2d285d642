package com.qualenor.qualenor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.models.FicScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.api.ApiServer;

/** Test helper: launches the app as Android does, drives and reads its screens, and calls the API stand-in. */
public final class App {

    /** The account every test registers (as Mario Rossi, password segreta1). */
    public static final String MAIL = "mario@example.it";

    private App() {}

    /** Starts the API stand-in, points the app at it and registers MAIL. */
    public static ApiServer startServer() throws Exception {
        ApiServer server = new ApiServer().start();
        server.impostaProprieta();
        register(server, MAIL, "Mario Rossi");
        return server;
    }

    /** Registers an account with password segreta1 through the API. */
    public static void register(ApiServer server, String mail, String name) throws Exception {
        server.esegui("utente/registra", new JSONObject().put("mail", mail).put("password", "segreta1").put("nome", name));
    }

    /** The access token of MAIL's company, as utente/aziende hands it to the app. */
    public static String token(ApiServer server) throws Exception {
        return server.esegui("utente/aziende", new JSONObject().put("access_token", server.dati.utente(MAIL).token))
                .getJSONArray("lista_aziende").getJSONObject(0).getString("access_token");
    }

    /** Calls the API as MAIL's company and returns the answer, which must be no error. */
    public static JSONObject api(ApiServer server, String path, JSONObject body) throws Exception {
        JSONObject answer = server.esegui(path, body.put("access_token", token(server)));
        if (answer.has("error")) throw new AssertionError(answer.toString());
        return answer;
    }

    /** Runs the main looper, its clock moving on, until the condition holds (network answers come on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Types the text into the view with that id. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view with that id and runs the main looper a second on. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Clicks the first view in the tree (or the activity's window) showing that text and runs the main looper a second on. */
    public static void press(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no " + text);
        view.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    public static void press(Activity activity, String text) {
        press(activity.getWindow().getDecorView(), text);
    }

    /** Presses Salva and waits for the form to close. */
    public static void save(Activity form) throws InterruptedException {
        press(form, "Salva");
        waitFor(form::isFinishing);
    }

    /** Signs in from the tutorial with the given mail and password, terms accepted, and waits for the first screen. */
    public static void signIn(Activity activity, String mail, String password) throws InterruptedException {
        click(activity, R.id.tutorial_login_btn);
        type(activity, R.id.login_mail_text, mail);
        type(activity, R.id.login_password_text, password);
        ((CompoundButton) activity.findViewById(R.id.login_terms_check)).setChecked(true);
        click(activity, R.id.login_enter_btn);
        waitFor(() -> MainActivity.currentScreen.ordinal() > FicScreen.ENTERPRISES.ordinal());
    }

    /** Launches the app and signs in as MAIL. */
    public static Activity signedIn() throws Exception {
        Activity activity = launch();
        signIn(activity, MAIL, "segreta1");
        return activity;
    }

    /** Starts the manifest's launcher activity through the launcher intent. */
    public static Activity launch() throws ClassNotFoundException {
        // As in a new process: the app keeps its preferences and some screens in statics.
        FicPreferences.mSharedPreferences = null;
        ClientsView.currentIstance = null;
        ExpensesView.currentIstance = null;
        InvoicesView.currentIstance = null;
        ScadenzeView.currentIstance = null;
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ComponentName component = launcher.getComponent();
        Class<? extends Activity> activityClass = Class.forName(component.getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The activity the given one started, built as the platform would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The text of the view with that id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the view with that id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view in the tree (root included) whose text is that, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts of the views on screen (a closed drawer is off screen), in tree order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** The app's dialog on top (its dialogs go under the tag "dialog"), or null. */
    public static Fragment dialog(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /** Waits for the app's dialog to show that text. */
    public static void waitForDialog(Activity activity, String text) throws InterruptedException {
        waitFor(() -> dialog(activity) != null && find(dialog(activity).getView(), text) != null);
    }

    /** Waits for the app's dialog to offer that entry, scrolls its menu to it and taps it. */
    public static void choose(Activity activity, String entry) throws InterruptedException {
        waitFor(() -> position(dialog(activity), entry) >= 0);
        ListView menu = dialog(activity).getView().findViewById(R.id.dialog_menu_list);
        menu.setSelection(position(dialog(activity), entry));
        waitFor(() -> find(menu, entry) != null);
        press(menu, entry);
    }

    /** Where the entry stands in a shown menu dialog, or -1. */
    private static int position(Fragment dialog, String entry) {
        if (!(dialog instanceof FicNewDialog) || dialog.getView() == null) return -1;
        for (int i = 0; i < ((FicNewDialog) dialog).mItems.size(); i++)
            if (((FicNewDialog) dialog).mItems.get(i).getTitle().equals(entry)) return i;
        return -1;
    }
}
