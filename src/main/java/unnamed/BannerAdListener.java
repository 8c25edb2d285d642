/*
 * Bridges banner ad events to mediation: each AdListener callback is forwarded to the stored
 * MediationBannerListener, with the adapter passed as the source. onAdFailedToLoad hands its error
 * code on unchanged, and none of the callbacks keeps state or adds logic of its own.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.internal.zzdx;

public final class BannerAdListener extends AdListener implements zzdx {
	final AbstractAdViewAdapter adapter;
	final MediationBannerListener listener;

	/**
	 * Both references are used on every callback and neither is checked for null here.
	 */
	public BannerAdListener(AbstractAdViewAdapter adapter, MediationBannerListener listener) {
		this.adapter = adapter;
		this.listener = listener;
	}
	@Override
	public final void onAdClicked() {
		listener.onAdClicked(adapter);
	}
	@Override
	public final void onAdClosed() {
		this.listener.onAdClosed(adapter);
	}
	@Override
	public final void onAdFailedToLoad(int errorCode) {
		this.listener.onAdFailedToLoad(adapter, errorCode);
	}
	@Override
	public final void onAdLeftApplication() {
		this.listener.onAdLeftApplication(adapter);
	}
	@Override
	public final void onAdLoaded() {
		this.listener.onAdLoaded(adapter);
	}
	@Override
	public final void onAdOpened() {
		this.listener.onAdOpened(adapter);
	}
}
