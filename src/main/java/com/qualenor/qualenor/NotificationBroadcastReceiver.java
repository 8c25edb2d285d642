/*
 * Sets GCMIntentService.n_scadenze back to 0 when it receives a broadcast whose action is
 * "cancel_notification".
 */
package com.qualenor.qualenor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().compareTo("cancel_notification")==0)
      {
        GCMIntentService.n_scadenze=0;
      }
    }
}
