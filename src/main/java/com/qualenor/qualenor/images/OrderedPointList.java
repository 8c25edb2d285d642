package com.qualenor.qualenor.images;

import com.qualenor.qualenor.FLog;

import java.util.ArrayList;

/**
 * @Description Lista ordinata che contiene i punti di tipo ValuePoint
 */

public class OrderedPointList extends ArrayList<ValuePoint> {

    /**
     * Default limit of 100 points when no capacity is given.
     */
    int capacity = 100;

    public OrderedPointList() {
        super();
    }

    public OrderedPointList(int mCapacity) {
        this();
        this.capacity = mCapacity;
    }

    /**
     * Add an ValuePoint to the list ordering to his value
     * (o(log n) using binary search)
     * @param newValuePoint
     */
    public void addOrdered(ValuePoint newValuePoint) {

        int insertionPoint = 0;
        int size = this.size();

        if (size == 0) {
            this.add(newValuePoint);
        }
        else {
            // First check if it is greather than the first one
            if (newValuePoint.c >= this.get(0).c) {
                this.add(0, newValuePoint); // insert at the beginning
            }
            else if (newValuePoint.c > this.get(size - 1).c){ // if greather than the last one
                // search for the position and insert ordered
                int cur;
                // Binary search over a descending list: larger values move left; an equal value is
                // inserted before its match.
                int high = size - 1, low = insertionPoint;
                boolean found = false;
                while (low <= high){
                    cur = (low + high) / 2;
                    ValuePoint v = this.get(cur);
                    if (newValuePoint.c > v.c){
                        high = cur - 1;
                    }
                    else if (newValuePoint.c >= v.c){
                        this.add(cur, newValuePoint);
                        found = true;
                        break;
                    }
                    else {
                        low = cur + 1;
                    }
                }
                if (found == false){
                    this.add(low, newValuePoint);
                }
            }
            else {
                // Values at or below the current minimum are appended only while there is room,
                // otherwise dropped.
                if (size < this.capacity){ // only if list is not full
                    this.add(newValuePoint); // add at the end
                }
            }

            // Eliminate the last
            if (this.size() > this.capacity){
                this.remove(this.size() - 1); //remove the last element
            }
        }
    }


    public OrderedPointList getNormalizedPoints() {
        OrderedPointList normalizedList;

        if (this.size() == 0) {
            normalizedList = new OrderedPointList(this.capacity);
        }
        else {
            int max = this.get(0).c;
            int min = this.get(this.size() - 1).c;

            FLog.i("MAX: "+max);
            FLog.i("MIN: "+min);

            // Maps min to 0 and max to 256, e.g. max 300, min 100 gives f = 1.28 and 200 becomes
            // 128; if max equals min every value becomes 0.
            double f = 256 / (double) (max - min);
            int newV;

            normalizedList = new OrderedPointList(this.capacity);
            for (ValuePoint vpoint : this) {
                newV = (int) ((vpoint.c - min) * f);
                // Points are changed in place, so this list's values are rescaled too.
                vpoint.c = newV;
                FLog.i(""+vpoint.c);
                // Plain add keeps the order, since the mapping is increasing.
                normalizedList.add(vpoint);
            }
        }

        return normalizedList;
    }

}
