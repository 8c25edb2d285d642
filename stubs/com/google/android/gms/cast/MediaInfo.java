// Stand-in for Play Services cast's MediaInfo, the description of a media item to load.
package com.google.android.gms.cast;

public final class MediaInfo {
}
