/*
 * Starts downloads of an invoice or transport document PDF and of an expense attachment. Each
 * method first checks both storage permissions through MainActivity.me; when either is missing it
 * only posts a permission-request runnable to the UI thread with the same arguments. Otherwise it
 * posts an ongoing notification with an indeterminate progress bar and runs the download on a new
 * thread, handing over the builder, manager and id so that thread can update the same
 * notification.
 */
package com.qualenor.qualenor;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicExpense;
import com.qualenor.qualenor.models.FicInvoice;

import java.text.SimpleDateFormat;

import unnamed.AttachmentDownloader;
import unnamed.ExpensePermissionRequester;
import unnamed.InvoicePdfDownloader;
import unnamed.InvoicePermissionRequester;

public class FicDownloader {

    public static void downloadFattura (FicRelativeLayout rootLayout, FicInvoice buono,boolean isTrasporto) {

        FicActivity currentActiv = MainActivity.getMe();
        if(MainActivity.me.needPermission(Manifest.permission.READ_EXTERNAL_STORAGE) || MainActivity.me.needPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            // No download starts on this path; the requester receives everything needed for the
            // request step.
            currentActiv.runOnUiThread(new InvoicePermissionRequester(rootLayout,buono,isTrasporto,currentActiv));

        } else {

            // Random notification id from 1000 to 1998: Math.random()*999 stays below 999,
            // truncates to 0..998, then 1000 is added.
            final int notID = (int)(Math.random() * 999d) + 1000;
            Context context = rootLayout.getContext();
            final NotificationManager mNotifyManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

            String tipo = isTrasporto ? "DDT" : buono.tipo_documento.getNomeSingolare(true);
            // Slashes in the number become underscores so they cannot act as path separators, and
            // getYear counts from 1900; a DDT numbered 12/A gives DDT-12_A- followed by the
            // four-digit year and .pdf.
            String nome = tipo + "-" + (isTrasporto ? buono.ddt_numero : buono.numero).replace("/","_") + "-" + ((isTrasporto ? buono.ddt_data : buono.data).getYear()+1900) + ".pdf";
            // setOngoing keeps the notification from being swiped away while the indeterminate
            // progress shows.
            mBuilder.setContentTitle(nome).setContentText("Download in corso").setSmallIcon(R.drawable.notification).setOngoing(true).setProgress(0, 0, true);

            // Below API 11 the notification gets a content intent built from a null Intent.
            if(Build.VERSION.SDK_INT < 11) {
                PendingIntent intentino = PendingIntent.getActivity(context, 0, null, 0);
                mBuilder.setContentIntent(intentino);
            }

            mNotifyManager.notify(notID, mBuilder.build());

            new Thread(new InvoicePdfDownloader(nome,isTrasporto,buono,context, mBuilder, mNotifyManager, notID)).start();
        }
    }

    public static void downloadAcquisto(FicRelativeLayout rootLayout, FicExpense spesa) {

        FicActivity currentActiv = MainActivity.getMe();
        if(MainActivity.me.needPermission(Manifest.permission.READ_EXTERNAL_STORAGE) || MainActivity.me.needPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            currentActiv.runOnUiThread(new ExpensePermissionRequester(rootLayout,spesa,currentActiv));

        } else {

            final int notID = (int) (Math.random() * 999d) + 1000;
            Context context = rootLayout.getContext();
            final NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

            // The name joins Acquisto-, the expense date as yyyyMMdd, a dash and the attachment's
            // file name.
            String nome = "Acquisto-" + new SimpleDateFormat("yyyyMMdd").format(spesa.data) + "-" + spesa.file_allegato;
            mBuilder.setContentTitle(nome).setContentText("Download in corso").setSmallIcon(R.drawable.notification).setOngoing(true).setProgress(0, 0, true);

            if (Build.VERSION.SDK_INT < 11) {
                PendingIntent intentino = PendingIntent.getActivity(context, 0, null, 0);
                mBuilder.setContentIntent(intentino);
            }

            mNotifyManager.notify(notID, mBuilder.build());

            new Thread(new AttachmentDownloader(nome, spesa, context, mBuilder, mNotifyManager, notID)).start();
        }
    }
}
