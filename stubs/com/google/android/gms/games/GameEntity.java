// Stand-in for Play Services games' GameEntity (a game); the stand-in reads no fields from the parcel.
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

public final class GameEntity {
    public static final Parcelable.Creator<GameEntity> CREATOR = new Parcelable.Creator<GameEntity>() {
        @Override
        public GameEntity createFromParcel(Parcel parcel) {
            return new GameEntity();
        }

        @Override
        public GameEntity[] newArray(int size) {
            return new GameEntity[size];
        }
    };
}
