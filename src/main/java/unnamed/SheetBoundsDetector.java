/*
 * Runs edge detection on the current finalImage and posts the found sheet corners, which may be
 * null, to the UI thread through SheetBoundsPoster.
 */
package unnamed;

import android.graphics.Point;

import com.qualenor.qualenor.ImageEditorActivity;
import com.qualenor.qualenor.images.ImageEdgeDetectorV4;

public final class SheetBoundsDetector implements Runnable {
	final ImageEditorActivity activity;
	
	public SheetBoundsDetector(ImageEditorActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		Point[] points = new ImageEdgeDetectorV4(activity.cropImageView, ImageEditorActivity.me).getSheetBounds(ImageEditorActivity.finalImage);
		activity.runOnUiThread(new SheetBoundsPoster(this, points));
	}
}
