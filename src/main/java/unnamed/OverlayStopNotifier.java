/*
 * Runnable that calls zzhT on the object zzd.a returns for the overlay, skipping it when null.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzd;

public final class OverlayStopNotifier implements Runnable {
	final zzd overlay;
	public OverlayStopNotifier(zzd overlay) {
		this.overlay = overlay;
	}
	@Override
	public final void run() {
		if (zzd.a(this.overlay) != null) {
			zzd.a(this.overlay).zzhT();
		}
	}
}
