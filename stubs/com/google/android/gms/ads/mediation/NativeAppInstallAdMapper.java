// Stand-in for Google Play Services' NativeAppInstallAdMapper.
package com.google.android.gms.ads.mediation;

import android.view.View;

import java.util.List;

/**
 * Setters here drop their values; the library's mapper keeps each for its getter.
 */
public class NativeAppInstallAdMapper {
    public void setHeadline(String headline) {
    }

    public void setImages(List images) {
    }

    public void setBody(String body) {
    }

    public void setIcon(Object icon) {
    }

    public void setCallToAction(String callToAction) {
    }

    public void setStarRating(double starRating) {
    }

    public void setStore(String store) {
    }

    public void setPrice(String price) {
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
