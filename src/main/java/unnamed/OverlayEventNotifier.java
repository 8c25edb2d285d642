/*
 * Runnable that hands the stored name and value to zzl on the object zzd.a returns for the
 * overlay, doing nothing when that object is null.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzd;

public final class OverlayEventNotifier implements Runnable {
	final String eventName;
	final String eventValue;
	final zzd overlay;
	public OverlayEventNotifier(zzd overlay, String name, String value) {
		this.overlay = overlay;
		this.eventName = name;
		this.eventValue = value;
	}
	@Override
	public final void run() {
		if (zzd.a(this.overlay) != null) {
			zzd.a(this.overlay).zzl(this.eventName, this.eventValue);
		}
	}
}
