// Stand-in for Play Services games' CaptureState (the video capture state).
package com.google.android.gms.games.video;

public interface CaptureState {
}
