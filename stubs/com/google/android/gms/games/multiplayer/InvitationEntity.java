// Stand-in for Play Services games' InvitationEntity, an invitation to a match.
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.games.GameEntity;
import java.util.ArrayList;

public final class InvitationEntity {
    private final GameEntity game;
    private final String invitationId;
    private final long creationTimestamp;
    private final int invitationType;
    private final ParticipantEntity inviter;
    private final ArrayList<ParticipantEntity> participants;
    private final int variant;
    private final int availableAutoMatchSlots;

    public InvitationEntity(GameEntity game, String invitationId, long creationTimestamp, int invitationType,
            ParticipantEntity inviter, ArrayList<ParticipantEntity> participants, int variant, int availableAutoMatchSlots) {
        this.game = game;
        this.invitationId = invitationId;
        this.creationTimestamp = creationTimestamp;
        this.invitationType = invitationType;
        this.inviter = inviter;
        this.participants = participants;
        this.variant = variant;
        this.availableAutoMatchSlots = availableAutoMatchSlots;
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
