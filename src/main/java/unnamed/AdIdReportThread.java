/*
 * Runs a new zza's zzu with the stored payload on its own thread once start is called.
 */
package unnamed;

import com.google.android.gms.ads.identifier.zza;

public final class AdIdReportThread extends Thread {
	final String payload;
	public AdIdReportThread(String payload) {
		super();
		this.payload = payload;
	}
	@Override
	public final void run() {
		new zza().zzu(payload);
	}
}
