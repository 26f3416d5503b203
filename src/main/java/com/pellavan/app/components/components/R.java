package com.pellavan.app.components.components;

public final class R {
  private R() {
  }

  public static final class id {
    public static int item_passport_iv_close = 2131364877;

    public static int item_passport_iv_divider = 2131364878;

    public static int item_passport_iv_document = 2131364879;

    public static int item_passport_ll_close = 2131364880;

    public static int item_passport_tv_country = 2131364881;

    public static int item_passport_tv_passenger = 2131364882;

    public static int item_passport_tv_travel_number = 2131364883;

    private id() {
    }
  }

  public static final class layout {
    public static int item_passport = 2131558845;

    private layout() {
    }
  }
}
