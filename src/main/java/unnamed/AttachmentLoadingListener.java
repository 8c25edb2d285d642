/*
 * Drives an attachment preview area from Universal Image Loader callbacks, switching between a
 * zoomable image view and a fallback layout that holds a text button and an icon button. A null or
 * empty URI is treated as "no attachment": the message invites adding one, and both buttons are
 * wired to the selection listener reached through the static NewExpenseActivity.me. Any other
 * failure, and every cancellation, shows a connection error and an error icon. Only a completed
 * load of a non-empty URI hides the fallback and shows the image; a completed load of an empty URI
 * also clears the activity's allegato flag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.components.FicAnimatedButton;
import com.qualenor.qualenor.components.FicAnimatedImageButton;
import com.qualenor.qualenor.components.TouchImageView;
import com.qualenor.qualenor.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public final class AttachmentLoadingListener implements ImageLoadingListener {
    final NewExpenseActivity.ExpenseStepFragment fragment;
    final TouchImageView attachmentView;
    final FicAnimatedButton attachmentButton;
    final FicAnimatedImageButton attachmentImageButton;
    /**
     * Fallback area with the message and icon; every callback makes it visible whenever the image
     * view is hidden, and hides it otherwise.
     */
    final LinearLayout attachmentLayout;

    public AttachmentLoadingListener(NewExpenseActivity.ExpenseStepFragment fragment, TouchImageView attachmentView, FicAnimatedButton attachmentButton, FicAnimatedImageButton attachmentImageButton, LinearLayout attachmentLayout) {
        this.fragment = fragment;
        this.attachmentView = attachmentView;
        this.attachmentButton = attachmentButton;
        this.attachmentImageButton = attachmentImageButton;
        this.attachmentLayout = attachmentLayout;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // 8 is View.GONE, so the image view gives up its space while loading; 0 on the layout line
        // below is View.VISIBLE.
        this.attachmentView.setVisibility(8);
        this.attachmentButton.setText("Caricamento anteprima...");
        this.attachmentImageButton.setImageResource(R.drawable.ic_attachment_loading);
        this.attachmentLayout.setVisibility(0);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        this.attachmentView.setVisibility(8);
        // With nothing requested, the failure is shown as a missing attachment rather than a
        // connection problem.
        if (imageUri == null || imageUri.length() == 0) {
            this.attachmentButton.setText("Nessun allegato.\nPremi qui per aggiungerlo.");
            this.attachmentImageButton.setImageResource(R.drawable.ic_attachment_add);
            // Both buttons get the same listener, so tapping the text or the icon starts the same
            // selection. This needs NewExpenseActivity.me to be set.
            this.attachmentButton.setOnClickListener(NewExpenseActivity.me.selezionaAllegatoListener);
            this.attachmentImageButton.setOnClickListener(NewExpenseActivity.me.selezionaAllegatoListener);
        } else {
            // In this branch the click listeners are not touched, so any listener set earlier
            // stays in place.
            this.attachmentButton.setText("Impossibile mostrare l'allegato.\nControlla la tua connessione.");
            this.attachmentImageButton.setImageResource(R.drawable.ic_attachment_error);
        }
        this.attachmentLayout.setVisibility(0);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        if (imageUri == null || imageUri.length() == 0) {
            // The shared flag is cleared so the activity records that there is no attachment, even
            // though the loader reported success.
            NewExpenseActivity.me.allegato = false;
            this.attachmentView.setVisibility(8);
            this.attachmentButton.setText("Nessun allegato.\nPremi qui per aggiungerlo.");
            this.attachmentImageButton.setImageResource(R.drawable.ic_attachment_add);
            this.attachmentButton.setOnClickListener(NewExpenseActivity.me.selezionaAllegatoListener);
            this.attachmentImageButton.setOnClickListener(NewExpenseActivity.me.selezionaAllegatoListener);
            this.attachmentLayout.setVisibility(0);
            return;
        }
        // A real image loaded, so the fallback is removed from layout and the image view is shown
        // in its place.
        this.attachmentLayout.setVisibility(8);
        this.attachmentView.setVisibility(0);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        // Cancellation uses the same text and icon as a failed load of a real URI.
        this.attachmentView.setVisibility(8);
        this.attachmentButton.setText("Impossibile mostrare l'allegato.\nControlla la tua connessione.");
        this.attachmentImageButton.setImageResource(R.drawable.ic_attachment_error);
        this.attachmentLayout.setVisibility(0);
    }
}
