/*
 * Declares an empty final Manifest class with no members.
 */
package com.qualenor.qualenor;

public final class Manifest {
}
