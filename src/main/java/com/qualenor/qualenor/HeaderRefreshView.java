/*
 * Renders the header of a PtrFrameLayout pull-to-refresh. The icon turns with the pull distance,
 * spins while loading, and an Italian label shows the current state.
 */
package com.qualenor.qualenor;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qualenor.qualenor.components.FicTextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class HeaderRefreshView extends RelativeLayout {

    public ImageView icon = null;
    public FicTextView text = null;

    public Animation iconAnimation = null;

    public HeaderRefreshView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.header_refresh_view, this);

        this.icon = (ImageView) this.findViewById(R.id.icon);
        this.text = (FicTextView) this.findViewById(R.id.text);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void updateHeader(final PtrFrameLayout frame, final boolean isUnderTouch,
                             final byte status, final PtrIndicator mPtrIndicator) {

        // Sets the custom font only when it differs, so repeated header updates during a drag
        // don't reapply it.
        if (this.text.getTypeface() != Utils.customFontMedium) {
            this.text.setTypeface(Utils.customFontMedium);
        }

        if(status != PtrFrameLayout.PTR_STATUS_LOADING){
            if (Build.VERSION.SDK_INT >= 11) {
                // The rotation is the pull ratio times 100 degrees, so pulling to the release
                // point (1.0) turns the icon by 100 degrees. View.setRotation needs API 11.
                this.icon.setRotation(mPtrIndicator.getCurrentPercent() * 100);
            }
            this.stopAnimation();
        }else if(this.iconAnimation == null){
            this.iconAnimation = AnimationFactory.rotate(icon);
        }

        // The same PREPARE status shows the "pull" text below the release threshold and the
        // "release" text at or past it.
        if (status == PtrFrameLayout.PTR_STATUS_PREPARE && mPtrIndicator.getCurrentPercent() < 1) {
            text.setText("Scorri verso il basso per aggiornare");
        } else if (status == PtrFrameLayout.PTR_STATUS_PREPARE && mPtrIndicator.getCurrentPercent() >= 1) {
            text.setText("Rilascia per aggiornare");
        } else if (status == PtrFrameLayout.PTR_STATUS_LOADING) {
            text.setText("Aggiornamento in corso...");
        } else if (status == PtrFrameLayout.PTR_STATUS_COMPLETE) {
            text.setText("Aggiornato");
        }

    }

    public void stopAnimation(){
        if(this.iconAnimation != null){
            this.iconAnimation.cancel();
            this.iconAnimation = null;
        }
    }

}
