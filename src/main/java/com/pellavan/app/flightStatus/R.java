package com.pellavan.app.flightStatus;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int details_result_fragment = 2131558583;
        public static int details_result_item = 2131558584;
        public static int details_result_station_item = 2131558585;
        public static int flight_details_card = 2131558611;
        public static int flight_number_fragment = 2131558618;
        public static int flight_progress_dot = 2131558620;
        public static int flight_progress_dot_bay_leaf = 2131558621;
        public static int flight_progress_with_dots = 2131558622;
        public static int flight_status_maintenance = 2131558628;
        public static int flight_status_subscriptions = 2131558629;
        public static int fragment_flight_status = 2131558679;
        public static int fragment_flight_status_result = 2131558680;
        public static int header_flight_status_result = 2131558750;
        public static int header_flight_status_subscription = 2131558751;
        public static int item_flight_status_result = 2131558810;
        public static int item_flight_status_search = 2131558811;
        public static int journey_fragment = 2131558898;
        public static int shimmer_where_is_my_plane = 2131559050;
        public static int where_is_my_plane_card = 2131559084;

        private layout() {
        }
    }

    public static final class id {
        public static int action_flightStatusFragment_to_detailsResultFragment = 2131362003;
        public static int action_flightStatusFragment_to_flightStatusResultFragment = 2131362004;
        public static int action_flightStatusFragment_to_stationSelectorFragment = 2131362005;
        public static int action_flightStatusResultFragment_to_detailsResultFragment = 2131362006;
        public static int detailsResultFragment = 2131362958;
        public static int details_result_fragment_cl_progress = 2131362960;
        public static int details_result_fragment_cv_header = 2131362961;
        public static int details_result_fragment_guideline = 2131362962;
        public static int details_result_fragment_include_aircraft_details = 2131362963;
        public static int details_result_fragment_include_where_is_my_plane = 2131362964;
        public static int details_result_fragment_iv_close = 2131362965;
        public static int details_result_fragment_iv_plane = 2131362966;
        public static int details_result_fragment_iv_share = 2131362967;
        public static int details_result_fragment_lottie_flight_progress = 2131362968;
        public static int details_result_fragment_rv_buttons = 2131362969;
        public static int details_result_fragment_rv_flights = 2131362970;
        public static int details_result_fragment_rv_notifications = 2131362971;
        public static int details_result_fragment_srl = 2131362972;
        public static int details_result_fragment_tv_flight_number = 2131362973;
        public static int details_result_fragment_tv_origin_and_destination_code = 2131362974;
        public static int details_result_fragment_tv_remaining_time = 2131362975;
        public static int details_result_fragment_tv_time = 2131362976;
        public static int details_result_fragment_view1 = 2131362977;
        public static int details_result_fragment_view2 = 2131362978;
        public static int details_result_fragment_view3 = 2131362979;
        public static int details_result_item_rv_stations = 2131362980;
        public static int details_result_item_tv_date = 2131362981;
        public static int details_result_station_item_iv_airplane_icon = 2131362982;
        public static int details_result_station_item_tv_delay = 2131362983;
        public static int details_result_station_item_tv_time = 2131362984;
        public static int flightStatusFragment = 2131363197;
        public static int flightStatusResultFragment = 2131363198;
        public static int flight_details_card_iv_plane = 2131363200;
        public static int flight_number_fragment_btn_search = 2131363207;
        public static int flight_number_fragment_et_flight_number = 2131363208;
        public static int flight_number_fragment_i_subscriptions = 2131363209;
        public static int flight_number_fragment_til_date = 2131363210;
        public static int flight_number_fragment_til_flight_number = 2131363211;
        public static int flight_progress_dot_view = 2131363214;
        public static int flight_progress_with_dots_ll_arrived = 2131363215;
        public static int flight_progress_with_dots_ll_in_flight = 2131363216;
        public static int flight_progress_with_dots_ll_on_time = 2131363217;
        public static int flight_status_maintenance_cl = 2131363241;
        public static int flight_status_maintenance_tv_subtitle = 2131363242;
        public static int flight_status_maintenance_tv_title = 2131363243;
        public static int flight_status_subscriptions_divider = 2131363244;
        public static int flight_status_subscriptions_loader = 2131363245;
        public static int flight_status_subscriptions_rv = 2131363246;
        public static int flight_status_subscriptions_tv_flight_limit = 2131363247;
        public static int flight_status_subscriptions_tv_follow = 2131363248;
        public static int follow = 2131363284;
        public static int fragment_flight_status_appbar = 2131363686;
        public static int fragment_flight_status_collapsing_toolbar = 2131363687;
        public static int fragment_flight_status_i_maintenance = 2131363688;
        public static int fragment_flight_status_iv_background = 2131363689;
        public static int fragment_flight_status_ll_update = 2131363690;
        public static int fragment_flight_status_result_ll_empty_view = 2131363691;
        public static int fragment_flight_status_result_recycler_view = 2131363692;
        public static int fragment_flight_status_result_rv_notifications = 2131363693;
        public static int fragment_flight_status_result_tv_no_results_subtitle = 2131363694;
        public static int fragment_flight_status_result_tv_no_results_title = 2131363695;
        public static int fragment_flight_status_slr = 2131363696;
        public static int fragment_flight_status_tab_layout = 2131363697;
        public static int fragment_flight_status_toolbar = 2131363698;
        public static int fragment_flight_status_tv_date_requested = 2131363699;
        public static int fragment_flight_status_tv_elapsed_time = 2131363700;
        public static int fragment_flight_status_tv_update = 2131363701;
        public static int fragment_flight_status_vp_container = 2131363702;
        public static int header_flight_status_iv_cover = 2131364256;
        public static int header_flight_status_result_image_view_share = 2131364257;
        public static int header_flight_status_result_toolbar = 2131364258;
        public static int header_flight_status_result_tv_back_arrow_text = 2131364259;
        public static int header_flight_status_subscription_tv_date = 2131364260;
        public static int header_flight_status_text_view_title = 2131364261;
        public static int include_header = 2131364316;
        public static int item_flight_status_iv_arrow_next = 2131364641;
        public static int item_flight_status_result_iv_flight_cancelled = 2131364642;
        public static int item_flight_status_result_ll_container_indicator = 2131364643;
        public static int item_flight_status_result_ll_status_trip = 2131364644;
        public static int item_flight_status_result_mcv_status_trip = 2131364645;
        public static int item_flight_status_result_tv_arrival_hour = 2131364646;
        public static int item_flight_status_result_tv_arrival_time_delay = 2131364647;
        public static int item_flight_status_result_tv_departure_time_delay = 2131364648;
        public static int item_flight_status_result_tv_destination = 2131364649;
        public static int item_flight_status_result_tv_origin = 2131364650;
        public static int item_flight_status_result_tv_origin_hours = 2131364651;
        public static int item_flight_status_result_tv_scales = 2131364652;
        public static int item_flight_status_result_tv_status_trip = 2131364653;
        public static int item_flight_status_result_tv_trip = 2131364654;
        public static int item_flight_status_result_tv_trip_folio = 2131364655;
        public static int item_flight_status_result_vs_content_plane = 2131364656;
        public static int item_flight_status_search_iv_arrow_next = 2131364657;
        public static int item_flight_status_search_iv_cover = 2131364658;
        public static int item_flight_status_search_iv_flight_cancelled = 2131364659;
        public static int item_flight_status_search_ll_flight_status = 2131364660;
        public static int item_flight_status_search_mcv_status_trip = 2131364661;
        public static int item_flight_status_search_tv_arrival_delay_time = 2131364662;
        public static int item_flight_status_search_tv_arrival_time = 2131364663;
        public static int item_flight_status_search_tv_departure_delay_time = 2131364664;
        public static int item_flight_status_search_tv_departure_time = 2131364665;
        public static int item_flight_status_search_tv_destination = 2131364666;
        public static int item_flight_status_search_tv_flight_number = 2131364667;
        public static int item_flight_status_search_tv_origin = 2131364668;
        public static int item_flight_status_search_tv_scales = 2131364669;
        public static int item_flight_status_search_tv_time = 2131364670;
        public static int item_flight_status_search_tv_trip = 2131364671;
        public static int item_flight_status_search_vs_content_plane = 2131364672;
        public static int journey_fragment_btn_search = 2131365118;
        public static int journey_fragment_et_destination = 2131365119;
        public static int journey_fragment_et_origin = 2131365120;
        public static int journey_fragment_fab_change_stations = 2131365121;
        public static int journey_fragment_til_date = 2131365122;
        public static int journey_fragment_til_destination = 2131365123;
        public static int journey_fragment_til_origin = 2131365124;
        public static int navigation_graph_flight_status = 2131365317;
        public static int stationSelectorFragment = 2131366150;
        public static int swipe_refresh = 2131366161;
        public static int unfollow = 2131366386;
        public static int view2 = 2131366433;
        public static int where_is_my_plane_card_include_flight_progress = 2131366468;
        public static int where_is_my_plane_card_iv_arrow = 2131366469;
        public static int where_is_my_plane_card_ll_container = 2131366470;
        public static int where_is_my_plane_card_ll_destination = 2131366471;
        public static int where_is_my_plane_card_ll_more_details = 2131366472;
        public static int where_is_my_plane_card_ll_origin = 2131366473;
        public static int where_is_my_plane_card_mcv_flight_status = 2131366474;
        public static int where_is_my_plane_card_mcv_where_is_my_plane = 2131366475;
        public static int where_is_my_plane_card_sfl_loader = 2131366476;
        public static int where_is_my_plane_card_tv_arrival_time = 2131366477;
        public static int where_is_my_plane_card_tv_departure_time = 2131366478;
        public static int where_is_my_plane_card_tv_flight_status = 2131366479;

        private id() {
        }
    }

    public static final class navigation {
        public static int navigation_graph_flight_status = 2131820555;

        private navigation() {
        }
    }

    public static final class menu {
        public static int follow_options = 2131689476;

        private menu() {
        }
    }
}
