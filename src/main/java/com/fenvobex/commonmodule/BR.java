/*
 * Declares the _all field id, zero, which the binding classes' change handlers switch on.
 */
package com.fenvobex.commonmodule;

public class BR {
  public static final int _all = 0;
}
