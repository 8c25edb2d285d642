// Stand-in for the Play Services cast media command base of RemoteMediaPlayer (the base of the Media*Task and Queue*Task calls), which no unnamed file holds.
package unnamed;

import com.google.android.gms.cast.RemoteMediaPlayer$MediaChannelResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaad;

abstract class MediaCommandTask extends zzaad.zza {
    private static final Api CAST_API = new Api();

    // Handed to the media channel with each command, to report the receiver's answer to.
    protected final Object requestTracker = new Object();

    MediaCommandTask(GoogleApiClient client) {
        super(CAST_API, client);
    }

    // Sends the command.
    protected abstract void execute();

    @Override
    protected Result zzc(final Status status) {
        return new RemoteMediaPlayer$MediaChannelResult() {
            @Override
            public Status getStatus() {
                return status;
            }
        };
    }
}
