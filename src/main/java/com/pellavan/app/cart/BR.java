/*
 * Binding classes refer to this module's layout variables by these ints; _all, at 0, stands for
 * every variable at once.
 */
package com.pellavan.app.cart;

/** Ids of the variables the cart module's data-binding layouts bind. */
public class BR {
  public static final int _all = 0;

  public static final int amount = 1;

  public static final int date = 2;

  public static final int destinationCode = 3;

  public static final int destinationName = 4;

  public static final int discount = 5;

  public static final int flightType = 6;

  public static final int hour = 7;

  public static final int multiplier = 8;

  public static final int originCode = 9;

  public static final int originName = 10;

  public static final int title = 11;
}
