// Stand-in for Catalano.Imaging.Tools.HoughLine of the Catalano framework (served by no registry):
// one line found by HoughLineTransformation, in polar form about the image centre.
package Catalano.Imaging.Tools;

import Catalano.Core.DoublePoint;
import Catalano.Imaging.FastBitmap;

public class HoughLine {

    private final double theta;
    private final int radius;
    private final int intensity;

    /**
     * theta in radians, 0 to PI; radius as accumulator index, offset by
     * HoughLineTransformation.radiusOffset so that the offset itself is a line through the centre.
     */
    HoughLine(double theta, int radius, int intensity) {
        this.theta = theta;
        this.radius = radius;
        this.intensity = intensity;
    }

    public double getTheta() {
        return theta;
    }

    public int getRadius() {
        return radius;
    }

    public int getIntensity() {
        return intensity;
    }

    /**
     * True when the line is closer to vertical than to horizontal (its normal is within 45 degrees
     * of the x axis).
     */
    public boolean isVertical() {
        return theta < Math.PI / 4 || theta > 3 * Math.PI / 4;
    }

    /**
     * Crossing point of the two lines, in column (x) and row (y) of the image they were found in.
     */
    public DoublePoint intersectionWith(HoughLine other, FastBitmap fastBitmap) {
        int offset = HoughLineTransformation.radiusOffset(fastBitmap.getWidth(), fastBitmap.getHeight());
        double centerX = fastBitmap.getWidth() / 2;
        double centerY = fastBitmap.getHeight() / 2;
        double cos1 = Math.cos(theta), sin1 = Math.sin(theta);
        double cos2 = Math.cos(other.theta), sin2 = Math.sin(other.theta);
        double p1 = radius - offset;
        double p2 = other.radius - offset;
        double det = cos1 * sin2 - sin1 * cos2;
        double x = (p1 * sin2 - p2 * sin1) / det;
        double y = (cos1 * p2 - cos2 * p1) / det;
        return new DoublePoint(x + centerX, y + centerY);
    }
}
