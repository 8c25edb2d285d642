/*
 * Builds the straightened image off the UI thread: it rotates the unmodified currentImage by the
 * activity's rotation, rectifies it with four corner points, stores the result in the static
 * finalImage and posts RectifyCallback to the UI thread.
 */
package unnamed;

import android.graphics.Point;

import com.qualenor.qualenor.ImageEditorActivity;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.images.ImageRectificatorV2;

public final class ImageRectifier implements Runnable {
	final ImageEditorActivity activity;
	final Point[] points;
	
	public ImageRectifier(ImageEditorActivity activity, Point[] points) {
		super();
		this.activity = activity;
		this.points = points;
	}
	
	@Override
	public final void run() {
		ImageEditorActivity.finalImage = Utils.rotateBitmap(ImageEditorActivity.currentImage, activity.rotation);
		// points must hold at least four entries; they are passed in order 0 to 3.
		ImageEditorActivity.finalImage = ImageRectificatorV2.rectify(ImageEditorActivity.finalImage, points[0], points[1], points[2], points[3]);
		activity.runOnUiThread(new RectifyCallback(this)); 
	}
}
