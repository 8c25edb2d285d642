// Stand-in for Catalano.Math.Geometry.QuadrilateralTransformationCalc of the Catalano framework
// (served by no registry): the projective transformation between two quadrilaterals.
package Catalano.Math.Geometry;

import Catalano.Core.IntPoint;

import java.util.ArrayList;

public class QuadrilateralTransformationCalc {

    /**
     * 3x3 matrix H, with H[2][2] = 1, that takes corner i of input to corner i of output:
     * (u, v) = ((H00 x + H01 y + H02) / w, (H10 x + H11 y + H12) / w), w = H20 x + H21 y + H22.
     * Solves the 8 linear equations of the four corner pairs by Gaussian elimination; degenerate
     * quadrilaterals give infinite or NaN entries.
     */
    public static double[][] MapQuadToQuad(ArrayList<IntPoint> input, ArrayList<IntPoint> output) {
        double[][] a = new double[8][9];
        for (int i = 0; i < 4; i++) {
            double x = input.get(i).x;
            double y = input.get(i).y;
            double u = output.get(i).x;
            double v = output.get(i).y;
            a[2 * i] = new double[] {x, y, 1, 0, 0, 0, -x * u, -y * u, u};
            a[2 * i + 1] = new double[] {0, 0, 0, x, y, 1, -x * v, -y * v, v};
        }

        for (int col = 0; col < 8; col++) {
            int pivot = col;
            for (int row = col + 1; row < 8; row++) {
                if (Math.abs(a[row][col]) > Math.abs(a[pivot][col])) pivot = row;
            }
            double[] swap = a[col];
            a[col] = a[pivot];
            a[pivot] = swap;
            for (int row = 0; row < 8; row++) {
                if (row == col) continue;
                double factor = a[row][col] / a[col][col];
                for (int k = col; k < 9; k++) {
                    a[row][k] -= factor * a[col][k];
                }
            }
        }

        double[] h = new double[8];
        for (int i = 0; i < 8; i++) {
            h[i] = a[i][8] / a[i][i];
        }
        return new double[][] {
                {h[0], h[1], h[2]},
                {h[3], h[4], h[5]},
                {h[6], h[7], 1.0}
        };
    }
}
