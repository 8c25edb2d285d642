/*
 * Ends the loading state on the UI thread and moves the crop corners to the detected points; a
 * null result leaves the corners as they were.
 */
package unnamed;

import android.graphics.Point;

final class SheetBoundsPoster implements Runnable {
	final SheetBoundsDetector parent;
	final Point[] points;
	
	SheetBoundsPoster(SheetBoundsDetector parent, Point[] points) {
		super();
		this.parent = parent;
		this.points = points;
	}
	
	@Override
	public final void run() {
		parent.activity.mainLayout.dismissLoading();
		if (points != null) {
			parent.activity.cropImageView.setCornerPoints(points);
		}
	}
}
