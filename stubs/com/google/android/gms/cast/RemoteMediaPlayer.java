// Stand-in for Play Services cast's RemoteMediaPlayer: controls the media of a cast receiver, which is not there, so the player never gets a media status.
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzza;

public class RemoteMediaPlayer {
    private final Object lock = new Object();
    private final MessageSender sender = new MessageSender();
    private final zzza mediaChannel = new zzza();
    private MediaStatus mediaStatus;

    // Sends the media channel's messages through the client set for the command being sent.
    public static final class MessageSender {
        public GoogleApiClient a;
    }

    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    // The status, metadata, queue and preload updates of the media channel; no listener is kept.
    public static void a(RemoteMediaPlayer player) {
    }

    public static void b(RemoteMediaPlayer player) {
    }

    public static void c(RemoteMediaPlayer player) {
    }

    public static void d(RemoteMediaPlayer player) {
    }

    // The queue index of the item with this id, or -1: the player gets no media status, so no queue.
    public static int a(RemoteMediaPlayer player, int itemId) {
        return -1;
    }

    public static Object e(RemoteMediaPlayer player) {
        return player.lock;
    }

    public static MessageSender f(RemoteMediaPlayer player) {
        return player.sender;
    }

    public static zzza g(RemoteMediaPlayer player) {
        return player.mediaChannel;
    }
}
