/*
 * Describes one payment option as an immutable triple of type code, resource id and title, set
 * once in the constructor.
 */
package com.fenvobex.paymodule.activity;

public class PayEntity {
  private final String typeCode;
  private final int resId;
  private final String title;

  public PayEntity(String typeCode, int resId, String title) {
    this.typeCode = typeCode;
    this.resId = resId;
    this.title = title;
  }

  public String getTypeCode() {
    return typeCode;
  }

  public int getResId() {
    return resId;
  }

  public String getTitle() {
    return title;
  }
}
