// Stand-in for Play Services games' GameBadgeEntity, a badge shown for a game.
package com.google.android.gms.games.internal.game;

import android.net.Uri;

public final class GameBadgeEntity {
    private final int type;
    private final String title;
    private final String description;
    private final Uri iconImageUri;

    public GameBadgeEntity(int type, String title, String description, Uri iconImageUri) {
        this.type = type;
        this.title = title;
        this.description = description;
        this.iconImageUri = iconImageUri;
    }

    // The client version of the service parcels; the stand-in has none.
    public static Integer a() {
        return null;
    }

    // Whether the service parcel format applies to this client version or class.
    public static boolean a(Integer clientVersion) {
        return false;
    }

    public static boolean a(String className) {
        return false;
    }
}
