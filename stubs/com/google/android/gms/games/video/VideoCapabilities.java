// Stand-in for Play Services games' VideoCapabilities (the video capture capabilities).
package com.google.android.gms.games.video;

public interface VideoCapabilities {
}
