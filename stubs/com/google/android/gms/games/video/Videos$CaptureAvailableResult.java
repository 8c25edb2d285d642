// Stand-in for Play Services games' Videos.CaptureAvailableResult (whether capture is available); top-level because the callers spell it Videos$CaptureAvailableResult.
package com.google.android.gms.games.video;

import com.google.android.gms.common.api.Result;

public interface Videos$CaptureAvailableResult extends Result {
    boolean isAvailable();
}
