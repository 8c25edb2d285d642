/*
 * Turns the image a further quarter turn and posts RotateCallback to the UI thread to show it.
 */
package unnamed;

import com.qualenor.qualenor.ImageEditorActivity;
import com.qualenor.qualenor.Utils;

public final class ImageRotator implements Runnable {
	final ImageEditorActivity activity;
	
	public ImageRotator(ImageEditorActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		activity.rotation += 90;
		// Keeps rotation within 0 to 270: from 270, adding 90 gives 360, stored as 0. Rotation
		// always starts from currentImage, so turns never compound.
		activity.rotation = activity.rotation % 360;
		ImageEditorActivity.finalImage = Utils.rotateBitmap(ImageEditorActivity.currentImage, activity.rotation);
		activity.runOnUiThread(new RotateCallback(this));
	}
}
