/*
 * Holds this module's binding variable ids; the only one is _all, with id 0.
 */
package com.fenvobex.paymodule;

public class BR {
  public static final int _all = 0;
}
