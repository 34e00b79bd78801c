/*
 * Declares an empty public class with no fields or methods, so an instance carries nothing beyond
 * its own type.
 */
package com.fenvobex.djmuser.event;

public class ToPayEvent {
}
