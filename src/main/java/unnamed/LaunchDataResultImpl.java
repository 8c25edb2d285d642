/*
 * Immutable pair of a Status and LaunchData used as GetLaunchDataCall's LaunchDataResult;
 * launchData is null when the result comes from zzc with a status alone.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.instantapps.InstantAppsApi;
import com.google.android.gms.instantapps.LaunchData;

public final class LaunchDataResultImpl
implements InstantAppsApi.LaunchDataResult {

	private final Status status;
	private final LaunchData launchData;

	LaunchDataResultImpl(Status status, LaunchData launchData) {
		this.status = status;
		this.launchData = launchData;
	}

	@Override
	public final LaunchData getLaunchData() {
		return this.launchData;
	}

	@Override
	public final Status getStatus() {
		return this.status;
	}
}
