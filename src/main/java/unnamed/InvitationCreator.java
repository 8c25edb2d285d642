/*
 * Rebuilds an InvitationEntity from a Parcel. If either InvitationEntity.a check is true it uses
 * the parent creator; otherwise it reads each field directly, in sequence.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.multiplayer.InvitationEntity;
import com.google.android.gms.games.multiplayer.InvitationEntityCreator;
import com.google.android.gms.games.multiplayer.ParticipantEntity;

import java.util.ArrayList;

public final class InvitationCreator extends InvitationEntityCreator {
    @Override
    public final InvitationEntity zzfS(Parcel parcel) {
        InvitationEntity invitationEntity;
        if (InvitationEntity.a(InvitationEntity.a()) || InvitationEntity.a(InvitationEntity.class.getCanonicalName())) {
            invitationEntity = super.zzfS(parcel);
        } else {
            // Fields come in a fixed order: game, a string, a long, an int, one participant, then
            // a counted list of participants. Moving any read misaligns all the reads after it.
            GameEntity gameEntity = GameEntity.CREATOR.createFromParcel(parcel);
            String string = parcel.readString();
            long long1 = parcel.readLong();
            int int1 = parcel.readInt();
            ParticipantEntity participantEntity = ParticipantEntity.CREATOR.createFromParcel(parcel);
            int int2 = parcel.readInt();
            // The count sizes the list up front. A count of zero gives an empty list, and a
            // negative count makes the ArrayList constructor throw IllegalArgumentException.
            ArrayList<ParticipantEntity> arrayList = new ArrayList<ParticipantEntity>(int2);
            // Reads exactly count entries; for example, a count of 2 takes two more participant
            // records from the parcel.
            for (int i = 0; i < int2; i++) {
                arrayList.add(ParticipantEntity.CREATOR.createFromParcel(parcel));
            }
            invitationEntity = new InvitationEntity(gameEntity, string, long1, int1, participantEntity, arrayList, -1, 0);
        }
        return invitationEntity;
    }
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The generic creator entry point delegates to zzfS, so the same branch choice applies.
        return zzfS(parcel);
    }
}
