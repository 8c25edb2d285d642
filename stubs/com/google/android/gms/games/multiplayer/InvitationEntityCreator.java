// Stand-in for Play Services games' InvitationEntityCreator, which reads a invitation from a parcel.
package com.google.android.gms.games.multiplayer;

import android.os.Parcel;

public class InvitationEntityCreator {
    // The stand-in reads no service parcel format; the subclass reads the fields itself.
    public InvitationEntity zzfS(Parcel parcel) {
        return null;
    }

    public Object createFromParcel(Parcel parcel) {
        return zzfS(parcel);
    }
}
