/*
 * Shows the rotated finalImage in the crop view on the UI thread and dismisses the loading
 * indicator.
 */
package unnamed;

import com.qualenor.qualenor.ImageEditorActivity;

final class RotateCallback implements Runnable {
	final ImageRotator parent;
	
	RotateCallback(ImageRotator parent) {
		super();
		this.parent = parent;
	}
	
	@Override
	public final void run() {
		parent.activity.cropImageView.setImageBitmap(ImageEditorActivity.finalImage);
		parent.activity.mainLayout.dismissLoading();
	}
}
