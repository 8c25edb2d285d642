/*
 * Adapts a NativeContentAd to the mediation mapper, copying its assets at construction and binding
 * the original ad to a tracked NativeAdView. Headline, body, call to action and advertiser are
 * converted with toString directly and must be non-null; the logo is copied only when present.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.mediation.NativeContentAdMapper;

public final class ContentAdMapper extends NativeContentAdMapper {
	private final NativeContentAd nativeAd;
	public ContentAdMapper(NativeContentAd nativeAd) {
		this.nativeAd = nativeAd;
		setHeadline(nativeAd.getHeadline().toString());
		setImages(nativeAd.getImages());
		setBody(nativeAd.getBody().toString());
		if (nativeAd.getLogo() != null) {
			setLogo(nativeAd.getLogo());
		}
		setCallToAction(nativeAd.getCallToAction().toString());
		setAdvertiser(nativeAd.getAdvertiser().toString());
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
