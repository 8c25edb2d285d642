/*
 * Finds the four edges of a sheet in a photo and returns its corners in full-size pixel
 * coordinates. getSheetBounds shrinks the image, applies grayscale, median and Canny filters,
 * blanks the border and thickens the edges. It then runs a Hough line transform, sorts the lines
 * into left, right, top and bottom, intersects them and scales the corners back up. startTime and
 * endTime are shared by every stage for timing logs, and the constructor's crop view and activity
 * serve only showPreview and getCropView.
 */
package com.qualenor.qualenor.images;

import Catalano.Core.DoublePoint;
import Catalano.Imaging.Concurrent.Filters.Grayscale;
import Catalano.Imaging.Concurrent.Filters.Median;
import Catalano.Imaging.FastBitmap;
import Catalano.Imaging.FastGraphics;
import Catalano.Imaging.Tools.HoughLine;
import Catalano.Imaging.Tools.HoughLineTransformation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import com.edmodo.cropper.CropPolygonalImageView;
import com.qualenor.qualenor.FLog;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.BitmapUpdateRunnable;

/**
 * Detects document edges on a downscaled copy of the image and maps the
 * corners back to the full-size image.
 */

public class ImageEdgeDetectorV4 {

    /**
     * Static, so every instance shares it and each call to getSheetBounds replaces it.
     */
    private static Bitmap scaledBitmap;

    /**
     * Both sides are divided with integer division: a 4000x3000 photo becomes 500x375.
     */
    public int RECOGNITION_SCALE_FACTOR = 8;

    private long startTime;
    private long endTime;

    private CropPolygonalImageView mCropView;
    private Activity activityForPreview;

    public ImageEdgeDetectorV4(CropPolygonalImageView cropView, Activity activityForPreview) {
        mCropView = cropView;
        this.activityForPreview = activityForPreview;
    }

    private void logTiming(String prefix) {
        FLog.i(prefix+": "+(endTime-startTime)+" ms");
    }

    /**
     * This version return the the bitmap quadrilateral corners (not image view)
     */
    public Point[] getSheetBounds (Bitmap bitmap){

        startTime = System.currentTimeMillis();
        scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                bitmap.getWidth()/ RECOGNITION_SCALE_FACTOR,
                bitmap.getHeight()/RECOGNITION_SCALE_FACTOR,
                false);
        endTime = System.currentTimeMillis();
        logTiming("Scale");

        int width = scaledBitmap.getWidth();
        int height = scaledBitmap.getHeight();
        FLog.i("Work image dim: "+width+"x"+height);
        FastBitmap fastBitmap = new FastBitmap(scaledBitmap);

        startTime = System.currentTimeMillis();
        Grayscale grayscale = new Grayscale();
        grayscale.applyInPlace(fastBitmap);
        endTime = System.currentTimeMillis();
        logTiming("Grayscale");

        startTime = System.currentTimeMillis();
        Median median = new Median();
        median.applyInPlace(fastBitmap);
        endTime = System.currentTimeMillis();
        logTiming("Median filter");

        startTime = System.currentTimeMillis();
        MyCannyEdgeDetector cannyEdgeDetector = new MyCannyEdgeDetector();
        cannyEdgeDetector.setSigma(1.4);
        cannyEdgeDetector.setSize(3);
        cannyEdgeDetector.setHighThreshold(80);
        cannyEdgeDetector.applyInPlace(fastBitmap);
        endTime = System.currentTimeMillis();
        logTiming("Canny");


        FastGraphics fastGraphics = new FastGraphics(fastBitmap);
        // Colour 0 draws black; the three nested rectangles clear edge pixels from the outermost
        // band of the work image before the Hough step.
        fastGraphics.setColor(0);

        fastGraphics.DrawRectangle(0,0,width-1,height-1);
        fastGraphics.DrawRectangle(1, 1, width-3, height-3);
        fastGraphics.DrawRectangle(2, 2, width-5, height - 5);

        // Now convert image to variance map
        startTime = System.currentTimeMillis();
        int variance[][] = new int[height][width];
        for(int y=0;y<height;y++)
            Arrays.fill(variance[y], 0xFF000000);

        // Each edge pixel turns itself and its four direct neighbours white, thickening lines into
        // a plus shape; the bounds checks keep neighbours inside the array, and because the test
        // reads fastBitmap rather than variance the growth never cascades.
        for(int y=0;y<height;y++){
            for(int x=0;x<width;x++){
                if(fastBitmap.getGray(y,x)>0){
                    variance[y][x]=0xFFFFFFFF;
                    if(x<width-1)variance[y][x+1]=0xFFFFFFFF;
                    if(y<height-1)variance[y+1][x]=0xFFFFFFFF;
                    if(x>0)variance[y][x-1]=0xFFFFFFFF;
                    if(y>0)variance[y-1][x]=0xFFFFFFFF;
                }
            }
        }

        // From here fastBitmap is the thickened map, used by both the Hough step and the
        // intersections below.
        fastBitmap = new FastBitmap(variance);
        endTime = System.currentTimeMillis();
        logTiming("Variance");


        startTime = System.currentTimeMillis();
        HoughLineTransformation houghLineTransformation = new HoughLineTransformation(50, Integer.MAX_VALUE, true);
        houghLineTransformation.ProcessImage(fastBitmap);
        ArrayList<HoughLine> lines = houghLineTransformation.getLines();
        endTime = System.currentTimeMillis();
        logTiming("HoughLineTransformation");

        FLog.i("Number of lines: "+lines.size());

        // Each side keeps the first qualifying line in the order getLines returns; later
        // candidates for a filled side are dropped.
        HoughLine left=null;
        HoughLine right=null;
        HoughLine top=null;
        HoughLine bottom=null;

        // Half the diagonal of a square on the longer side, as in HoughTransform: for 500x375,
        // (int)(1.414*500)=707, then 707/2=353.
        int houghHeight = (int)(Math.sqrt(2)*Math.max(height,width))/2;
        for(int i=0;i<lines.size();i++){
            HoughLine line = lines.get(i);
            // Vertical lines go left when radius and theta fall on the same side of their
            // thresholds (radius below houghHeight with theta below pi/2, or both above) and right
            // when they fall on opposite sides; other lines become top when radius is below
            // houghHeight and bottom when above. The bare else; statements end the inner chains so
            // the outer else pairs with isVertical.
            if (line.isVertical())
                if ( ( (left==null) && ( ((line.getRadius()<houghHeight) && (line.getTheta()< Math.PI/2)) || ((line.getRadius()>houghHeight) && (line.getTheta()>Math.PI/2))) ) )
                    left=line;
                else if ( ( (right==null) && ( ((line.getRadius()>houghHeight) && (line.getTheta()< Math.PI/2)) || ((line.getRadius()<houghHeight) && (line.getTheta()>Math.PI/2))) ) )
                    right=line;
                else;
            else
                if ( ( (top==null) && (line.getRadius()<houghHeight) ) )
                    top=line;
                else if ( ( (bottom==null) && (line.getRadius()>houghHeight) ) )
                    bottom=line;
                else;
        }

        // All four sides are needed; if any is missing the method returns null.
        if ( (left!=null) && (right!=null) && (top!=null) && (bottom!=null) ){
            DoublePoint topLeft     = left.intersectionWith(top, fastBitmap);
            DoublePoint bottomLeft  = left.intersectionWith(bottom, fastBitmap);
            DoublePoint bottomRight = right.intersectionWith(bottom, fastBitmap);
            DoublePoint topRight    = right.intersectionWith(top, fastBitmap);

            // Adding 0.5 moves to the pixel centre before scaling: x=10 maps to 10.5*8=84.
            topLeft.x=(topLeft.x+0.5)*RECOGNITION_SCALE_FACTOR;
            topLeft.y=(topLeft.y+0.5)*RECOGNITION_SCALE_FACTOR;
            bottomLeft.x=(bottomLeft.x+0.5)*RECOGNITION_SCALE_FACTOR;
            bottomLeft.y=(bottomLeft.y+0.5)*RECOGNITION_SCALE_FACTOR;
            bottomRight.x=(bottomRight.x+0.5)*RECOGNITION_SCALE_FACTOR;
            bottomRight.y=(bottomRight.y+0.5)*RECOGNITION_SCALE_FACTOR;
            topRight.x=(topRight.x+0.5)*RECOGNITION_SCALE_FACTOR;
            topRight.y=(topRight.y+0.5)*RECOGNITION_SCALE_FACTOR;

            // Order is topLeft, bottomLeft, bottomRight, topRight, the same as the corner
            // parameters of ImageRectificatorV2.rectify.
            return new Point[] {topLeft.toPoint(), bottomLeft.toPoint(), bottomRight.toPoint(), topRight.toPoint()};
        }
        else {
            return null;
        }
    }

    /**
     * Joins the decimal channels with dashes, so Color.rgb(255,128,0) gives 255-128-0.
     */
    public static String rgbComponents(int colour) {
        int r=Color.red(colour); int g=Color.green(colour); int b=Color.blue(colour);
        return r+"-"+g+"-"+b;
    }

    /**
     * Paints a 3x3 block centred on x,y; x and y must lie at least one pixel inside the bitmap,
     * since setPixel throws for coordinates out of range.
     */
    public static void drawBigDot(Bitmap bitmap, int x, int y, int colour) {
        bitmap.setPixel(x,y,colour);
        bitmap.setPixel(x,y-1,colour);
        bitmap.setPixel(x,y+1,colour);

        bitmap.setPixel(x+1,y,colour);
        bitmap.setPixel(x+1,y-1,colour);
        bitmap.setPixel(x+1,y+1,colour);

        bitmap.setPixel(x-1,y,colour);
        bitmap.setPixel(x-1,y-1,colour);
        bitmap.setPixel(x-1,y+1,colour);
    }

    /**
     * Posts the update to the UI thread, since Android views may only be changed there.
     */
    private void showPreview(Bitmap bitmap) {
        activityForPreview.runOnUiThread(new BitmapUpdateRunnable(this, bitmap));
    }

    public static CropPolygonalImageView getCropView(ImageEdgeDetectorV4 edgeDetector) {
        return edgeDetector.mCropView;
    }

}
