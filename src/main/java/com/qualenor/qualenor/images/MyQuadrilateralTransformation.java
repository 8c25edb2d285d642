package com.qualenor.qualenor.images;

import Catalano.Core.IntPoint;
import Catalano.Imaging.Concurrent.Share;
import Catalano.Imaging.FastBitmap;
import Catalano.Imaging.IProcessImage;
import Catalano.Math.Geometry.QuadrilateralTransformationCalc;

import java.util.ArrayList;

import unnamed.QuadrilateralWarpTask;

/**
 * Trasformazione quadrilatera di un'immagine, eseguita su più thread.
 */
public class MyQuadrilateralTransformation implements IProcessImage {

    /**
     * Corner order must match the output rectangle: 0 top-left, 1 top-right, 2 bottom-right, 3
     * bottom-left.
     */
    private ArrayList<IntPoint> sourceQuadrilateral;
    private int newWidth;
    private int newHeight;
    private boolean automaticSize = true;

    /**
     * Fixed at true, so isUseInterpolation always reports bilinear interpolation.
     */
    private final boolean useInterpolation = true;

    public static int widthOf(MyQuadrilateralTransformation mIstance) {
        return mIstance.newWidth;
    }

    public static int heightOf(MyQuadrilateralTransformation mIstance) {
        return mIstance.newHeight;
    }

    /**
     * Initialize a new instance of the MyQuadrilateralTransformation class.
     *
     * @param quadrilateral The source quadrilateral.
     **/
    public MyQuadrilateralTransformation(ArrayList<IntPoint> quadrilateral) {
        automaticSize = true;
        sourceQuadrilateral = quadrilateral;
        // Throws if quadrilateral is null; it needs at least four points.
        calculateSize();
    }

    /**
     * Initialize a new instance of the MyQuadrilateralTransformation class.
     *
     * @param quadrilateral The source quadrilateral.
     * @param width         The resulting width.
     * @param height        The resulting height.
     */
    public MyQuadrilateralTransformation(ArrayList<IntPoint> quadrilateral, int width, int height) {
        // Explicit sizes are stored as given, without the minimum of 1 the setters apply.
        automaticSize = false;
        sourceQuadrilateral = quadrilateral;
        newWidth = width;
        newHeight = height;
    }

    /**
     * Gets the automatic size calculation property.
     *
     * @return {@code true} if the automatic size calculation is enabled; otherwise, {@code false}.
     */
    public boolean isAutomaticSizeCalculaton() {
        return automaticSize;
    }

    /**
     * Sets the automatic size calculation property.
     */
    public void setAutomaticSizeCalculaton(boolean automaticSize) {
        this.automaticSize = automaticSize;
        // Turning automatic sizing on recomputes at once and overwrites any explicit size; turning
        // it off keeps the current values.
        if (automaticSize)
            calculateSize();
    }

    /**
     * Gets the source quadrilateral.
     *
     * @return The source quadrilateral.
     */
    public ArrayList<IntPoint> getSourceQuadrilateral() {
        return sourceQuadrilateral;
    }

    /**
     * Sets the source quadrilateral.
     *
     * @param quadrilateral the quadrilateral to set
     */
    public void setSourceQuadrilateral(ArrayList<IntPoint> quadrilateral) {
        this.sourceQuadrilateral = quadrilateral;

        if (automaticSize) {
            calculateSize();
        }
    }

    /**
     * Gets the resulting width.
     *
     * @return The resulting width.
     */
    public int getNewWidth() {
        return newWidth;
    }

    /**
     * Sets the resulting width.
     *
     * @param newWidth The resulting width.
     */
    public void setNewWidth(int newWidth) {
        this.newWidth = newWidth;

        // The minimum of 1 applies only with automatic sizing off, e.g. setNewWidth(0) stores 1;
        // in automatic mode the next calculateSize replaces the value.
        if (!automaticSize)
            this.newWidth = Math.max(1, newWidth);
    }

    /**
     * Gets the resulting height.
     *
     * @return The resulting height.
     */
    public int getNewHeight() {
        return newHeight;
    }

    /**
     * Sets the resulting height.
     *
     * @param newHeight The resulting height.
     */
    public void setNewHeight(int newHeight) {
        this.newHeight = newHeight;

        if (!automaticSize)
            this.newHeight = Math.max(1, newHeight);
    }

    /**
     * Gets if will use bilinear interpolation.
     */
    public boolean isUseInterpolation() {
        return useInterpolation;
    }

    /**
     * Applies the filter to a FastBitmap.
     *
     * @param fastBitmap The input image.
     * @return The output image.
     */
    @Override
    public FastBitmap ProcessImage(FastBitmap fastBitmap) {

        // Create a new FastBitmap to assign the points from the source image
        FastBitmap resultFastBitmap = new FastBitmap(newWidth, newHeight, fastBitmap.getColorSpace());

        // Set the new resulting image size
        int newWidth = this.newWidth;
        int newHeight = this.newHeight;

        // Create a rectangle with the new image size
        ArrayList<IntPoint> intRectangle = new ArrayList<IntPoint>();
        // The rectangle is passed first and the source quadrilateral second, so corner i of one
        // pairs with corner i of the other.
        intRectangle.add(new IntPoint(0, 0));
        intRectangle.add(new IntPoint(newWidth - 1, 0));
        intRectangle.add(new IntPoint(newWidth - 1, newHeight - 1));
        intRectangle.add(new IntPoint(0, newHeight - 1));

        // construct the transformation matrix
        double[][] transformationMatrix = QuadrilateralTransformationCalc.MapQuadToQuad(intRectangle, this.sourceQuadrilateral);

        // Create one thread per available processor
        int cpu = Runtime.getRuntime().availableProcessors();
        // All threads write into the one shared resultFastBitmap.
        Thread[] tasks = new Thread[cpu];

        // Get the height of the task area for each Thread to work on
        int taskHeight = newHeight / cpu;

        // Create the threads adding the task to each
        boolean last = false;
        int y1 = 0;

        for (int i = 0; i < cpu; i++) {

            if (i == cpu - 1)
                last = true;

            int y2 = y1 + taskHeight;
            tasks[i] = new Thread(new QuadrilateralWarpTask(this,
                    new Share(fastBitmap, y1, y2, last),
                    new Share(resultFastBitmap, 0, 0, last),
                    transformationMatrix));
            tasks[i].start();
            y1 = y2;
        }

        // Wait all Threads; stop waiting if interrupted
        for (int i = 0; i < cpu; i++) {
            try {
                // An interrupt stops waiting for the remaining threads, so the bitmap can be
                // returned before they finish.
                tasks[i].join();
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        }

        return resultFastBitmap;
    }

    /**
     * Calculates the size of the new image.
     */
    private void calculateSize() {
        if (sourceQuadrilateral == null) {
            throw new IllegalArgumentException("Source quadrilateral was not set.");
        }

        // Width is the longer of edges 0-1 and 2-3, height the longer of 1-2 and 3-0, truncated,
        // e.g. 300.7 and 298.2 give 300.
        this.newWidth = (int) Math.max(
                sourceQuadrilateral.get(0).DistanceTo(sourceQuadrilateral.get(1)),
                sourceQuadrilateral.get(2).DistanceTo(sourceQuadrilateral.get(3))
        );

        this.newHeight = (int) Math.max(
                sourceQuadrilateral.get(1).DistanceTo(sourceQuadrilateral.get(2)),
                sourceQuadrilateral.get(3).DistanceTo(sourceQuadrilateral.get(0))
        );
    }
}
