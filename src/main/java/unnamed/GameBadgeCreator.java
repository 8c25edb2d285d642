/*
 * Reads a GameBadgeEntity from a Parcel. If either GameBadgeEntity.a check is true it defers to
 * the parent creator; otherwise it reads the fields itself in a fixed order.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.games.internal.game.GameBadgeEntity;
import com.google.android.gms.games.internal.game.GameBadgeEntityCreator;

public final class GameBadgeCreator extends GameBadgeEntityCreator {
    @Override
    public final GameBadgeEntity zzfL(Parcel parcel) {
        GameBadgeEntity gameBadgeEntity;
        if (GameBadgeEntity.a(GameBadgeEntity.a()) || GameBadgeEntity.a(GameBadgeEntity.class.getCanonicalName())) {
            gameBadgeEntity = super.zzfL(parcel);
        } else {
            // Reads an int, then three strings. The order must match how the parcel was written,
            // or every later field shifts.
            int int1 = parcel.readInt();
            String string = parcel.readString();
            String string2 = parcel.readString();
            String string3 = parcel.readString();
            // A null third string gives a null Uri; only a non-null string is parsed.
            Uri uri = string3 == null ? null : Uri.parse(string3);
            gameBadgeEntity = new GameBadgeEntity(int1, string, string2, uri);
        }
        return gameBadgeEntity;
    }
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The untyped Parcelable entry point goes through zzfL, so both branches apply to it as
        // well.
        return zzfL(parcel);
    }
}
