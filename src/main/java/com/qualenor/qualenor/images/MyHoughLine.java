/*
 * Represents one line found by a Hough transform. It holds an angle theta in radians, a distance r
 * kept offset by the transform's height, and a peak vote count. The constructor marks the line
 * vertical or horizontal from its angle, and that flag picks both the drawing axis and the roles
 * of the two lines in intersectionWith. Lines sort by peak through compareTo. intersectionWith
 * moves both lines to centred coordinates before solving for where they cross.
 */
package com.qualenor.qualenor.images;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.qualenor.qualenor.FLog;

public class MyHoughLine implements Comparable<MyHoughLine> {

    protected double theta;
    /**
     * Distance paired with theta; subtracting the Hough height from it gives the signed distance
     * from the image centre, as draw and translateToCenter do.
     */
    protected double r;

    protected int peak;
    protected HoughTransform ht;

    protected double thetaDeg;


    protected boolean vertical = false;

    public MyHoughLine(double mTheta, double mR, int mPeak, HoughTransform mHoughTransform) {
        this.theta = mTheta;
        this.r = mR;
        this.peak = mPeak;
        this.ht = mHoughTransform;

        this.thetaDeg = Math.toDegrees(this.theta);

        // Example: theta 0.3 rad is about 17.2 degrees, so the line is marked vertical; 1.57 rad,
        // about 90 degrees, stays horizontal.
        if (thetaDeg < 45 || thetaDeg > 135) {
            vertical = true;
        }
    }

    /**
     * Draw hough line
     * @param image bitmap to draw on
     * @param color color of the line
     */
    public void draw(Bitmap image, int color) {

        int height = image.getHeight();
        int width = image.getWidth();

        // For a 640x480 image, sqrt(2)*640 = 905.09 is cast to 905 and then integer-halved to 452,
        // the offset taken off r below.
        int houghHeight = (int) (Math.sqrt(2) * Math.max(height, width)) / 2;

        float centerX = width / 2;
        float centerY = height / 2;

        double sin = Math.sin(theta);
        double cos = Math.cos(theta);

        // Near-vertical lines are stepped row by row and the rest column by column, so the divisor
        // cos or sin stays away from zero and the drawn line has no gaps.
        if (theta < Math.PI / 4 || theta > 3 * Math.PI / 4) {
            // draw lines for a vertical line
            for (int y = 0; y < height; y++) {

                int x = (int) (((r - houghHeight) - ((y - centerY) * sin)) / cos + centerX); // Calcola la x

                if (x < width && x >= 0) {
                    image.setPixel(x, y, color);
                }
            }
        }
        else {
            // draw lines for a horizontal line
            for (int x = 0; x < width; x++) {

                int y = (int) (((r - houghHeight) - ((x - centerX) * cos)) / sin + centerY); // Calcola la y

                if (y < height && y >= 0) {
                    image.setPixel(x, y, color);
                }
            }
        }

    }

    public void printLine() {
        if (vertical) {
            FLog.i("V: " + r + " a=" + theta + " v=" + peak);
        }
        else {
            FLog.i("H: " + r + " a=" + theta + " v=" + peak);
        }
    }


    // get the relative difference
    @Override
    public int compareTo(MyHoughLine hl) {
        // Sorts ascending by vote count.
        int difference = this.peak - hl.peak;
        return difference;
    }

    public MyHoughLine translateToCenter() {
        MyHoughLine hl2 = new MyHoughLine(theta, r - ht.houghHeight, peak, ht);
        return hl2;
    }


    public Point intersectionWith(MyHoughLine hl) {

        MyHoughLine mVertical, mHorizontal;

        // When the argument is vertical, this line takes the first role in the solve below;
        // otherwise the argument does.
        if (hl.vertical) {
            mVertical = this.translateToCenter();
            mHorizontal = hl.translateToCenter();
        }else{
            mVertical = hl.translateToCenter();
            mHorizontal = this.translateToCenter();
        }

        double r1 = mVertical.r;
        double r2 = mHorizontal.r;

        double t1 = mVertical.theta;
        double t2 = mHorizontal.theta;

        double sin1 = Math.sin(t1);
        double sin2 = Math.sin(t2);

        double cos1 = Math.cos(t1);
        double cos2 = Math.cos(t2);

        // From x*cos2 + y*sin2 = r2 we get x = (r2 - y*sin2)/cos2; putting that into x*cos1 +
        // y*sin1 = r1 and solving gives this y, which needs cos2 to be non-zero.
        double y = ((r1 - (cos1 / cos2) * r2) / (sin1 - ((cos1 * sin2) / cos2))) ;
        double x = ((r2 - y * sin2)/ cos2);

        // Moves the centred solution back to image pixel coordinates; the int casts below then
        // truncate both toward zero.
        y += ht.centerY;
        x += ht.centerX;

        return new Point((int) x, (int) y);
    }
}
