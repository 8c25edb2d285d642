/*
 * Downloads one expense attachment over HTTP into the public Downloads folder, then turns the
 * caller's progress notification into a finished one that opens the file. The caller supplies the
 * builder, manager and id, so the success and error notifications both replace that same
 * notification entry. The URL joins a host taken from the qualenor.doc.host system property (or
 * its default), the enterprise UID held in FicPreferences and the expense's file_allegato name.
 * Any exception inside run becomes an error notification, and the finally block releases the
 * stream, the file and the connection on every path.
 */
package unnamed;

import com.nostra13.universalimageloader.utils.IoUtils;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.models.FicExpense;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class AttachmentDownloader implements Runnable {
	/**
	 * Name of the output file in Downloads; its extension also decides the MIME type offered to
	 * viewers.
	 */
	final String fileName;
	final FicExpense expense;
	final Context context;
	final NotificationCompat.Builder builder;
	final NotificationManager notificationManager;
	/**
	 * Id shared with the progress notification the caller showed, so each notify call below
	 * replaces it instead of adding a second one.
	 */
	final int notificationId;
	
	public AttachmentDownloader(String fileName, FicExpense expense, Context context, NotificationCompat.Builder builder, NotificationManager notificationManager, int notificationId) {
		super();
		this.fileName = fileName;
		this.expense = expense;
		this.context = context;
		this.builder = builder;
		this.notificationManager = notificationManager;
		this.notificationId = notificationId;
	}

	@Override
	public final void run() {
		FileOutputStream fos = null;
		HttpURLConnection urlc = null;
		InputStream is = null;
		try {
			String outputName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+"/"+fileName;
			// FileOutputStream truncates an existing file of the same name, so a repeated download
			// overwrites it.
			fos = new FileOutputStream(outputName);
			URL downloadUrl = new URL(System.getProperty("qualenor.doc.host", "https://files.example")+"/userdata/expenses/"+FicPreferences.enterpriseUID+"/"+expense.file_allegato);
			urlc = (HttpURLConnection) downloadUrl.openConnection();
			urlc.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
			urlc.setRequestProperty("Accept", "*/*");
			urlc.setRequestMethod("GET");
			urlc.connect();
			is = urlc.getInputStream();

			byte[] buff= new byte[1024];
			int i;
			// read returns -1 at end of stream; the loop stops on any count of zero or less.
			while((i=is.read(buff)) > 0){
				fos.write(buff,0,i);
			}
			// Closed here so all bytes are written before the file is offered to a viewer; the
			// second close in finally goes through closeSilently, which swallows its failure.
			fos.close();
			
			File file = new File(outputName);
			String url = file.getName();
			String extension = MimeTypeMap.getFileExtensionFromUrl(url);
			String newtype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
			if (newtype == null) {
				newtype = "*/*";
			}
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// The authority is the package name plus .provider, which has to match a FileProvider
			// declared by the app, or getUriForFile throws and the error branch runs.
			Uri fileUri = FileProvider.getUriForFile(
					context,
					context.getApplicationContext()
					.getPackageName() + ".provider", file);
			intent.setDataAndType(fileUri, newtype);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Lets the receiving app read the content URI without needing storage permission.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			PendingIntent contentIntent =        
					PendingIntent.getActivity(context, 1, intent, 0);
			builder.setContentText("Download completato")
			.setOngoing(false)
			.setProgress(0, 0, false)
			.setAutoCancel(true)
			.setContentIntent(contentIntent)
			.setSmallIcon(R.drawable.ic_stat_file_download_done);
			notificationManager.notify(notificationId, builder.build());
		}
		catch (Exception e) {
			e.printStackTrace();
			// A fresh builder, so the caller's title and progress are not carried over; the title
			// is set explicitly below.
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
			String title = "Download annullato";
			String text = "Si è verificato un errore durante il download del file";
			// Matches a FileNotFoundException from the HTTP request; one from opening the output
			// file leaves fos null and gets the generic error.
			if (e.toString().contains("FileNotFound") && fos != null) {
				title = "Allegato non presente";
				text = "Aggiorna la pagina e riprova";
			}
			builder.setContentText(text)
			.setContentTitle(title)
			.setOngoing(false)
			.setProgress(0, 0, false)
			.setAutoCancel(true)
			.setSmallIcon(R.drawable.ic_stat_error);
			// Older platforms require a content intent on each notification, so an empty one is
			// attached only there.
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
				PendingIntent emptyContentIntent =
						PendingIntent.getActivity(context, 0, null, 0);
				builder.setContentIntent(emptyContentIntent);
			}
			notificationManager.notify(notificationId, builder.build());
		}
		finally {
			IoUtils.closeSilently(is);
			IoUtils.closeSilently(fos);
			if (urlc != null) urlc.disconnect();
		}
	}
}
