// Stand-in for Catalano.Core.IntPoint of the Catalano framework (served by no registry):
// a point with integer coordinates.
package Catalano.Core;

public class IntPoint {

    public int x;
    public int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Euclidean distance to another point.
     */
    public double DistanceTo(IntPoint anotherPoint) {
        double dx = this.x - anotherPoint.x;
        double dy = this.y - anotherPoint.y;
        return Math.sqrt(dx * dx + dy * dy);
    }
}
