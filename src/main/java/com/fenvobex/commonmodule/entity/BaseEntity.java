/*
 * Marker base that makes each subclass Serializable, so entities can travel inside a Bundle or
 * Intent.
 */
package com.fenvobex.commonmodule.entity;

import java.io.Serializable;

public class BaseEntity implements Serializable {
}
