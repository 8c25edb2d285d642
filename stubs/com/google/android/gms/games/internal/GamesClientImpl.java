// Stand-in for Play Services games' GamesClientImpl, the connected games client: it sends each call to the games service, which is not there, so no call is answered.
package com.google.android.gms.games.internal;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.games.Games$BaseGamesApiMethodImpl;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

/**
 * Every method here returns at once and ignores its arguments, so the call passed in never gets a
 * result. In Play Services, each of these methods instead sends the request to the games service,
 * and that service's reply completes the call.
 */
public class GamesClientImpl implements Api$zzb {
    public void zza(Games$BaseGamesApiMethodImpl call, Snapshot snapshot, SnapshotMetadataChange change) {
    }

    public void zza(Games$BaseGamesApiMethodImpl call, TurnBasedMatchConfig config) {
    }

    public void zza(Games$BaseGamesApiMethodImpl call, String matchId, byte[] data, ParticipantResult[] results) {
    }

    public void zza(Games$BaseGamesApiMethodImpl call, boolean forceReload) {
    }

    public void zza(Games$BaseGamesApiMethodImpl call, String name, boolean forceReload) {
    }

    public void zza(Games$BaseGamesApiMethodImpl call, int[] ids, int pageSize, boolean forceReload) {
    }

    public void zza(Games$BaseGamesApiMethodImpl call, int pageSize, boolean expandCachedData, boolean forceReload) {
    }

    public void zza(Games$BaseGamesApiMethodImpl call, String matchId, String pendingParticipantId) {
    }

    public void zza(Games$BaseGamesApiMethodImpl call, int invitationSortOrder, int[] matchTurnStatuses) {
    }

    public void zza(Games$BaseGamesApiMethodImpl call, String name, boolean createIfMissing, int conflictPolicy) {
    }

    public void zza(Games$BaseGamesApiMethodImpl call, String collection, int pageSize, boolean expandCachedData, boolean forceReload) {
    }

    public void zza(Games$BaseGamesApiMethodImpl call, int first, int second, int third) {
    }

    public void zza(Games$BaseGamesApiMethodImpl call, String matchId, byte[] data, String pendingParticipantId, ParticipantResult[] results) {
    }

    public void zza(Games$BaseGamesApiMethodImpl call, String fileName, String description, SnapshotMetadataChange change, SnapshotContents contents) {
    }

    public void zzb(Games$BaseGamesApiMethodImpl call, int captureMode) {
    }

    public void zzb(Games$BaseGamesApiMethodImpl call, boolean forceReload, String[] ids) {
    }

    public void zzb(Games$BaseGamesApiMethodImpl call, String[] ids) {
    }

    public void zzb(Games$BaseGamesApiMethodImpl call, String first, String second) {
    }

    public void zzc(Games$BaseGamesApiMethodImpl call, String matchId) {
    }

    public void zzc(Games$BaseGamesApiMethodImpl call, String[] ids) {
    }

    public void zzd(Games$BaseGamesApiMethodImpl call, String invitationId) {
    }

    public void zze(Games$BaseGamesApiMethodImpl call, String matchId) {
    }

    public void zze(Games$BaseGamesApiMethodImpl call, boolean forceReload) {
    }

    public void zzf(Games$BaseGamesApiMethodImpl call, String matchId) {
    }

    public void zzf(Games$BaseGamesApiMethodImpl call, boolean forceReload) {
    }

    public void zzg(Games$BaseGamesApiMethodImpl call, String matchId) {
    }

    public void zzh(Games$BaseGamesApiMethodImpl call, String name) {
    }

    public void zzi(Games$BaseGamesApiMethodImpl call, String snapshotId) {
    }

    public void zzi(Games$BaseGamesApiMethodImpl call) {
    }

    public void zzj(Games$BaseGamesApiMethodImpl call) {
    }
}
