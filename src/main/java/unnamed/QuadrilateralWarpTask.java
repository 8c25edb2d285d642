/*
 * Fills one horizontal band of a target image by mapping each output pixel through a 3x3
 * homography back into the source image and sampling it bilinearly. The output size comes from the
 * MyQuadrilateralTransformation, and the band's rows run from source.startX up to
 * source.endHeight. Output pixels whose mapped point falls outside the source are left unwritten.
 */
package unnamed;

import Catalano.Imaging.Concurrent.Share;

import com.qualenor.qualenor.images.MyQuadrilateralTransformation;

public final class QuadrilateralWarpTask implements Runnable {
	int outWidth;
	int outHeight;
	private Share source;
	private Share target;
	double[][] homography;
	final MyQuadrilateralTransformation transformation;
	public QuadrilateralWarpTask(MyQuadrilateralTransformation transformation, Share source, Share target, double[][] homography) {
		this.transformation = transformation;
		this.outWidth = MyQuadrilateralTransformation.widthOf(this.transformation);
		this.outHeight = MyQuadrilateralTransformation.heightOf(this.transformation);
		this.source = source;
		this.target = target;
		this.homography = homography;
	}
	@Override
	public final void run() {
		// The band flagged lastThread is stretched to outHeight, so the bottom rows of the output
		// are covered whatever endHeight held before.
		if (this.source.lastThread) {
			this.source.endHeight = this.outHeight;
		}
		int limitX = source.fastBitmap.getWidth() - 1;
		int limitY = source.fastBitmap.getHeight() - 1;
		for (int y = source.startX; y < this.source.endHeight; y++) {
			for (int x = 0; x < this.outWidth; x++) {
				// divisor is the third homogeneous coordinate; a zero divisor gives infinite or
				// NaN coordinates, which fail the bounds test below, so that pixel is skipped.
				double divisor = (this.homography[2][0] * x + this.homography[2][1] * y) + this.homography[2][2];
				double origX = ((this.homography[0][0] * x + this.homography[0][1] * y) + this.homography[0][2]) / divisor;
				double origY = ((this.homography[1][0] * x + this.homography[1][1] * y) + this.homography[1][2]) / divisor;
				if (((origX >= 0.0d) && (origY >= 0.0d)) && ((origX < ((double) this.source.fastBitmap.getWidth())) && (origY < ((double) this.source.fastBitmap.getHeight())))) {
					int f1 = (int) origX;
					// The neighbour column clamps at the right edge, e.g. origX 3.25 gives f1 3,
					// c1 4 and tx 0.25, while in a 5-wide source origX 4.6 gives f1 and c1 both 4;
					// rows clamp the same way.
					int c1 = f1 == limitX ? f1 : f1 + 1;
					int f2 = (int) origY;
					int c2 = f2 == limitY ? f2 : f2 + 1;
					double tx = origX - f1;
					double ty = origY - f2;
					// bilinear interpolation of the four neighbouring source pixels
					int r = (int) ((((this.source.fastBitmap.getRed(f2, f1) * (1.0d - tx)) * (1.0d - ty)) + ((((double) this.source.fastBitmap.getRed(f2, c1)) * tx) * (1.0d - ty))) + (((((double) this.source.fastBitmap.getRed(c2, f1)) * (1.0d - tx)) * ty) + (((((double) this.source.fastBitmap.getRed(c2, c1)) * tx) * ty))));
					int g = (int) ((((this.source.fastBitmap.getGreen(f2, f1) * (1.0d - tx)) * (1.0d - ty)) + ((((double) this.source.fastBitmap.getGreen(f2, c1)) * tx) * (1.0d - ty))) + (((((double) this.source.fastBitmap.getGreen(c2, f1)) * (1.0d - tx)) * ty) + (((((double) this.source.fastBitmap.getGreen(c2, c1)) * tx) * ty))));
					int b = (int) ((((this.source.fastBitmap.getBlue(f2, f1) * (1.0d - tx)) * (1.0d - ty)) + ((((double) this.source.fastBitmap.getBlue(f2, c1)) * tx) * (1.0d - ty))) + (((((double) this.source.fastBitmap.getBlue(c2, f1)) * (1.0d - tx)) * ty) + (((((double) this.source.fastBitmap.getBlue(c2, c1)) * tx) * ty))));
					// The getters and setRGB are called with the row first, so y comes before x.
					this.target.fastBitmap.setRGB(y, x, r, g, b);
				}
			}
		}
	}
}
