// Stand-in for Play Services games' Videos.CaptureCapabilitiesResult (the capture capabilities); top-level because the callers spell it Videos$CaptureCapabilitiesResult.
package com.google.android.gms.games.video;

import com.google.android.gms.common.api.Result;

public interface Videos$CaptureCapabilitiesResult extends Result {
    VideoCapabilities getCapabilities();
}
