/*
 * Holds the package's custom C2D_MESSAGE permission name as a constant.
 */
package com.qualenor.qualenor;

public final class Manifest$permission {
  public static final String C2D_MESSAGE="com.qualenor.qualenor.permission.C2D_MESSAGE";
}
