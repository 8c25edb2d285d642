/*
 * Timer task that shows a simple title-and-message alert on the given activity through
 * FicNewDialog when it fires.
 */
package unnamed;

import android.support.v7.app.AppCompatActivity;

import com.qualenor.qualenor.components.FicNewDialog;

import java.util.TimerTask;

public final class SimpleAlertTask extends TimerTask {
    final AppCompatActivity activity;

    final String title;

    final String message;

    public SimpleAlertTask(AppCompatActivity appCompatActivity, String str, String str2) {
        this.activity = appCompatActivity;
        this.title = str;
        this.message = str2;
    }

    @Override
    public final void run() {
        // Under a java.util.Timer this call happens on the timer's thread.
        FicNewDialog.showSimpleAlert(this.activity, this.title, this.message);
    }
}
