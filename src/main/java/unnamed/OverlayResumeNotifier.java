/*
 * Runnable that calls zzhW on the object zzd.a returns for the overlay, skipping the call when
 * that is null.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzd;

public final class OverlayResumeNotifier implements Runnable {
	final zzd overlay;
	public OverlayResumeNotifier(zzd overlay) {
		this.overlay = overlay;
	}
	@Override
	public final void run() {
		if (zzd.a(this.overlay) != null) {
			zzd.a(this.overlay).zzhW();
		}
	}
}
