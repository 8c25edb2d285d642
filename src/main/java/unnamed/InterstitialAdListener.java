/*
 * Bridges interstitial ad events to mediation: each AdListener callback is forwarded to the stored
 * MediationInterstitialListener, with the adapter passed as the source. The error code from
 * onAdFailedToLoad is passed on unchanged, and none of the callbacks keeps state or adds logic.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.zzdx;

public final class InterstitialAdListener extends AdListener implements zzdx {
	final AbstractAdViewAdapter adapter;
	final MediationInterstitialListener listener;
	/**
	 * Both references are used on every callback and neither is checked for null here.
	 */
	public InterstitialAdListener(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
		this.adapter = adapter;
		this.listener = listener;
	}
	@Override
	public final void onAdClicked() {
		listener.onAdClicked(adapter);
	}
	@Override
	public final void onAdClosed() {
		listener.onAdClosed(adapter);
	}
	@Override
	public final void onAdFailedToLoad(int errorCode) {
		listener.onAdFailedToLoad(adapter, errorCode);
	}
	@Override
	public final void onAdLeftApplication() {
		listener.onAdLeftApplication(adapter);
	}
	@Override
	public final void onAdLoaded() {
		listener.onAdLoaded(adapter);
	}
	@Override
	public final void onAdOpened() {
		listener.onAdOpened(adapter);
	}
}
