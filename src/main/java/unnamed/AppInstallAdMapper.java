/*
 * Adapts a NativeAppInstallAd to the mediation mapper by copying its assets in at construction
 * and, when a view is tracked, binding the original ad to that view. Headline, body and call to
 * action are converted with toString directly and must be non-null; star rating, store and price
 * are copied only when present.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.mediation.NativeAppInstallAdMapper;

public final class AppInstallAdMapper extends NativeAppInstallAdMapper {
	private final NativeAppInstallAd nativeAd;
	public AppInstallAdMapper(NativeAppInstallAd nativeAd) {
		this.nativeAd = nativeAd;
		setHeadline(nativeAd.getHeadline().toString());
		setImages(nativeAd.getImages());
		setBody(nativeAd.getBody().toString());
		setIcon(nativeAd.getIcon());
		setCallToAction(nativeAd.getCallToAction().toString());
		if (nativeAd.getStarRating() != null) {
			setStarRating(nativeAd.getStarRating());
		}
		if (nativeAd.getStore() != null) {
			setStore(nativeAd.getStore().toString());
		}
		if (nativeAd.getPrice() != null) {
			setPrice(nativeAd.getPrice().toString());
		}
		// With both overrides on, impression and click recording are left to the NativeAdView that
		// trackView binds to the original ad; any other view is ignored.
		setOverrideImpressionRecording(true);
		setOverrideClickHandling(true);
		zza(nativeAd.getVideoController());
	}
	@Override
	public final void trackView(View view) {
		if ((view instanceof NativeAdView)) {
			((NativeAdView) view).setNativeAd(this.nativeAd);
		}
	}
}
