package com.pellavan.app.booking;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_operated_by_partner = 0x7f080310;

        private drawable() {}

    }

    public static final class id {
        public static int action_bookingFragment_to_addPassengerFragment = 0x7f0a008d;

        public static int action_bookingFragment_to_cubaModalFragment = 0x7f0a008e;

        public static int action_bookingFragment_to_outboundFlightFragment = 0x7f0a008f;

        public static int action_bookingFragment_to_returnFlightFragment = 0x7f0a0090;

        public static int action_bookingFragment_to_selectDateFragment = 0x7f0a0091;

        public static int action_bookingFragment_to_selectDateRoundTripFragment = 0x7f0a0092;

        public static int addPassengerFragment = 0x7f0a014d;

        public static int add_baggage_fragment_rv = 0x7f0a0154;

        public static int add_passenger_fragment_acb_continue = 0x7f0a01af;

        public static int add_passenger_fragment_iv_image = 0x7f0a01b0;

        public static int add_passenger_fragment_iv_minus_adult = 0x7f0a01b1;

        public static int add_passenger_fragment_iv_minus_baby = 0x7f0a01b2;

        public static int add_passenger_fragment_iv_minus_child = 0x7f0a01b3;

        public static int add_passenger_fragment_iv_more_adult = 0x7f0a01b4;

        public static int add_passenger_fragment_iv_more_baby = 0x7f0a01b5;

        public static int add_passenger_fragment_iv_more_child = 0x7f0a01b6;

        public static int add_passenger_fragment_ll_btn = 0x7f0a01b7;

        public static int add_passenger_fragment_ll_container = 0x7f0a01b8;

        public static int add_passenger_fragment_toolbar = 0x7f0a01b9;

        public static int add_passenger_fragment_tv_adult = 0x7f0a01ba;

        public static int add_passenger_fragment_tv_adult_number = 0x7f0a01bb;

        public static int add_passenger_fragment_tv_baby = 0x7f0a01bc;

        public static int add_passenger_fragment_tv_baby_number = 0x7f0a01bd;

        public static int add_passenger_fragment_tv_child = 0x7f0a01be;

        public static int add_passenger_fragment_tv_child_number = 0x7f0a01bf;

        public static int add_passenger_fragment_tv_desc_adult = 0x7f0a01c0;

        public static int add_passenger_fragment_tv_desc_baby = 0x7f0a01c1;

        public static int add_passenger_fragment_tv_desc_child = 0x7f0a01c2;

        public static int add_passenger_fragment_tv_title = 0x7f0a01c3;

        public static int add_passenger_fragment_tv_trip_question = 0x7f0a01c4;

        public static int add_passenger_fragment_view = 0x7f0a01c5;

        public static int add_passenger_tv_more_than_nine_passengers = 0x7f0a01fc;

        public static int background_collapsing_bar_apl = 0x7f0a024d;

        public static int background_collapsing_bar_ctl = 0x7f0a024e;

        public static int background_collapsing_bar_iv_background = 0x7f0a024f;

        public static int background_collapsing_bar_t = 0x7f0a0250;

        public static int background_collapsing_bar_tl = 0x7f0a0251;

        public static int background_collapsing_bar_tv_title = 0x7f0a0252;

        public static int booker_maintenance_iv_plug = 0x7f0a029d;

        public static int booker_maintenance_mb_web_navigate = 0x7f0a029e;

        public static int booker_maintenance_tv_subtitle = 0x7f0a029f;

        public static int booker_maintenance_tv_title = 0x7f0a02a0;

        public static int bookingFragment = 0x7f0a02a1;

        public static int cardView2 = 0x7f0a02e7;

        public static int cardView3 = 0x7f0a02e8;

        public static int cubaModalFragment = 0x7f0a0467;

        public static int fragment_booking_i_appbar = 0x7f0a0655;

        public static int fragment_booking_i_maintenance = 0x7f0a0656;

        public static int fragment_booking_vp_container = 0x7f0a0667;

        public static int fragment_cuba_modal_iv_close = 0x7f0a06d4;

        public static int fragment_cuba_modal_ll_top = 0x7f0a06d5;

        public static int fragment_cuba_modal_mb_continue = 0x7f0a06d6;

        public static int fragment_cuba_modal_rv_options = 0x7f0a06d7;

        public static int fragment_cuba_modal_tv_cancel = 0x7f0a06d8;

        public static int fragment_select_date_calendar = 0x7f0a0865;

        public static int fragment_select_date_continueButton = 0x7f0a0866;

        public static int fragment_select_date_departure = 0x7f0a0867;

        public static int fragment_select_date_iv_image = 0x7f0a0868;

        public static int fragment_select_date_minusSigma = 0x7f0a0869;

        public static int fragment_select_date_normal = 0x7f0a086a;

        public static int fragment_select_date_outbound = 0x7f0a086b;

        public static int fragment_select_date_plusSigma = 0x7f0a086c;

        public static int fragment_select_date_round_trip_calendar = 0x7f0a086d;

        public static int fragment_select_date_round_trip_continueButton = 0x7f0a086e;

        public static int fragment_select_date_round_trip_cv = 0x7f0a086f;

        public static int fragment_select_date_round_trip_cv_divider = 0x7f0a0870;

        public static int fragment_select_date_round_trip_cv_view2 = 0x7f0a0871;

        public static int fragment_select_date_round_trip_endDate = 0x7f0a0872;

        public static int fragment_select_date_round_trip_headerTv = 0x7f0a0873;

        public static int fragment_select_date_round_trip_i_week = 0x7f0a0874;

        public static int fragment_select_date_round_trip_iv_image = 0x7f0a0875;

        public static int fragment_select_date_round_trip_minusSigma = 0x7f0a0876;

        public static int fragment_select_date_round_trip_normal = 0x7f0a0877;

        public static int fragment_select_date_round_trip_outbound = 0x7f0a0878;

        public static int fragment_select_date_round_trip_plusSigma = 0x7f0a0879;

        public static int fragment_select_date_round_trip_return = 0x7f0a087a;

        public static int fragment_select_date_round_trip_startDate = 0x7f0a087b;

        public static int fragment_select_date_round_trip_toolbar = 0x7f0a087c;

        public static int fragment_select_date_round_trip_tv_has_connection = 0x7f0a087d;

        public static int fragment_select_date_toolbar = 0x7f0a087e;

        public static int fragment_select_date_tv_has_connection = 0x7f0a087f;

        public static int header_days_of_week_tv_d = 0x7f0a0999;

        public static int header_days_of_week_tv_j = 0x7f0a099a;

        public static int header_days_of_week_tv_l = 0x7f0a099b;

        public static int header_days_of_week_tv_ma = 0x7f0a099c;

        public static int header_days_of_week_tv_mi = 0x7f0a099d;

        public static int header_days_of_week_tv_s = 0x7f0a099e;

        public static int header_days_of_week_tv_v = 0x7f0a099f;

        public static int item_airport_include = 0x7f0a09fc;

        public static int item_airport_iv_operated_by_partner = 0x7f0a09fd;

        public static int item_airport_ll_flight_type = 0x7f0a09fe;

        public static int item_airport_mcv_flight_type = 0x7f0a09ff;

        public static int item_airport_tv_airport = 0x7f0a0a00;

        public static int item_airport_tv_code = 0x7f0a0a01;

        public static int item_airport_tv_country = 0x7f0a0a02;

        public static int item_airport_tv_flight_type = 0x7f0a0a03;

        public static int item_calendar_day_background = 0x7f0a0a90;

        public static int item_calendar_day_end_indicator = 0x7f0a0a91;

        public static int item_calendar_day_indicator = 0x7f0a0a92;

        public static int item_calendar_day_point = 0x7f0a0a93;

        public static int item_calendar_day_start_indicator = 0x7f0a0a94;

        public static int item_calendar_day_textView = 0x7f0a0a95;

        public static int item_calendar_header_title = 0x7f0a0a9b;

        public static int item_cuba_modal_rb = 0x7f0a0ac6;

        public static int item_fare_detail_chipColor = 0x7f0a0ae0;

        public static int item_flight_segmentDescription = 0x7f0a0b20;

        public static int item_itinerary_detail_vertical_bar = 0x7f0a0b65;

        public static int item_select_flight_form_fab_exchange_stations = 0x7f0a0c9b;

        public static int item_select_flight_form_tiet_dates = 0x7f0a0c9c;

        public static int item_select_flight_form_tiet_destination = 0x7f0a0c9d;

        public static int item_select_flight_form_tiet_origin = 0x7f0a0c9e;

        public static int item_select_flight_form_til_dates = 0x7f0a0c9f;

        public static int item_select_flight_form_til_destination = 0x7f0a0ca0;

        public static int item_select_flight_form_til_origin = 0x7f0a0ca1;

        public static int item_select_flight_form_tv_fligt_number = 0x7f0a0ca2;

        public static int multi_destination_fragment_btn_outline_add_promo_code = 0x7f0a0da4;

        public static int multi_destination_fragment_btn_search = 0x7f0a0da5;

        public static int multi_destination_fragment_cl_doters_switch = 0x7f0a0da6;

        public static int multi_destination_fragment_doters_switch = 0x7f0a0da7;

        public static int multi_destination_fragment_et_passengers = 0x7f0a0da8;

        public static int multi_destination_fragment_et_promo_code = 0x7f0a0da9;

        public static int multi_destination_fragment_rv_flight_select = 0x7f0a0daa;

        public static int multi_destination_fragment_til_passengers = 0x7f0a0dab;

        public static int multi_destination_fragment_til_promo_code = 0x7f0a0dac;

        public static int multi_destination_fragment_tv_doters_label_switch = 0x7f0a0dad;

        public static int multi_destination_fragment_tv_passenger = 0x7f0a0dae;

        public static int navigation_graph_booking = 0x7f0a0dbf;

        public static int one_way_fragment_btn_outline_add_promo_code = 0x7f0a0df7;

        public static int one_way_fragment_btn_search = 0x7f0a0df8;

        public static int one_way_fragment_cl_doters_switch = 0x7f0a0df9;

        public static int one_way_fragment_doters_switch = 0x7f0a0dfa;

        public static int one_way_fragment_et_dates = 0x7f0a0dfb;

        public static int one_way_fragment_et_destination = 0x7f0a0dfc;

        public static int one_way_fragment_et_origin = 0x7f0a0dfd;

        public static int one_way_fragment_et_passengers = 0x7f0a0dfe;

        public static int one_way_fragment_et_promo_code = 0x7f0a0dff;

        public static int one_way_fragment_fab_change_stations = 0x7f0a0e00;

        public static int one_way_fragment_promo_code = 0x7f0a0e01;

        public static int one_way_fragment_til_dates = 0x7f0a0e02;

        public static int one_way_fragment_til_destination = 0x7f0a0e03;

        public static int one_way_fragment_til_origin = 0x7f0a0e04;

        public static int one_way_fragment_til_passengers = 0x7f0a0e05;

        public static int one_way_fragment_til_promo_code = 0x7f0a0e06;

        public static int one_way_fragment_tv_doters_label_switch = 0x7f0a0e07;

        public static int one_way_origin_destination_container = 0x7f0a0e08;

        public static int outboundFlightFragment = 0x7f0a0e2b;

        public static int outbound_flight_fragment_actv_operated_by_partner = 0x7f0a0e2c;

        public static int outbound_flight_fragment_cl_background = 0x7f0a0e2d;

        public static int outbound_flight_fragment_fl_toolbar = 0x7f0a0e2e;

        public static int outbound_flight_fragment_iv = 0x7f0a0e2f;

        public static int outbound_flight_fragment_ll = 0x7f0a0e30;

        public static int outbound_flight_fragment_ll_nearby_airports = 0x7f0a0e31;

        public static int outbound_flight_fragment_progress_include = 0x7f0a0e32;

        public static int outbound_flight_fragment_rv_all_airports = 0x7f0a0e33;

        public static int outbound_flight_fragment_rv_nearby_airports = 0x7f0a0e34;

        public static int outbound_flight_fragment_sv = 0x7f0a0e35;

        public static int outbound_flight_fragment_toolbar = 0x7f0a0e36;

        public static int outbound_flight_fragment_tv_all_airports = 0x7f0a0e37;

        public static int outbound_flight_fragment_tv_nearby_airports = 0x7f0a0e38;

        public static int outbound_flight_fragment_tv_title = 0x7f0a0e39;

        public static int outbound_flight_fragment_view = 0x7f0a0e3a;

        public static int returnFlightFragment = 0x7f0a100b;

        public static int return_flight_fragment_actv_operated_by_partner = 0x7f0a100c;

        public static int return_flight_fragment_cl_background = 0x7f0a100d;

        public static int return_flight_fragment_fl_toolbar = 0x7f0a100e;

        public static int return_flight_fragment_iv = 0x7f0a100f;

        public static int return_flight_fragment_ll = 0x7f0a1010;

        public static int return_flight_fragment_ll_popular_destinations = 0x7f0a1011;

        public static int return_flight_fragment_progress_include = 0x7f0a1012;

        public static int return_flight_fragment_rv_destinations = 0x7f0a1013;

        public static int return_flight_fragment_rv_popular_destinations = 0x7f0a1014;

        public static int return_flight_fragment_sv = 0x7f0a1015;

        public static int return_flight_fragment_toolbar = 0x7f0a1016;

        public static int return_flight_fragment_tv_destinations = 0x7f0a1017;

        public static int return_flight_fragment_tv_popular_destinations = 0x7f0a1018;

        public static int return_flight_fragment_tv_title = 0x7f0a1019;

        public static int return_flight_fragment_view = 0x7f0a101a;

        public static int round_trip_fragment_btn_outline_add_promo_code = 0x7f0a1026;

        public static int round_trip_fragment_btn_search = 0x7f0a1027;

        public static int round_trip_fragment_cl_doters_switch = 0x7f0a1028;

        public static int round_trip_fragment_doters_switch = 0x7f0a1029;

        public static int round_trip_fragment_et_dates = 0x7f0a102a;

        public static int round_trip_fragment_et_destination = 0x7f0a102b;

        public static int round_trip_fragment_et_origin = 0x7f0a102c;

        public static int round_trip_fragment_et_passengers = 0x7f0a102d;

        public static int round_trip_fragment_et_promo_code = 0x7f0a102e;

        public static int round_trip_fragment_fab_change_stations = 0x7f0a102f;

        public static int round_trip_fragment_origin_destination_container = 0x7f0a1030;

        public static int round_trip_fragment_til_dates = 0x7f0a1031;

        public static int round_trip_fragment_til_destination = 0x7f0a1032;

        public static int round_trip_fragment_til_origin = 0x7f0a1033;

        public static int round_trip_fragment_til_passengers = 0x7f0a1034;

        public static int round_trip_fragment_til_promo_code = 0x7f0a1035;

        public static int round_trip_fragment_tv_doters_label_switch = 0x7f0a1036;

        public static int selectDateFragment = 0x7f0a10c7;

        public static int selectDateRoundTripFragment = 0x7f0a10c8;

        public static int select_date_fragment_ll_loader = 0x7f0a10c9;

        public static int select_date_fragment_ll_prices = 0x7f0a10ca;

        public static int select_date_fragment_tv_loader_description = 0x7f0a10cb;

        public static int select_date_round_trip_fragment_ll_loader = 0x7f0a10cc;

        public static int select_date_round_trip_fragment_ll_prices = 0x7f0a10cd;

        public static int select_date_round_trip_fragment_tv_loader_description = 0x7f0a10ce;

        public static int view = 0x7f0a1217;

        private id() {}

    }

    public static final class layout {
        public static int add_passenger_fragment = 0x7f0d0038;

        public static int background_collapsing_bar = 0x7f0d004b;

        public static int booker_maintenance = 0x7f0d0051;

        public static int fragment_booking = 0x7f0d00f8;

        public static int fragment_cuba_modal = 0x7f0d0106;

        public static int fragment_select_date = 0x7f0d0137;

        public static int fragment_select_date_round_trip = 0x7f0d0138;

        public static int header_days_of_week = 0x7f0d015d;

        public static int item_airport = 0x7f0d0169;

        public static int item_calendar_day = 0x7f0d017a;

        public static int item_calendar_header = 0x7f0d017c;

        public static int item_cuba_modal = 0x7f0d0187;

        public static int item_select_flight_form = 0x7f0d01db;

        public static int multi_destination_fragment = 0x7f0d0237;

        public static int one_way_fragment = 0x7f0d024c;

        public static int outbound_flight_fragment = 0x7f0d0250;

        public static int return_flight_fragment = 0x7f0d0275;

        public static int round_trip_fragment = 0x7f0d0276;

        private layout() {}

    }

    public static final class navigation {
        public static int navigation_graph_booking = 0x7f110005;

        private navigation() {}

    }

    public static final class raw {
        public static int calendar_loader = 0x7f130001;

        private raw() {}

    }
}
