// Stand-in for Play Services games' GameBadgeEntityCreator, which reads a game badge from a parcel.
package com.google.android.gms.games.internal.game;

import android.os.Parcel;

public class GameBadgeEntityCreator {
    // The stand-in reads no service parcel format; the subclass reads the fields itself.
    public GameBadgeEntity zzfL(Parcel parcel) {
        return null;
    }

    public Object createFromParcel(Parcel parcel) {
        return zzfL(parcel);
    }
}
