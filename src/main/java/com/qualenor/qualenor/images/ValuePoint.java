package com.qualenor.qualenor.images;

/**
 * Punto dell'immagine con un valore intero c, per cui OrderedPointList lo ordina.
 */
public class ValuePoint {

    public int x;
    public int y;
    public int c;

    public ValuePoint(int x, int y, int c) {
        this.x = x;
        this.y = y;
        this.c = c;
    }
}
