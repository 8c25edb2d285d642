package com.qualenor.qualenor.images;

/**
 * Punto dell'immagine con un valore intero c, per cui OrderedPointList lo ordina.
 */
public class ValuePoint {

    public int c;
}
