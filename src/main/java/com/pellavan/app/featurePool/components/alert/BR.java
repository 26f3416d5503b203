package com.pellavan.app.featurePool.components.alert;

/** Bindable property ids of the alert module's bindings (0 is "every property"). */
public class BR {
  public static final int _all = 0;

  public static final int arrow = 1;

  public static final int body = 2;

  public static final int cancelText = 3;

  public static final int confirmText = 4;

  public static final int title = 5;
}
