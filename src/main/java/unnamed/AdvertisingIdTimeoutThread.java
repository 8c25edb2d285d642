/*
 * Watchdog thread that starts itself in the constructor and calls finish on an AdvertisingIdClient
 * unless cancel is called within the given number of milliseconds; an interrupt while waiting also
 * ends in finish. The client is held through a weak reference, so one that has already been
 * collected is skipped.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AdvertisingIdTimeoutThread extends Thread {
	CountDownLatch finishLatch;
	public boolean timedOut;
	private WeakReference<AdvertisingIdClient> clientRef;
	private long timeoutMillis;

	public AdvertisingIdTimeoutThread(AdvertisingIdClient client, long millis) {
		super();
		this.clientRef = new WeakReference<>(client);
		this.timeoutMillis = millis;
		this.finishLatch = new CountDownLatch(1);
		this.timedOut = false;
		start();
	}
	/**
	 * timedOut becomes true only when the client was still reachable and finish was actually
	 * called, so a collected client leaves it false even after the wait ran out.
	 */
	private void finishClient() {
		AdvertisingIdClient client = this.clientRef.get();
		if (client != null) {
			client.finish();
			this.timedOut = true;
		}
	}
	public final void cancel() {
		this.finishLatch.countDown();
	}

	@Override
	public final void run() {
		try {
			if (!this.finishLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
				finishClient();
			}
		} catch (InterruptedException e) {
			finishClient();
		}
	}
}
