package com.pellavan.app.navigation;

public final class R {
  private R() {}

  public static final class id {
    public static int fragment_flight_station_selector_cl_background = 2131363673;

    public static int fragment_flight_station_selector_fl_toolbar = 2131363674;

    public static int fragment_flight_station_selector_iv_image = 2131363675;

    public static int fragment_flight_station_selector_ll = 2131363676;

    public static int fragment_flight_station_selector_ll_nearby_airports = 2131363677;

    public static int fragment_flight_station_selector_rv_firstSection = 2131363678;

    public static int fragment_flight_station_selector_rv_secondSection = 2131363679;

    public static int fragment_flight_station_selector_sv = 2131363680;

    public static int fragment_flight_station_selector_toolbar = 2131363681;

    public static int fragment_flight_station_selector_tv_firstSectionTitle = 2131363682;

    public static int fragment_flight_station_selector_tv_secondSectionTitle = 2131363683;

    public static int fragment_flight_station_selector_tv_title = 2131363684;

    public static int fragment_flight_station_selector_view = 2131363685;

    public static int item_station_airport_chip = 2131365043;

    public static int item_station_airport_tv_airport = 2131365044;

    public static int item_station_airport_tv_code = 2131365045;

    public static int item_station_airport_tv_country = 2131365046;

    public static int item_station_include = 2131365047;

    private id() {}
  }

  public static final class layout {
    public static int fragment_flight_station_selector = 2131558678;

    public static int item_station_airport = 2131558880;

    private layout() {}
  }
}
