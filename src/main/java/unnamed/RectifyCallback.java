/*
 * Shows the rectified finalImage on the UI thread, moves the editor to step 1, hides the crop
 * overlay and dismisses the loading indicator.
 */
package unnamed;

import com.qualenor.qualenor.ImageEditorActivity;

final class RectifyCallback implements Runnable {
	final ImageRectifier parent;
	
	RectifyCallback(ImageRectifier parent) {
		super();
		this.parent = parent;
	}
	
	@Override
	public final void run() {
		parent.activity.step = 1;
		parent.activity.setButtonVisibility();
		parent.activity.cropImageView.setImageBitmap(ImageEditorActivity.finalImage);
		parent.activity.cropImageView.setOverlayShown(false);
		parent.activity.mainLayout.dismissLoading();
	}
}
