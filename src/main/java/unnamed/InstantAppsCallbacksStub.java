/*
 * Default implementation of every zzaqy.zza callback that throws UnsupportedOperationException. A
 * subclass overrides only the callbacks its call expects, so any other callback that arrives fails
 * loudly instead of being silently dropped.
 */
package unnamed;

import android.content.pm.PackageInfo;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.instantapps.LaunchData;
import com.google.android.gms.internal.zzaqy;
import com.google.android.gms.internal.zzara;
import com.google.android.gms.internal.zzarh;
import com.google.android.gms.internal.zzarl;
import com.google.android.gms.internal.zzars;

import java.util.List;

public class InstantAppsCallbacksStub extends zzaqy.zza {

	/**
	 * Package-private, so only classes in this package can subclass it, as LaunchDataCallback
	 * does.
	 */
	InstantAppsCallbacksStub() {
	}

	@Override
	public void zza(Status status, int n) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void zza(Status status, PackageInfo packageInfo) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void zza(Status status, LaunchData launchData) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void zza(Status status, zzara response) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void zza(Status status, zzarh response) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void zza(Status status, zzarl response) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void zza(Status status, List<zzars> list) {
		throw new UnsupportedOperationException();
	}

	/**
	 * zzjQ, the one callback with no Status, is refused the same way unless a subclass overrides
	 * it.
	 */
	@Override
	public void zzjQ(int n) {
		throw new UnsupportedOperationException();
	}
}
