/*
 * Data binding property ids for the module. Only _all, 0, exists, and it signals that every
 * property changed.
 */
package com.fenvobex.djmuser;

public class BR {
  public static final int _all = 0;
}
