package com.qualenor.qualenor.images;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.qualenor.qualenor.other.OrderedList;

import java.lang.reflect.Array;

/**
 * Hough transform in polar form (angle, radius), with half-degree angle steps from 0 to 180 degrees.<br><br>
 *
 * Only lines within 20 degrees of horizontal or vertical are returned by getLines.
 */
public class HoughTransform {

    public void initialise() {
        // Half the diagonal bound of the image, the largest radius from the centre; e.g. a 100x60
        // image gives 141/2 = 70, so doubleHeight is 140.
        houghHeight = (int) (Math.sqrt(2) * Math.max(height, width)) / 2;
        doubleHeight = 2 * houghHeight;
        houghArray = new int[360][doubleHeight];
        centerX = (int) (width / 2);
        centerY = (int) (height / 2);
        numPoints = 0;
        sinTable = new double[360];
        // clone only yields an array of the same size; every entry is overwritten in the loop
        // below.
        cosTable = sinTable.clone();

        for (int t = 0; t < 360; t++) {
            // Each step is half a degree: t=90 is 45° and t=359 is 179.5°.
            double realAngle = t * radiansPerStep;
            sinTable[t] = (double) Math.sin(realAngle);
            cosTable[t] = (double) Math.cos(realAngle);
        }

    }

    public void addPoints(Bitmap image) {
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // Any pixel with a nonzero blue channel counts as an edge point.
                if ((image.getPixel(x, y) & 0x000000ff) != 0) {
                    addPoint(x, y);
                }
            }
        }
    }

    public void addPoint(int x, int y) {
        for (int t = 0; t < 360; t++) {
            // Offset by houghHeight so negative radii map to non-negative indices.
            int r = (int) ((x - centerX) * cosTable[t] + (y - centerY) * sinTable[t]) + houghHeight;
            if (r < 0 || r >= doubleHeight) continue;
            houghArray[t][r]++;
        }
        numPoints++;
    }

    /**
     * width and height must be set before initialise, which sizes the arrays from them.
     */
    public HoughTransform(Bitmap image) {
        width = image.getWidth();
        height = image.getHeight();
        initialise();
        addPoints(image);
    }

    protected int numPoints;
    protected int[][] houghArray;
    protected double centerX, centerY;
    protected int height, width;
    private double[] sinTable;
    private double[] cosTable;
    protected int houghHeight;
    protected int doubleHeight;
    final int neighbourhoodRadius = 8;

    /** The number of different angles to check from 0 to 180 degrees */
    final int angleSteps = 360;

    /** The minimum angle to be considered a line when searching horizontals and verticals in degrees */
    final int minLineAngle = 20;

    // lo step del giro in radianti... ovvero di quanto dovremo ruotare all'ogni iterazione (0.5 gradi)
    final double radiansPerStep = Math.PI / angleSteps;



    /**
     * Get the local maxima above minimumHits whose angle is near horizontal or vertical, ordered.
     */
    public OrderedList<MyHoughLine> getLines(int minimumHits) {

        OrderedList<MyHoughLine> result = new OrderedList<>(20);

        // If we didn't put in any points, no point trying to find lines
        if (numPoints == 0) return result;

        for (int t = 0; t < angleSteps; t++) {

            // r stays neighbourhoodRadius away from both ends so rr = r + dr never leaves the
            // array; only the angle index wraps.
            for (int r = neighbourhoodRadius; r < doubleHeight - neighbourhoodRadius; r++) {

                if (houghArray[t][r] > minimumHits) {

                    // loop through the neighbourhood and only continue if no neighbours (ie in the angle direction or radius direction)
                    // have a higher value, otherwise there will be lots of lines found for the one real one.
                    int max = houghArray[t][r];
                    boolean foundLargerNeighbour = false;
                    for (int dt = -neighbourhoodRadius; dt <= neighbourhoodRadius && !foundLargerNeighbour; dt++) {
                        for (int dr = -neighbourhoodRadius; dr <= neighbourhoodRadius; dr++) {

                            int tt = t + dt;
                            int rr = r + dr;

                            // make sure the angle is within bounds
                            if (tt < 0) tt += 360;
                            else if (tt >= 360) tt -= 360;

                            // Strictly greater, so equal neighbours do not suppress each other,
                            // and a flat peak can yield several lines.
                            if (houghArray[tt][rr] > max) {
                                foundLargerNeighbour = true;
                                break;
                            }
                        }
                    }

                    if (foundLargerNeighbour) continue;
                    double realAngle = t * radiansPerStep;

                    // Al momento ho impostato che voglio linee ad angoli tra 70 110 e 160 20
                    double ang=Math.toDegrees(realAngle);
                    // Keeps angles below 20°, between 70° and 110°, or above 160°.
                    if((ang < minLineAngle)||(ang > (90-minLineAngle) && ang < (90+minLineAngle))||(ang > (180-minLineAngle))){
                        // r is passed as the offset index, not as the radius centred on the image.
                        result.addOrdered(new MyHoughLine(realAngle, r, houghArray[t][r], this));
                    }
                }

            }

        }

        return result;

    }

    /**
     * Returns the highest value in the Hough array.
     */
    public int getHighestValue() {
        int max = 0;
        for (int t = 0; t < 360; t++) {
            for (int r = 0; r < doubleHeight; r++) {
                if (houghArray[t][r] > max) {
                    max = houghArray[t][r];
                }
            }
        }
        return max;
    }

    /**
     * Call this to get a greyscale image of the Hough array.
     */
    public Bitmap getHoughArrayImage() {
        int max = getHighestValue();

        Bitmap image = Bitmap.createBitmap(360, doubleHeight,Bitmap.Config.ARGB_8888);
        for (int t = 0; t < 360; t++) {
            for (int r = 0; r < doubleHeight; r++) {
                // Inverted scale: the highest count becomes 0 (black) and empty cells become 255
                // (white).
                int value = (255 - (int) ((houghArray[t][r] * 255.0) / max));
                image.setPixel(t, r, Color.rgb(value, value, value));
            }
        }
        return image;
    }

}
