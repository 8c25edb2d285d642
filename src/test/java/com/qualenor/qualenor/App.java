package com.qualenor.qualenor;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.qualenor.qualenor.models.FicScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Test helper: launches the app as Android does and reads what its screen shows. */
public final class App {

    private App() {}

    /** Runs the main looper, its clock moving on, until the condition holds (network answers come on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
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

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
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

    /** Starts the manifest's launcher activity through the launcher intent. */
    public static Activity launch() throws ClassNotFoundException {
        // As in a new process: the app keeps its preferences and register pages in statics.
        FicPreferences.mSharedPreferences = null;
        LoginView.RegisterFragment.views = new View[3];
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ComponentName component = launcher.getComponent();
        Class<? extends Activity> activityClass = Class.forName(component.getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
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
}
