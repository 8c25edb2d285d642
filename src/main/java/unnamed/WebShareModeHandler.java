/*
 * Mode handler for the share dialog's web mode. canShow accepts non-null content whose class
 * passes ShareDialog.c. createAppCall turns link, photo or open graph content into a web dialog
 * parameter bundle attached to a new app call. Photo bitmaps cannot go into that bundle as they
 * are, so each one is stored as an attachment under the call's id and replaced by its attachment
 * URL before the bundle is built. The action name follows the content type, and getMode reports
 * WEB.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.internal.AppCall;
import com.facebook.internal.DialogPresenter;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.internal.NativeAppCallAttachmentStore;
import com.facebook.share.Sharer;
import com.facebook.share.internal.ShareContentValidation;
import com.facebook.share.internal.WebDialogParameters;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class WebShareModeHandler extends FacebookDialogBase<ShareContent, Sharer.Result>.ModeHandler {
    final ShareDialog shareDialog;

    private WebShareModeHandler(ShareDialog dialog) {
        // ModeHandler is an inner class of the dialog base class, so the superclass constructor
        // needs the dialog as its enclosing instance.
        dialog.super();
        this.shareDialog = dialog;
    }

    public WebShareModeHandler(ShareDialog dialog, byte ignored) {
        this(dialog);
    }

    @Override
    public final boolean canShow(ShareContent content, boolean isBestEffort) {
        return content != null && ShareDialog.c(content.getClass());
    }

    @Override
    public final AppCall createAppCall(ShareContent content) {
        ShareDialog.a(this.shareDialog, ShareDialog.b(this.shareDialog), content, ShareDialog.Mode.WEB);
        AppCall appCall = this.shareDialog.createBaseAppCall();
        // Validation runs before any conversion, so the bundle builders below only receive content
        // that has passed it.
        ShareContentValidation.validateForWebShare(content);
        Bundle bundle;
        if (content instanceof ShareLinkContent) {
            bundle = WebDialogParameters.create((ShareLinkContent) content);
        } else if (content instanceof SharePhotoContent) {
            SharePhotoContent photoContent = (SharePhotoContent) content;
            // Attachments are created under this call's id, which ties the stored bitmaps to this
            // app call.
            UUID callId = appCall.getCallId();
            SharePhotoContent.Builder builder = new SharePhotoContent.Builder().readFrom(photoContent);
            List<SharePhoto> photos = new ArrayList<>();
            List<NativeAppCallAttachmentStore.Attachment> attachments = new ArrayList<>();
            // Photo order is kept. Photos without a bitmap are added unchanged, and if no photo
            // has a bitmap the attachment list stays empty.
            for (int i = 0; i < photoContent.getPhotos().size(); i++) {
                SharePhoto photo = photoContent.getPhotos().get(i);
                Bitmap bitmap = photo.getBitmap();
                if (bitmap != null) {
                    // Bitmaps are replaced by attachment URLs for the web dialog
                    NativeAppCallAttachmentStore.Attachment attachment = NativeAppCallAttachmentStore.createAttachment(callId, bitmap);
                    photo = new SharePhoto.Builder().readFrom(photo).setImageUrl(Uri.parse(attachment.getAttachmentUrl())).setBitmap(null).build();
                    attachments.add(attachment);
                }
                photos.add(photo);
            }
            builder.setPhotos(photos);
            // All attachments are registered together after the loop and before the bundle that
            // points at their URLs is built.
            NativeAppCallAttachmentStore.addAttachments(attachments);
            bundle = WebDialogParameters.create(builder.build());
        } else {
            // Content that is neither link nor photo is cast to ShareOpenGraphContent, so any
            // other type reaching this point throws ClassCastException.
            bundle = WebDialogParameters.create((ShareOpenGraphContent) content);
        }
        String action;
        if (content instanceof ShareLinkContent || content instanceof SharePhotoContent) {
            action = "share";
        } else if (content instanceof ShareOpenGraphContent) {
            action = "share_open_graph";
        } else {
            action = null;
        }
        DialogPresenter.setupAppCallForWebDialog(appCall, action, bundle);
        return appCall;
    }

    @Override
    public final Object getMode() {
        return ShareDialog.Mode.WEB;
    }
}
