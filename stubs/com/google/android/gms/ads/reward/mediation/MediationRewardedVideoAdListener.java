// Stand-in for Google Play Services' MediationRewardedVideoAdListener.
package com.google.android.gms.ads.reward.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.reward.RewardItem;

/**
 * Takes AbstractAdViewAdapter, not MediationRewardedVideoAdAdapter, and lacks initialization
 * callbacks.
 */
public interface MediationRewardedVideoAdListener {
    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, int errorCode);

    void onAdLeftApplication(AbstractAdViewAdapter adapter);

    void onAdLoaded(AbstractAdViewAdapter adapter);

    void onAdOpened(AbstractAdViewAdapter adapter);

    void onRewarded(AbstractAdViewAdapter adapter, RewardItem reward);

    void onVideoStarted(AbstractAdViewAdapter adapter);
}
