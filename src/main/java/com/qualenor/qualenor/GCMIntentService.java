/*
 * Turns incoming Google Cloud Messaging push intents into status-bar notifications, then releases
 * the wake lock that GCMBroadcastReceiver took for the delivery. Only pushes of message type with
 * a non-empty "type" extra produce a notification. Send-error and deleted events, and pushes
 * without a type, are dropped. The first letter of "type" picks the icon and colour, and it is
 * also the notification id, so a new push of the same letter replaces the shown one. Tapping a
 * notification opens MainActivity with that letter. Dismissing it fires a "cancel_notification"
 * broadcast to NotificationBroadcastReceiver.
 */
package com.qualenor.qualenor;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

public class GCMIntentService extends IntentService {

    public static String SENDER_ID = "YOUR_GCM_SENDER_ID";

    public static String REG_ID = null;
    public static String ANDROID_ID = null;

    public static final int TIPO_SCADENZE = 0;
    public static final int TIPO_ALTRO = 9;

    public final static int NOTIFICATION_ID = 1;

    private static GCMIntentService instance;

    private NotificationManager notificationManager;

    public static int n_scadenze = 0;

    public GCMIntentService() {
        super("GcmIntentService");
        // Keeps a static reference to the most recently constructed service.
        instance = this;
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Log.i("GCM", "RICEVUTO");
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);

        // Starts at 0 and is replaced by a character code when the push carries a "type".
        int notifyId = TIPO_SCADENZE;
        int stdNotificationIcon = R.drawable.fic_notif;
        int stdNotificationColor = R.color.fic_verde_fic;

        if (!extras.isEmpty()) {
            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                // send errors are ignored
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                // messages deleted on the server are ignored
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {

                if (extras != null) {

                    FLog.i("NOTIFICA: "+extras);

                    if (extras.getString("type") != null && extras.getString("type").length() > 0) {

                        // The char widens to its code, so a type of "a..." gives 97. That code
                        // serves as the PendingIntent request code, the switch key and the notify
                        // id.
                        notifyId = extras.getString("type").charAt(0);

                        Intent i = new Intent(GCMIntentService.this, MainActivity.class);
                        // Cast back to char so MainActivity receives the letter itself rather than
                        // its numeric code.
                        i.putExtra("type", (char) notifyId);
                        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

                        // The request code is the type's letter code, so each type has its own
                        // PendingIntent and FLAG_UPDATE_CURRENT only refreshes the same type's extras.
                        PendingIntent contentIntent = PendingIntent.getActivity(this, notifyId, i, PendingIntent.FLAG_UPDATE_CURRENT);

                        // Letters a to e get their own icon, and a, b and c get their own colour.
                        // Letters f, x and any other letter get a green accent with the standard
                        // or generic icon.
                        switch (notifyId) {
                            case 'a':
                                stdNotificationIcon = R.drawable.ic_notif_crediti;
                                stdNotificationColor = R.color.notif_color_crediti;
                                break;
                            case 'b':
                                stdNotificationIcon = R.drawable.ic_notif_debiti;
                                stdNotificationColor = R.color.notif_color_debiti;
                                break;
                            case 'c':
                                stdNotificationIcon = R.drawable.ic_notif_tasse;
                                stdNotificationColor = R.color.notif_color_tasse;
                                break;
                            case 'd':
                                stdNotificationIcon = R.drawable.ic_notif_calendario;
                                stdNotificationColor = R.color.fic_verde_fic;
                                break;
                            case 'e':
                                stdNotificationIcon = R.drawable.ic_notif_ricorrenti;
                                stdNotificationColor = R.color.fic_verde_fic;
                                break;
                            case 'f':
                                stdNotificationIcon = R.drawable.fic_notif;
                                stdNotificationColor = R.color.fic_verde_fic;
                                break;
                            case 'x':
                                stdNotificationIcon = R.drawable.ic_notif_generic;
                                stdNotificationColor = R.color.fic_verde_fic;
                                break;
                            default:
                                stdNotificationIcon = R.drawable.fic_notif;
                                stdNotificationColor = R.color.fic_verde_fic;
                        }

                        // The expanded text prefers "long_message" and falls back to "message",
                        // which is also the collapsed text.
                        String longMsg = extras.getString("long_message");
                        if (longMsg == null)
                            longMsg = extras.getString("message");

                        int badge = 0;
                        String badgeText = extras.getString("number");
                        // Parsed only when "number" is non-empty. A non-numeric value leaves the
                        // badge at 0.
                        if (badgeText != null && badgeText.length() != 0) {
                            try {
                                // For example, "number" = "3" gives a badge of 3, while "3a"
                                // throws and the badge stays 0.
                                badge = Integer.parseInt(extras.getString("number", "0"));
                            } catch (NumberFormatException e) {
                                badge = 0;
                            }
                        }

                        NotificationCompat.Builder mBuilder =
                                new NotificationCompat.Builder(this)
                                        .setSmallIcon(stdNotificationIcon)
                                        .setContentTitle(extras.getString("title"))
                                        .setStyle(new NotificationCompat.BigTextStyle().bigText(longMsg))
                                        .setContentText(extras.getString("message"))
                                        .setAutoCancel(true)
                                        .setNumber(badge);


                        // The accent colour is applied only on Lollipop (API 21) and later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mBuilder.setColor(getResources().getColor(stdNotificationColor));
                        }

                        mBuilder.setContentIntent(contentIntent);
                        mBuilder.setDeleteIntent(this.getDeleteIntent());

                        Notification noti = mBuilder.build();

                        // The LED fields are set on the built Notification object, asking for the
                        // LED to blink 400 ms on and 3000 ms off.
                        try {
                            noti.flags |= Notification.FLAG_SHOW_LIGHTS;
                            noti.ledARGB = 0xff0044ff;
                            noti.ledOnMS = 400;
                            noti.ledOffMS = 3000;
                        }catch(Exception e){
                            e.printStackTrace();
                        }finally {
                            // these types may arrive several times, so each one gets its own id
                            if(notifyId == 'x' || notifyId == 'f')
                                notifyId = (int)(Math.random()*1000000);
                            // Posting with an id already on screen replaces that notification. The
                            // random id for x and f lies in 0 to 999999.
                            notificationManager.notify(notifyId, noti);
                        }
                    }
                }
                Log.i("GCM", "Received: " + extras.toString());
            }
        }


        // Release the wake lock provided by the WakefulBroadcastReceiver.
        GCMBroadcastReceiver.completeWakefulIntent(intent);

    }

    /**
     * Every notification gets the same broadcast. Request code 0 with FLAG_CANCEL_CURRENT cancels
     * the earlier PendingIntent and creates a fresh one on each call.
     */
    protected PendingIntent getDeleteIntent() {
        Intent intent = new Intent(getBaseContext(), NotificationBroadcastReceiver.class);
        intent.setAction("cancel_notification");
        return PendingIntent.getBroadcast(getBaseContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

}
