package com.pellavan.app.home;

public final class R {
  private R() {}

  public static final class navigation {
    public static int navigation_graph_home = (int)2131820556;
    private navigation() {}
  }

  public static final class layout {
    public static int fragment_home = (int)2131558683;
    public static int item_promotion = (int)2131558853;
    public static int item_promotion_partner = (int)2131558854;
    public static int item_promotion_simple = (int)2131558855;
    public static int item_recent_search = (int)2131558860;
    public static int section_alerts = (int)2131559038;
    public static int section_flight_information = (int)2131559039;
    public static int section_promos = (int)2131559040;
    private layout() {}
  }

  public static final class id {
    public static int action_homeFragment_to_checkInActivity = (int)2131362019;
    public static int action_homeFragment_to_navigation_graph_select_bundles = (int)2131362020;
    public static int cardView4 = (int)2131362537;
    public static int cardView5 = (int)2131362538;
    public static int checkInActivity = (int)2131362586;
    public static int divider4 = (int)2131362999;
    public static int fragment_home_cl_profile_details = (int)2131363722;
    public static int fragment_home_cv_airplane = (int)2131363723;
    public static int fragment_home_cv_car = (int)2131363724;
    public static int fragment_home_cv_hotel = (int)2131363725;
    public static int fragment_home_cv_plane_hotel = (int)2131363726;
    public static int fragment_home_et_find_your_flight = (int)2131363727;
    public static int fragment_home_include_alerts = (int)2131363728;
    public static int fragment_home_include_cards_information = (int)2131363729;
    public static int fragment_home_include_flex_pass = (int)2131363730;
    public static int fragment_home_include_promotions = (int)2131363731;
    public static int fragment_home_iv_background = (int)2131363732;
    public static int fragment_home_profile_container = (int)2131363733;
    public static int fragment_home_profile_details_include = (int)2131363734;
    public static int fragment_home_progress_include = (int)2131363735;
    public static int fragment_home_recent_search = (int)2131363736;
    public static int fragment_home_til_find_your_flight = (int)2131363737;
    public static int fragment_home_tv_label_hello = (int)2131363738;
    public static int fragment_home_tv_name = (int)2131363739;
    public static int fragment_home_upcoming_trips = (int)2131363740;
    public static int fragment_home_username_ll = (int)2131363741;
    public static int homeFragment = (int)2131364285;
    public static int imageView6 = (int)2131364304;
    public static int imageView8 = (int)2131364306;
    public static int item_promotion_actionSection = (int)2131364919;
    public static int item_promotion_actionTv = (int)2131364920;
    public static int item_promotion_badgeContainerCv = (int)2131364921;
    public static int item_promotion_badgeSection = (int)2131364922;
    public static int item_promotion_badge_amountTv = (int)2131364923;
    public static int item_promotion_badge_currencySignTv = (int)2131364924;
    public static int item_promotion_badge_currencyTv = (int)2131364925;
    public static int item_promotion_badge_descriptionTv = (int)2131364926;
    public static int item_promotion_badge_personIv = (int)2131364927;
    public static int item_promotion_badge_stationNameTv = (int)2131364928;
    public static int item_promotion_bannerIv = (int)2131364929;
    public static int item_promotion_disclaimerSection = (int)2131364930;
    public static int item_promotion_disclaimerTv = (int)2131364931;
    public static int item_promotion_divider = (int)2131364932;
    public static int item_promotion_offerTv = (int)2131364933;
    public static int item_promotion_partner_actionSection = (int)2131364934;
    public static int item_promotion_partner_actionTv = (int)2131364935;
    public static int item_promotion_partner_bannerIv = (int)2131364936;
    public static int item_promotion_partner_offerTv = (int)2131364937;
    public static int item_promotion_partner_titleTv = (int)2131364938;
    public static int item_promotion_routeSection = (int)2131364939;
    public static int item_promotion_route_descriptionTv = (int)2131364940;
    public static int item_promotion_route_stationNameTv = (int)2131364941;
    public static int item_promotion_simple_actionSection = (int)2131364942;
    public static int item_promotion_simple_actionTv = (int)2131364943;
    public static int item_promotion_simple_bannerIv = (int)2131364944;
    public static int item_promotion_simple_cv_image = (int)2131364945;
    public static int item_purchase_summary_detail_iconIv = (int)2131364952;
    public static int item_purchase_summary_topIv = (int)2131364957;
    public static int item_recent_search_iv = (int)2131364963;
    public static int item_recent_search_iv_arrow_next = (int)2131364964;
    public static int item_recent_search_mcv_station_image = (int)2131364965;
    public static int item_recent_search_tv_date_trip = (int)2131364966;
    public static int item_recent_search_tv_destination_trip = (int)2131364967;
    public static int item_recent_search_tv_number_of_passengers = (int)2131364968;
    public static int item_recent_search_tv_title = (int)2131364969;
    public static int linearLayout4 = (int)2131365146;
    public static int linearLayout5 = (int)2131365147;
    public static int section_alerts_rv_alerts = (int)2131366050;
    public static int section_alerts_tv_title = (int)2131366051;
    public static int section_flight_information_rv_cards = (int)2131366052;
    public static int section_flight_information_tv_title = (int)2131366053;
    public static int section_promos_rv_promotions = (int)2131366054;
    public static int section_promos_tv_see_more = (int)2131366055;
    public static int section_promos_tv_title = (int)2131366056;
    private id() {}
  }
}
