/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.smile.sabong.google;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.smile.sabong.google.permission.C2D_MESSAGE";
  }
}
