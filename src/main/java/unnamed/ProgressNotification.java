/*
 * Holds one pair of progress counts. zzs casts the object it receives to DownloadProgressListener
 * and forwards both counts unchanged, so any other object type throws ClassCastException. zzwc
 * does nothing.
 */
package unnamed;

import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.internal.zzabh;

final class ProgressNotification implements zzabh.zzc {
    final long bytesTransferred;
    final long totalBytes;

    @Override
    public final void zzwc() {
    }

    @Override
    public final void zzs(Object obj) {
        ((DriveFile.DownloadProgressListener) obj).onProgress(this.bytesTransferred, this.totalBytes);
    }

    ProgressNotification(long bytesTransferred, long totalBytes) {
        this.bytesTransferred = bytesTransferred;
        this.totalBytes = totalBytes;
    }
}
