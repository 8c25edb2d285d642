// Stand-in for Google Play Services' NativeContentAd.
package com.google.android.gms.ads.formats;

import java.util.List;

/**
 * Unlike the library, images, logo and video controller are untyped here.
 */
public abstract class NativeContentAd {
    public abstract CharSequence getHeadline();

    public abstract List getImages();

    public abstract CharSequence getBody();

    public abstract Object getLogo();

    public abstract CharSequence getCallToAction();

    public abstract CharSequence getAdvertiser();

    public abstract Object getVideoController();
}
