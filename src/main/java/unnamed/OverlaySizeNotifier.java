/*
 * Runnable that passes the stored width and height to zzg on the object zzd.a returns for the
 * overlay; nothing happens when that object is null.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzd;

public final class OverlaySizeNotifier implements Runnable {
	final zzd overlay;
	final int width;
	final int height;
	public OverlaySizeNotifier(zzd overlay, int width, int height) {
		this.overlay = overlay;
		this.width = width;
		this.height = height;
	}
	@Override
	public final void run() {
		if (zzd.a(this.overlay) != null) {
			zzd.a(this.overlay).zzg(this.width, this.height);
		}
	}
}
