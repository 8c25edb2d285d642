// Stand-in for the Google Mobile Ads mediation adapter AbstractAdViewAdapter.
package com.google.ads.mediation;

import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;

public abstract class AbstractAdViewAdapter {
    // The listener the adapter's rewarded video events go to.
    public static MediationRewardedVideoAdListener a(AbstractAdViewAdapter adapter) {
        return null;
    }

    // Drops the rewarded video the adapter holds.
    public static void b(AbstractAdViewAdapter adapter) {
    }
}
