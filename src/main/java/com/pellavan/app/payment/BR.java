package com.pellavan.app.payment;

/**
 * The bindable property ids the payment module's bindings use, with the numbers the app-wide BR
 * gives them (the same as in the other modules' BR classes).
 */
public class BR {
  public static final int _all = 0;

  public static final int cardType = 42;

  public static final int newCardModel = 152;

  public static final int paymentMethods = 170;

  public static final int viewModel = 244;
}
