// Stand-in for Play Services games' ParticipantEntity (a participant of a match); the stand-in reads no fields from the parcel.
package com.google.android.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParticipantEntity {
    public static final Parcelable.Creator<ParticipantEntity> CREATOR = new Parcelable.Creator<ParticipantEntity>() {
        @Override
        public ParticipantEntity createFromParcel(Parcel parcel) {
            return new ParticipantEntity();
        }

        @Override
        public ParticipantEntity[] newArray(int size) {
            return new ParticipantEntity[size];
        }
    };
}
