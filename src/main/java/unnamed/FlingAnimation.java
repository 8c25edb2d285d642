/*
 * Drives a fling of the image in a TouchImageView. The constructor puts the view in FLING state
 * and starts a scroller from the matrix's current translation, bounded so a larger image still
 * covers the view. Each run reads the scroller's new position, translates the matrix by the change
 * since the last frame and reposts itself until the scroller finishes. cancelFling stops the fling
 * early and returns the view to NONE.
 */
package unnamed;

import com.qualenor.qualenor.components.TouchImageView;

public final class FlingAnimation implements Runnable {
    /**
     * Becomes null once run sees the scroller finished; after that, cancelFling does nothing.
     */
    FlingScroller scrollState;

    /**
     * Scroller position applied at the previous frame, so only the change since then is added to
     * the matrix.
     */
    int lastX;

    int lastY;

    final TouchImageView view;

    FlingAnimation(TouchImageView touchImageView, int velocityX, int velocityY) {
        int minX;
        int maxX;
        int minY;
        int maxY;
        this.view = touchImageView;
        TouchImageView.setState(touchImageView, TouchState.FLING);
        this.scrollState = new FlingScroller(touchImageView, TouchImageView.getViewContext(touchImageView));
        TouchImageView.getTransformMatrix(touchImageView).getValues(TouchImageView.getMatrixValues(touchImageView));
        // Indices 2 and 5 of the matrix values are the X and Y translation.
        int startX = (int) TouchImageView.getMatrixValues(touchImageView)[2];
        int startY = (int) TouchImageView.getMatrixValues(touchImageView)[5];
        // When the image is wider than the view, X may range from viewWidth - imageWidth up to 0;
        // for example, a 1000 view and 1500 image give -500..0. Otherwise min and max both equal
        // the start, so there is no horizontal fling.
        if (TouchImageView.getImageWidth(touchImageView) > TouchImageView.getViewWidth(touchImageView)) {
            minX = TouchImageView.getViewWidth(touchImageView) - ((int) TouchImageView.getImageWidth(touchImageView));
            maxX = 0;
        } else {
            minX = startX;
            maxX = startX;
        }
        if (TouchImageView.getImageHeight(touchImageView) > TouchImageView.getViewHeight(touchImageView)) {
            minY = TouchImageView.getViewHeight(touchImageView) - ((int) TouchImageView.getImageHeight(touchImageView));
            maxY = 0;
        } else {
            minY = startY;
            maxY = startY;
        }
        if (this.scrollState.legacy) {
            this.scrollState.legacyScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        } else {
            this.scrollState.overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }
        this.lastX = startX;
        this.lastY = startY;
    }

    public final void cancelFling() {
        if (this.scrollState != null) {
            TouchImageView.setState(this.view, TouchState.NONE);
            if (this.scrollState.legacy) {
                this.scrollState.legacyScroller.forceFinished(true);
            } else {
                this.scrollState.overScroller.forceFinished(true);
            }
        }
    }

    @Override
    public final void run() {
        if (TouchImageView.getMoveListener(this.view) != null) {
            TouchImageView.getMoveListener(this.view).onMove();
        }
        // After forceFinished from cancelFling this is true, so the next frame clears scrollState
        // and stops without reposting.
        boolean scrollerFinished = this.scrollState.legacy ? this.scrollState.legacyScroller.isFinished() : this.scrollState.overScroller.isFinished();
        if (scrollerFinished) {
            this.scrollState = null;
            return;
        }
        boolean newPosition;
        if (this.scrollState.legacy) {
            newPosition = this.scrollState.legacyScroller.computeScrollOffset();
        } else {
            newPosition = this.scrollState.overScroller.computeScrollOffset();
        }
        if (newPosition) {
            int newX;
            int newY;
            if (this.scrollState.legacy) {
                newX = this.scrollState.legacyScroller.getCurrX();
            } else {
                newX = this.scrollState.overScroller.getCurrX();
            }
            if (this.scrollState.legacy) {
                newY = this.scrollState.legacyScroller.getCurrY();
            } else {
                newY = this.scrollState.overScroller.getCurrY();
            }
            // The matrix accumulates translations, so the step applied is the difference from the
            // last frame; for example, moving from 120 to 150 translates by 30.
            int transX = newX - this.lastX;
            int transY = newY - this.lastY;
            this.lastX = newX;
            this.lastY = newY;
            TouchImageView.getTransformMatrix(this.view).postTranslate(transX, transY);
            TouchImageView.fixTranslation(this.view);
            this.view.setImageMatrix(TouchImageView.getTransformMatrix(this.view));
            TouchImageView.postOnAnimationCompat(this.view, (Runnable) this);
        }
    }
}
