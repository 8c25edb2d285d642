/*
 * Downloads an invoice PDF over HTTP into the public Downloads folder and reports the result
 * through a notification. run() opens the output file, fetches the document named by the invoice
 * token, under a cad/ path when withCad is set, and streams it to disk; on success it updates the
 * given notification so a tap opens the file through a FileProvider URI. On failure it deletes the
 * partial file and posts a failure notification under the same id. Android rejects network calls
 * on the main thread, so run() needs a background thread.
 */
package unnamed;

import com.nostra13.universalimageloader.utils.IoUtils;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.models.FicInvoice;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class InvoicePdfDownloader implements Runnable
{
    /**
     * File name only; it is appended to the Downloads path, and an existing file of that name is
     * overwritten.
     */
    final String fileName;
    final boolean withCad;
    final FicInvoice invoice;
    final Context context;
    /**
     * Builder of the caller's notification, reused for the success message.
     */
    final NotificationCompat.Builder builder;
    final NotificationManager notificationManager;
    /**
     * Both success and failure are posted under this id, replacing the caller's notification.
     */
    final int notificationId;

    public InvoicePdfDownloader(String fileName, boolean withCad, FicInvoice invoice, Context context, NotificationCompat.Builder builder, NotificationManager notificationManager, int notificationId)
    {
        this.fileName = fileName;
        this.withCad = withCad;
        this.invoice = invoice;
        this.context = context;
        this.builder = builder;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        Uri u;
        String path = null;
        FileOutputStream fos = null;
        InputStream is = null;
        HttpURLConnection c = null;
        try {

            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            path += "/" + fileName;

            // The file is created before the request; a failed download deletes it.
            fos = new FileOutputStream(path);

            // The host can be replaced with the system property "qualenor.doc.host"; a token abc
            // with withCad set gives host/doc/cad/abc.pdf.
            String url = System.getProperty("qualenor.doc.host", "https://compute.billing-app.example") + "/doc/" + (withCad ? "cad/" : "") + invoice.token + ".pdf";

            URL u2 = new URL(url);
            c = (HttpURLConnection) u2.openConnection();
            c.setRequestMethod("GET");
            c.connect();

            is = c.getInputStream();

            byte[] buffer = new byte[1024];
            int len1 = 0;
            // read blocks until data arrives and returns -1 at end of stream, which ends the loop.
            while ((len1 = is.read(buffer)) > 0) {
                fos.write(buffer, 0, len1);
            }
            // Closed before the URI is built so the file is complete; the later close in finally
            // then does nothing harmful.
            fos.close();

            // The authority is the package name plus ".provider", which must name a FileProvider
            // covering the Downloads folder or this throws and the download counts as failed.
            u = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(path));
        } catch (Exception e) {
            e.printStackTrace();
            IoUtils.closeSilently(fos);
            // fos is non-null only if the file was opened, so a failure before that point deletes
            // nothing.
            if (fos != null) {
                new File(path).delete();
            }

            // A fresh builder, shadowing the field, so the progress and ongoing state of the
            // caller's notification does not carry over.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentText("Si è verificato un errore durante il download del file")
                    .setContentTitle("Download annullato")
                    .setOngoing(false)
                    .setProgress(0, 0, false)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_stat_failed);
            // Before Honeycomb a notification needs a content intent, so one is attached here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                builder.setContentIntent(PendingIntent.getActivity(context, 0, null, 0));
            }
            notificationManager.notify(notificationId, builder.build());
            // Returning skips the success notification; finally still closes both streams and the
            // connection.
            return;
        } finally {
            IoUtils.closeSilently(fos);
            IoUtils.closeSilently(is);
            if (c != null) {
                c.disconnect();
            }
        }

        // Reached only when the download try block completed, so u is assigned; exceptions here
        // are dropped without a notification.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(u, "application/pdf");

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The read grant lets the PDF viewer open the content URI, which it could not read
            // otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            PendingIntent pIntent = PendingIntent.getActivity(context, 1, intent, 0);

            builder.setContentText("Download completato").setOngoing(false)
                    .setProgress(0, 0, false)
                    .setAutoCancel(true)
                    .setContentIntent(pIntent)
                    .setSmallIcon(R.drawable.ic_file_download);
            notificationManager.notify(notificationId, builder.build());
        } catch (Exception ignored) {
        }
    }
}
