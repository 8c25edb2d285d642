/*
 * Robolectric tests of push messages. deliver broadcasts a GCM-style intent, lets the app's
 * receiver start GCMIntentService and runs that service until it stops itself. The posted
 * notifications are then read from ShadowNotificationManager using the type character as the id.
 * setUp clears the static preferences and registration id and fixes ANDROID_ID, the key under
 * which the server stores each device's push id. The tests also cover tapping a notification to
 * reach the debts screen, which messages notify or stack, and pull-to-refresh on the debts list.
 */
package com.qualenor.qualenor;

import static com.qualenor.qualenor.App.MAIL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.qualenor.qualenor.models.FicScreen;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends WithServer {

    /**
     * A fixed ANDROID_ID for the emulated device; the server's dispositivi map is keyed by it.
     */
    static final String DEVICE = "3f2a9c41d07be815";
    Application app;
    ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        // Static fields otherwise carry over from an earlier test in the same process, so the
        // preferences and the registration id start empty.
        FicPreferences.mSharedPreferences = null;
        GCMIntentService.REG_ID = null;
        app = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
    }

    @After
    public void tearDown() {
        FicPreferences.mSharedPreferences = null;
    }

    @Test
    public void pushOfTypeBNotifiesAndOpensTheDebtsTab() throws Exception {
        Activity first = App.launch();
        // Sign-in waits for a registration id, so there is one to send to the server.
        App.waitFor(() -> GCMIntentService.REG_ID != null);
        App.signIn(first, MAIL, "segreta1");
        assertEquals(GCMIntentService.REG_ID, server.dati.utente(MAIL).dispositivi.get(DEVICE).getString("push_id"));

        deliver(message("b").putExtra("title", "Debiti in scadenza").putExtra("message", "Enel Energia: 120,00 €").putExtra("number", "2"));
        // The char 'b' is passed as an int id, so the notification for type b is looked up by that
        // character's code.
        Notification notification = notifications.getNotification('b');
        assertEquals(2130838023, notification.getSmallIcon().getResId());
        assertEquals(app.getResources().getColor(2131755117), notification.color);
        assertEquals("Debiti in scadenza", shadowOf(notification).getContentTitle().toString());
        // Taken from the "number" extra "2".
        assertEquals(2, notification.number);

        // Tapped: the stored session resumes (app/init sends the push id again) on the debts tab.
        server.dati.utente(MAIL).dispositivi.clear();
        // The notification's saved intent starts MainActivity afresh, as a tap would with the app
        // closed.
        Robolectric.buildActivity(MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup();
        App.waitFor(() -> MainActivity.currentScreen == FicScreen.SCADENZE);
        // Type b opens tab 1; in the next test type c opens tab 2.
        assertEquals(1, ScadenzeView.currentIstance.pager.getCurrentItem());
        assertEquals(GCMIntentService.REG_ID, server.dati.utente(MAIL).dispositivi.get(DEVICE).getString("push_id"));
    }

    @Test
    public void aPushTappedWhileTheAppIsOpenOpensItsTab() throws Exception {
        Activity main = App.signedIn();
        deliver(message("c"));
        Intent tap = shadowOf(notifications.getNotification('c').contentIntent).getSavedIntent();
        // Handed to the running activity as a new intent, the path a tap takes while the app is
        // already open.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, tap);
        App.waitFor(() -> MainActivity.currentScreen == FicScreen.SCADENZE);
        assertEquals(2, ScadenzeView.currentIstance.pager.getCurrentItem());
    }

    @Test
    public void onlyTypedMessagesNotifyAndOnlyTypesXAndFStack() throws Exception {
        deliver(message(""));
        deliver(message("b").putExtra("message_type", "deleted_messages"));
        // Neither an empty type nor a deleted_messages message posts anything.
        assertEquals(0, notifications.size());
        deliver(message("b"));
        deliver(message("b"));
        // A second b message replaces the first under the same id.
        assertEquals(1, notifications.size());
        // Swiping it away tells NotificationBroadcastReceiver, which resets the count.
        GCMIntentService.n_scadenze = 4;
        notifications.getNotification('b').deleteIntent.send();
        // Running the main looper delivers the delete broadcast to its receiver before the count
        // is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(0, GCMIntentService.n_scadenze);
        deliver(message("x"));
        deliver(message("x"));
        // Two x messages add two notifications, so each x gets its own id: 1 + 2 = 3.
        assertEquals(3, notifications.size());
    }

    @Test
    public void pullingTheDebtsListReloadsItFromTheServer() throws Exception {
        Activity main = App.signedIn();
        App.click(main, R.id.scadenze);
        ScadenzeView.currentIstance.setTab(1);
        SwipeRefreshLayout pull = MainActivity.me.mainLayout.refreshLayout;
        // The first load must end, so that the empty list below is the loaded state.
        App.waitFor(() -> !pull.isRefreshing());
        assertTrue(Fic.me.listaScadenze.get(1).isEmpty());

        String oggi = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        // A purchase with a payment due today is written straight to the server, so only a refresh
        // can bring it into the app.
        server.dati.aziendaDi(MAIL).acquisti.add(new JSONObject().put("id", 77).put("tipo", "spesa").put("nome", "Enel Energia")
                .put("data", oggi).put("lista_pagamenti", new JSONArray().put(new JSONObject()
                        .put("data_scadenza", oggi).put("importo", 120).put("metodo", "not"))));
        drag(pull, 400);
        App.waitFor(() -> !pull.isRefreshing());
        assertEquals("Enel Energia", Fic.me.listaScadenze.get(1).get(0).soggetto);
        assertTrue(App.visibleTexts(main).contains("- Enel Energia"));
    }

    static Intent message(String type) {
        // The RECEIVE action with the app's package as category, the form in which a GCM message
        // arrives.
        return new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory("com.qualenor.qualenor").putExtra("type", type);
    }

    /** Broadcasts the message as GCM does, then runs the service the receiver started until it stops itself. */
    void deliver(Intent message) throws Exception {
        app.sendBroadcast(message);
        // Idling the main looper runs the receiver, which starts the service checked next.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GCMIntentService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) means no flags and start id 1; afterwards no second service start may
        // follow.
        Service service = Robolectric.buildService(GCMIntentService.class, started).create().startCommand(0, 1).get();
        App.waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertNull(shadowOf(app).getNextStartedService());
    }

    /** A finger put down near the top of the view and moved down by that many pixels. */
    static void drag(SwipeRefreshLayout view, int by) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Ten moves 16 ms apart, each by/10 further down: with by = 400 the finger goes from y 10
        // to y 410.
        for (int i = 1; i <= 10; i++)
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 10 + by * i / 10f, 0));
        // The ACTION_UP at t + 176 ms ends at y = 10 + by, where the last move stopped.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, 10 + by, 0));
        ShadowLooper.idleMainLooper();
        // The drag itself must have started a refresh; the forced animation end below only
        // finishes the spinner's move.
        assertTrue(view.isRefreshing());
        // Robolectric draws no frames: the frame that ends the spinner's move (View.onAnimationEnd) is fed here.
        Field spinner = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        // Neither member is public, so both need setAccessible before they can be read or called.
        spinner.setAccessible(true);
        end.setAccessible(true);
        end.invoke(spinner.get(view));
    }
}
