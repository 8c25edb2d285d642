// Stand-in for Play Services cast's media control channel (zzza): each command is sent to the receiver, which is not there, so none is answered.
package com.google.android.gms.internal;

import com.google.android.gms.cast.MediaInfo;
import java.io.IOException;
import org.json.JSONObject;

/**
 * Every body is empty, so neither IOException nor zzza$zzb is ever thrown here, unlike a live cast
 * channel, which can fail.
 */
public class zzza {
    public void zza(Object tracker, MediaInfo media, boolean autoplay, long position, long[] activeTrackIds, JSONObject customData) throws IOException {
    }

    public void zza(Object tracker, int itemId, long position, Object items, int insertBefore, Integer jumpItemId, JSONObject customData) throws IOException, zzza$zzb {
    }

    public void zza(Object tracker, int[] itemIds, int insertBeforeItemId, JSONObject customData) throws IOException, zzza$zzb {
    }

    public void zza(Object tracker, int[] itemIds, JSONObject customData) throws IOException, zzza$zzb {
    }

    public void zza(Object tracker, long position, int resumeState, JSONObject customData) throws IOException, zzza$zzb {
    }

    public void zza(Object tracker, long[] trackIds) throws IOException, zzza$zzb {
    }

    public void zza(Object tracker, JSONObject customData) throws IOException, zzza$zzb {
    }

    public void zzb(Object tracker, JSONObject customData) throws IOException, zzza$zzb {
    }

    public void zzc(Object tracker, JSONObject customData) throws IOException, zzza$zzb {
    }
}
