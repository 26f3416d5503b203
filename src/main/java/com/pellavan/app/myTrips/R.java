package com.pellavan.app.myTrips;

public final class R {
  private R() {}

  public static final class id {
    public static int action_global_navigation_graph_select_bundles = 2131362013;

    public static int addTripFragment = 2131362126;

    public static int add_trip_fragment_btn_add_trip = 2131362311;

    public static int add_trip_fragment_cl_background = 2131362312;

    public static int add_trip_fragment_et_last_name = 2131362313;

    public static int add_trip_fragment_et_reservation_code = 2131362314;

    public static int add_trip_fragment_iv_background = 2131362315;

    public static int add_trip_fragment_ll = 2131362316;

    public static int add_trip_fragment_til_last_name = 2131362317;

    public static int add_trip_fragment_til_reservation_code = 2131362318;

    public static int add_trip_fragment_toolbar = 2131362319;

    public static int add_trip_fragment_tv_title = 2131362320;

    public static int add_trip_fragment_view = 2131362321;

    public static int add_trip_nav_host = 2131362322;

    public static int fragment_my_trips_iv_background = 2131363782;

    public static int fragment_next_trips_tv_add_reservation_msg = 2131363799;

    public static int fragment_next_trips_tv_next_trips_not_found = 2131363800;

    public static int fragment_trip_appbar = 2131364011;

    public static int fragment_trip_collapsing_toolbar = 2131364012;

    public static int fragment_trip_profile_details_include = 2131364026;

    public static int fragment_trip_progress_include = 2131364027;

    public static int fragment_trip_tab_layout = 2131364028;

    public static int fragment_trip_toolbar = 2131364029;

    public static int fragment_trip_vp_container = 2131364030;

    public static int fragment_trips_cl_account_avatar = 2131364031;

    public static int item_journey_btn_details = 2131364710;

    public static int item_last_trip_actv_date = 2131364726;

    public static int item_last_trip_btn_rate = 2131364727;

    public static int item_last_trip_cv = 2131364728;

    public static int item_last_trip_iv = 2131364729;

    public static int item_last_trip_ll_rate = 2131364730;

    public static int item_last_trip_mcv_station_image = 2131364731;

    public static int item_last_trip_pnr = 2131364732;

    public static int item_last_trip_tv_destination = 2131364733;

    public static int item_last_trips__rv = 2131364734;

    public static int item_last_trips_tv_title = 2131364735;

    public static int item_next_trip_actv_date = 2131364755;

    public static int item_next_trip_btn_check_in = 2131364756;

    public static int item_next_trip_cv = 2131364757;

    public static int item_next_trip_i_alert_cancel = 2131364758;

    public static int item_next_trip_i_alert_delay = 2131364759;

    public static int item_next_trip_iv = 2131364760;

    public static int item_next_trip_ll_check_in = 2131364761;

    public static int item_next_trip_mcv_station_image = 2131364762;

    public static int item_next_trip_tv_check_in = 2131364763;

    public static int item_next_trip_tv_destination = 2131364764;

    public static int item_next_trip_tv_pnr = 2131364765;

    public static int item_next_trips_by_date_rv = 2131364766;

    public static int item_next_trips_by_date_tv_title = 2131364767;

    public static int last_trips_fragment_iv_plain = 2131365129;

    public static int last_trips_fragment_progress_indicator_include = 2131365130;

    public static int last_trips_fragment_rv_trips = 2131365131;

    public static int last_trips_fragment_swipe_refresh = 2131365132;

    public static int last_trips_fragment_tv_no_flight = 2131365133;

    public static int myTripsFragment = 2131365296;

    public static int navigation_graph_add_trip = 2131365308;

    public static int next_trips_fragment_btn_add_trip = 2131365337;

    public static int next_trips_fragment_btn_outline_add_trip = 2131365338;

    public static int next_trips_fragment_et_last_name = 2131365339;

    public static int next_trips_fragment_et_reservation_code = 2131365340;

    public static int next_trips_fragment_iv_plain = 2131365341;

    public static int next_trips_fragment_nsv = 2131365342;

    public static int next_trips_fragment_rv_trips = 2131365343;

    public static int next_trips_fragment_swipe_refresh = 2131365344;

    public static int next_trips_fragment_til_last_name = 2131365345;

    public static int next_trips_fragment_til_reservation_code = 2131365346;

    public static int trip_bottom_sheet_btn_reserve = 2131366262;

    public static int tv_year = 2131366384;

    private id() {}
  }

  public static final class layout {
    public static int activity_add_trip = 2131558428;

    public static int add_trip_fragment = 2131558463;

    public static int fragment_my_trips = 2131558690;

    public static int item_last_trip = 2131558819;

    public static int item_last_trip_year = 2131558820;

    public static int item_last_trips = 2131558821;

    public static int item_next_trip = 2131558826;

    public static int item_next_trips_by_date = 2131558827;

    public static int last_trips_fragment = 2131558901;

    public static int next_trips_fragment = 2131558969;

    private layout() {}
  }

  public static final class navigation {
    public static int navigation_graph_add_trip = 2131820546;

    public static int navigation_graph_my_trips = 2131820559;

    private navigation() {}
  }
}
