package com.pellavan.app.selfReaccom;

public final class R {
  private R() {
  }

  public static final class layout {
    public static int bottom_sheet_itinerary_changes = 0x7f0d0056;

    private layout() {
    }
  }

  public static final class id {
    public static int bottom_sheet_itinerary_changes_iv_alert = 0x7f0a02c3;

    public static int bottom_sheet_itinerary_changes_iv_close = 0x7f0a02c4;

    public static int bottom_sheet_itinerary_changes_mb_navigate = 0x7f0a02c5;

    public static int bottom_sheet_itinerary_changes_tv_body = 0x7f0a02c6;

    public static int bottom_sheet_itinerary_changes_tv_return = 0x7f0a02c7;

    public static int bottom_sheet_itinerary_changes_tv_title = 0x7f0a02c8;

    private id() {
    }
  }
}
