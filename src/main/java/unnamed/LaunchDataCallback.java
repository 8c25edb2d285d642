/*
 * Receives the launch-data reply for a GetLaunchDataCall and completes that call with it; every
 * other callback falls through to InstantAppsCallbacksStub, which throws.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.instantapps.LaunchData;

final class LaunchDataCallback extends InstantAppsCallbacksStub {
	final GetLaunchDataCall owner;

	LaunchDataCallback(GetLaunchDataCall getLaunchDataCall) {
		this.owner = getLaunchDataCall;
	}

	@Override
	public final void zza(Status status, LaunchData launchData) {
		this.owner.zzb(new LaunchDataResultImpl(status, launchData));
	}
}
