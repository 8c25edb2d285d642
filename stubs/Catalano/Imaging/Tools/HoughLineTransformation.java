// Stand-in for Catalano.Imaging.Tools.HoughLineTransformation of the Catalano framework (served by
// no registry): Hough transform for lines over the non-black pixels of an image.
// A pixel (x, y) votes for every (theta, r) with r = (x - cx) cos theta + (y - cy) sin theta,
// where (cx, cy) is the image centre, theta goes 0 to 179 degrees in steps of one degree and r is
// stored offset by radiusOffset (half the diagonal bound), so it is never negative.
package Catalano.Imaging.Tools;

import Catalano.Imaging.FastBitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class HoughLineTransformation {

    private static final int STEPS = 180;
    /** Half size, in degrees and radius units, of the window a line must be the maximum of. */
    private static final int PEAK_RADIUS = 4;

    private final int minLineIntensity;
    private final int maxLineCount;
    private final boolean strongestFirst;
    private ArrayList<HoughLine> lines = new ArrayList<HoughLine>();

    /**
     * @param minLineIntensity least number of votes of a line
     * @param maxLineCount     most lines kept
     * @param strongestFirst   order the lines by votes, most first (else by angle, then radius)
     */
    public HoughLineTransformation(int minLineIntensity, int maxLineCount, boolean strongestFirst) {
        this.minLineIntensity = minLineIntensity;
        this.maxLineCount = maxLineCount;
        this.strongestFirst = strongestFirst;
    }

    static int radiusOffset(int width, int height) {
        return (int) (Math.sqrt(2) * Math.max(height, width)) / 2;
    }

    public void ProcessImage(FastBitmap fastBitmap) {
        int width = fastBitmap.getWidth();
        int height = fastBitmap.getHeight();
        int offset = radiusOffset(width, height);
        int radii = 2 * offset + 1;
        int centerX = width / 2;
        int centerY = height / 2;

        double[] cos = new double[STEPS];
        double[] sin = new double[STEPS];
        for (int t = 0; t < STEPS; t++) {
            double angle = t * Math.PI / STEPS;
            cos[t] = Math.cos(angle);
            sin[t] = Math.sin(angle);
        }

        int[][] votes = new int[STEPS][radii];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (fastBitmap.getGray(y, x) == 0) continue;
                for (int t = 0; t < STEPS; t++) {
                    int r = (int) Math.round((x - centerX) * cos[t] + (y - centerY) * sin[t]) + offset;
                    if (r >= 0 && r < radii) {
                        votes[t][r]++;
                    }
                }
            }
        }

        ArrayList<HoughLine> found = new ArrayList<HoughLine>();
        for (int t = 0; t < STEPS; t++) {
            for (int r = 0; r < radii; r++) {
                int v = votes[t][r];
                if (v >= minLineIntensity && isPeak(votes, t, r, radii)) {
                    found.add(new HoughLine(t * Math.PI / STEPS, r, v));
                }
            }
        }

        if (strongestFirst) {
            Collections.sort(found, new Comparator<HoughLine>() {
                @Override
                public int compare(HoughLine l1, HoughLine l2) {
                    return l2.getIntensity() - l1.getIntensity();
                }
            });
        }
        while (found.size() > maxLineCount) {
            found.remove(found.size() - 1);
        }
        lines = found;
    }

    /**
     * True when no cell of the window has more votes, and no earlier cell (in angle, then radius
     * order) has as many, so a flat peak yields one line. Past 0 or 179 degrees the angle wraps,
     * which mirrors the radius.
     */
    private static boolean isPeak(int[][] votes, int t, int r, int radii) {
        int v = votes[t][r];
        for (int dt = -PEAK_RADIUS; dt <= PEAK_RADIUS; dt++) {
            for (int dr = -PEAK_RADIUS; dr <= PEAK_RADIUS; dr++) {
                if (dt == 0 && dr == 0) continue;
                int tt = t + dt;
                int rr = r + dr;
                if (tt < 0 || tt >= STEPS) {
                    tt = tt < 0 ? tt + STEPS : tt - STEPS;
                    rr = radii - 1 - rr;
                }
                if (rr < 0 || rr >= radii) continue;
                int n = votes[tt][rr];
                if (n > v || (n == v && tt * radii + rr < t * radii + r)) {
                    return false;
                }
            }
        }
        return true;
    }

    public ArrayList<HoughLine> getLines() {
        return lines;
    }
}
