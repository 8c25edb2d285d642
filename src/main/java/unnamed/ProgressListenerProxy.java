/*
 * Turns each onProgress call into a ProgressNotification holding both counts and passes it to the
 * zzabh notifier. The notification's zzs later calls onProgress on whatever listener it is given.
 */
package unnamed;

import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.internal.zzabh;

public final class ProgressListenerProxy implements
		DriveFile.DownloadProgressListener {
	private final zzabh<DriveFile.DownloadProgressListener> notifier;

	public ProgressListenerProxy(
			zzabh<DriveFile.DownloadProgressListener> notifier) {
		this.notifier = notifier;
	}

	@Override
	public final void onProgress(long bytesTransferred, long totalBytes) {
		this.notifier.zza(new ProgressNotification(bytesTransferred, totalBytes));
	}
}
