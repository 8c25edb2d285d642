/*
 * Straightens a quadrilateral region of a bitmap into a rectangle. rectify measures the four
 * edges, derives two output lengths from them and passes the corners and lengths to
 * MyQuadrilateralTransformation.
 */
package com.qualenor.qualenor.images;

import Catalano.Core.IntPoint;
import Catalano.Imaging.FastBitmap;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.qualenor.qualenor.FLog;

import java.util.ArrayList;

public class ImageRectificatorV2 {


    public static Bitmap rectify(Bitmap sourceImage, Point topLeft, Point bottomLeft, Point bottomRight, Point topRight) {
        // OK now find the longest "h" and the average "L" length of lines
        double t = Math.sqrt(Math.pow((bottomLeft.x-topLeft.x),2)+Math.pow((bottomLeft.y-topLeft.y),2));
        // t and b measure the left and right edges, l and r the top and bottom edges.
        double b = Math.sqrt(Math.pow((bottomRight.x-topRight.x),2)+Math.pow((bottomRight.y-topRight.y),2));
        double l = Math.sqrt(Math.pow((topRight.x-topLeft.x),2)+Math.pow((topRight.y-topLeft.y),2));
        double r = Math.sqrt(Math.pow((bottomRight.x-bottomLeft.x),2)+Math.pow((bottomRight.y-bottomLeft.y),2));


        double aLength = (l+r)/2;
        double hRatio = (r/l>=1)? r/l: 1/(r/l);
        double tbRatio = (b/t>=1)? b/t: 1/(b/t);

        int tbLength;
        int lrLength;
        // The pair of edges with the larger imbalance sets the sizes: its longer edge gives one
        // length and the other is the average of the opposite pair times (ratio+1)/2. Example:
        // t=400, b=300, l=r=200 gives tbRatio 1.33 over hRatio 1, so tbLength=400 and
        // lrLength=(int)(200*2.33/2)=233.
        if(tbRatio>hRatio) {
            if(t/b >=1) {
                tbLength = (int)t;
                lrLength = (int)((aLength*(tbRatio+1))/2);
            }
            else {
                tbLength = (int)b;
                lrLength = (int)((aLength*(tbRatio+1))/2);
            }
        }
        else {
            if(r/l >= 1) {
                lrLength = (int)r;
                tbLength = (int)((((t+b)/2)*(hRatio+1))/2);
            }
            else {
                lrLength = (int)l;
                tbLength = (int)((((t+b)/2)*(hRatio+1))/2);
            }
        }


        FastBitmap fastBitmap = new FastBitmap(sourceImage, false);
        long s=System.currentTimeMillis();

        // Corners go in clockwise order from topLeft, unlike the parameter order.
        ArrayList<IntPoint> corners = new ArrayList<>();
        corners.add(new IntPoint(topLeft.x,topLeft.y));
        corners.add(new IntPoint(topRight.x,topRight.y));
        corners.add(new IntPoint(bottomRight.x,bottomRight.y));
        corners.add(new IntPoint(bottomLeft.x,bottomLeft.y));
        MyQuadrilateralTransformation qTransform = new MyQuadrilateralTransformation(corners,lrLength,tbLength);
        fastBitmap = qTransform.ProcessImage(fastBitmap);
        long e=System.currentTimeMillis();
        FLog.i("Ritaglio: "+(e-s));
        return fastBitmap.toBitmap();
    }


}
