// Stand-in for Google Play Services' NativeAdView, the view showing a native ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAppInstallAd ad) {
    }

    public void setNativeAd(NativeContentAd ad) {
    }
}
