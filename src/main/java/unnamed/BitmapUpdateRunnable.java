/*
 * Shows a new bitmap in the crop view of an ImageEdgeDetectorV4: run first turns the crop view's
 * overlay off, then sets the stored bitmap as its image.
 */
package unnamed;

import android.graphics.Bitmap;

import com.qualenor.qualenor.images.ImageEdgeDetectorV4;

public final class BitmapUpdateRunnable implements Runnable {
	final ImageEdgeDetectorV4 detector;
	final Bitmap bitmap;
	public BitmapUpdateRunnable(ImageEdgeDetectorV4 detector, Bitmap bitmap) {
		this.detector = detector;
		this.bitmap = bitmap;
	}
	@Override
	public final void run() {
		ImageEdgeDetectorV4.getCropView(this.detector).setOverlayShown(false);
		ImageEdgeDetectorV4.getCropView(this.detector).setImageBitmap(this.bitmap);
	}
}
