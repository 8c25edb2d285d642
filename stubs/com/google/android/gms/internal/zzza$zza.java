// Stand-in for Play Services cast's media channel listener (zzza.zza); top-level because the callers spell it zzza$zza.
package com.google.android.gms.internal;

public interface zzza$zza {
    void onStatusUpdated();

    void onMetadataUpdated();

    void onQueueStatusUpdated();

    void onPreloadStatusUpdated();

    void onAdBreakStatusUpdated();
}
