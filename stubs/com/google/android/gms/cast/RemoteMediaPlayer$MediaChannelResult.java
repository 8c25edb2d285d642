// Stand-in for Play Services cast's RemoteMediaPlayer.MediaChannelResult, the result of a media command; top-level because the callers spell it RemoteMediaPlayer$MediaChannelResult.
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Result;

public interface RemoteMediaPlayer$MediaChannelResult extends Result {
}
