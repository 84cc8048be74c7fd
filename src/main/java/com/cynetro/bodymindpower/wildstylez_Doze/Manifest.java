/*
 * Holds one string constant, a fully qualified permission name, inside a nested permission class.
 */
package com.cynetro.bodymindpower.wildstylez_Doze;

public final class Manifest {
  public static final class permission {
    public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "com.cynetro.bodymindpower.wildstylez_Doze.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
  }
}
