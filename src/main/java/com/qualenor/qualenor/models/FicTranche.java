/*
 * Marker interface with no methods; implementing it adds only the type.
 */
package com.qualenor.qualenor.models;

public interface FicTranche {
}
