/*
 * Relays RewardedVideoAdListener events to the object AbstractAdViewAdapter.a returns for the
 * stored adapter, turning each rewarded callback into its mediation counterpart with the adapter
 * as the source, e.g. onRewardedVideoStarted becomes onVideoStarted. The reward item and the load
 * error code are passed on unchanged.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class RewardedVideoForwarder implements RewardedVideoAdListener {
	final AbstractAdViewAdapter adapter;
	public RewardedVideoForwarder(AbstractAdViewAdapter adapter) {
		this.adapter = adapter;
	}
	@Override
	public final void onRewarded(RewardItem rewardItem) {
		AbstractAdViewAdapter.a(adapter).onRewarded(adapter, rewardItem);
	}
	@Override
	public final void onRewardedVideoAdClosed() {
		// The close is reported before AbstractAdViewAdapter.b runs on the adapter.
		AbstractAdViewAdapter.a(adapter).onAdClosed(this.adapter);
		AbstractAdViewAdapter.b(adapter);
	}
	@Override
	public final void onRewardedVideoAdFailedToLoad(int errorCode) {
		AbstractAdViewAdapter.a(adapter).onAdFailedToLoad(this.adapter, errorCode);
	}
	@Override
	public final void onRewardedVideoAdLeftApplication() {
		AbstractAdViewAdapter.a(adapter).onAdLeftApplication(this.adapter);
	}
	@Override
	public final void onRewardedVideoAdLoaded() {
		AbstractAdViewAdapter.a(this.adapter).onAdLoaded(this.adapter);
	}
	@Override
	public final void onRewardedVideoAdOpened() {
		AbstractAdViewAdapter.a(this.adapter).onAdOpened(this.adapter);
	}
	@Override
	public final void onRewardedVideoStarted() {
		AbstractAdViewAdapter.a(this.adapter).onVideoStarted(this.adapter);
	}
}
