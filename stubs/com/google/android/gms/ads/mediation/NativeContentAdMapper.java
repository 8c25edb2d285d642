// Stand-in for Google Play Services' NativeContentAdMapper.
package com.google.android.gms.ads.mediation;

import android.view.View;

import java.util.List;

/**
 * Setters drop their values; the library's mapper keeps each for its getter.
 */
public class NativeContentAdMapper {
    public void setHeadline(String headline) {
    }

    public void setImages(List images) {
    }

    public void setBody(String body) {
    }

    public void setLogo(Object logo) {
    }

    public void setCallToAction(String callToAction) {
    }

    public void setAdvertiser(String advertiser) {
    }

    public void setOverrideImpressionRecording(boolean override) {
    }

    public void setOverrideClickHandling(boolean override) {
    }

    public void zza(Object videoController) {
    }

    public void trackView(View view) {
    }
}
