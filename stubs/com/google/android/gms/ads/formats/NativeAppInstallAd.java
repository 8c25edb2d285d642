// Stand-in for Google Play Services' NativeAppInstallAd.
package com.google.android.gms.ads.formats;

import java.util.List;

/**
 * Unlike the library, images, icon and video controller are untyped here.
 */
public abstract class NativeAppInstallAd {
    public abstract CharSequence getHeadline();

    public abstract List getImages();

    public abstract CharSequence getBody();

    public abstract Object getIcon();

    public abstract CharSequence getCallToAction();

    public abstract Double getStarRating();

    public abstract CharSequence getStore();

    public abstract CharSequence getPrice();

    public abstract Object getVideoController();
}
