// Stand-in for Catalano.Core.DoublePoint of the Catalano framework (served by no registry):
// a point with double coordinates.
package Catalano.Core;

import android.graphics.Point;

public class DoublePoint {

    public double x;
    public double y;

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Integer point, each coordinate truncated toward zero.
     */
    public Point toPoint() {
        return new Point((int) x, (int) y);
    }
}
