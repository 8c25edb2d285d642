/*
 * Polls every 250 ms via zzpo.zzXC and reports the owner's current position whenever it is
 * positive and differs from the value last stored in the owner's b. Setting running to true ends
 * the loop, because run then neither reports nor reschedules.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.internal.zzme;
import com.google.android.gms.internal.zzpo;

@zzme
public final class ProgressPoller implements Runnable {
	public boolean running = false;
	private zzl owner;
	public ProgressPoller(zzl owner) {
		this.owner = owner;
	}
	public final void scheduleNext() {
		// Pending posts of this runnable are dropped before one is queued, so repeated calls do
		// not stack up polls.
		zzpo.zzXC.removeCallbacks(this);
		zzpo.zzXC.postDelayed(this, 250L);
	}
	@Override
	public final void run() {
		if (!this.running) {
			zzl outer = this.owner;
			if (outer.a != null) {
				long currentPos = outer.a.getCurrentPosition();
				if (outer.b != currentPos && currentPos > 0) {
					// Milliseconds become seconds, e.g. 1500 becomes "1.5".
					float currentTimeSeconds = currentPos / 1000.0f;
					outer.a("timeupdate", "time", String.valueOf(currentTimeSeconds));
					outer.b = currentPos;
				}
			}
			scheduleNext();
		}
	}
}
