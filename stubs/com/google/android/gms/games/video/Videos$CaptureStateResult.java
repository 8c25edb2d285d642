// Stand-in for Play Services games' Videos.CaptureStateResult (the capture state); top-level because the callers spell it Videos$CaptureStateResult.
package com.google.android.gms.games.video;

import com.google.android.gms.common.api.Result;

public interface Videos$CaptureStateResult extends Result {
    CaptureState getCaptureState();
}
