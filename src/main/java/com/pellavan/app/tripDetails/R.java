package com.pellavan.app.tripDetails;

/**
 * Convenience class that offers access to the resources of a compiled Android application.
 */
public final class R {

    private R() {
    }

    public final static class drawable {

        private drawable() {
        }

        public static int ic_change_flight = 2131231376;

        public static int ic_ellipse = 2131231437;

        public static int ic_oval_gray = 2131231507;

        public static int ic_take_off = 2131231593;

        public static int ic_without_extras = 2131231638;

        public static int luggage_recycler_divider = 2131231642;
    }


    public final static class id {

        private id() {
        }

        public static int action_global_navigation_graph_select_bundles = 2131362013;

        public static int action_global_to_tripDetailsFragment = 2131362014;

        public static int action_global_tripDetailsExpiredSessionFragment = 2131362015;

        public static int action_tripDetailsFragment_to_customBottomSheetFragment = 2131362077;

        public static int action_tripDetailsFragment_to_detailsResultFragment = 2131362078;

        public static int action_tripDetailsFragment_to_extrasFragment = 2131362079;

        public static int action_tripDetailsFragment_to_luggageDetailsFragment = 2131362080;

        public static int action_tripDetailsFragment_to_navigation_graph_select_bundles = 2131362081;

        public static int action_tripDetailsFragment_to_passengersDetailsFragment = 2131362082;

        public static int action_tripDetailsFragment_to_paymentReferenceFragment = 2131362083;

        public static int action_tripDetailsFragment_to_paymentSummaryFragment = 2131362084;

        public static int action_tripDetailsFragment_to_seatDetailsFragment = 2131362085;

        public static int alert_canceled = 2131362331;

        public static int alert_delay_irop_cta_iv_icon = 2131362333;

        public static int alert_delay_irop_cta_tv_body = 2131362334;

        public static int alert_delay_irop_cta_tv_see_options = 2131362335;

        public static int activity_trip_details_root_view = 2131362119;

        public static int ayment_summary_fragment_v_return_flight_top_separator = 2131362379;

        public static int constraintLayout2 = 2131362859;

        public static int content_trip_details = 2131362885;

        public static int customBottomSheetFragment = 2131362923;

        public static int detailsResultFragment = 2131362958;

        public static int extras_fragment_btn_add = 2131363157;

        public static int extras_fragment_cl_empty_view = 2131363158;

        public static int extras_fragment_iv_without = 2131363159;

        public static int extras_fragment_ll_btn = 2131363160;

        public static int extras_fragment_progress_include = 2131363161;

        public static int extras_fragment_rv = 2131363162;

        public static int extras_fragment_toolbar = 2131363163;

        public static int extras_fragment_tv_personalize = 2131363164;

        public static int extras_fragment_tv_without_extra = 2131363165;

        public static int extrasFragment = 2131363156;

        public static int fragment_trip_details_app_bar = 2131364013;

        public static int fragment_trip_details_btn_complete_payment = 2131364014;

        public static int fragment_trip_details_cl_check_baggage = 2131364015;

        public static int fragment_trip_details_collapsing_toolbar = 2131364016;

        public static int fragment_trip_details_expired_session_mb_continue = 2131364017;

        public static int fragment_trip_details_expired_session_tv_body = 2131364018;

        public static int fragment_trip_details_expired_session_tv_cancel = 2131364019;

        public static int fragment_trip_details_expired_session_tv_title = 2131364020;

        public static int fragment_trip_details_i_body = 2131364021;

        public static int fragment_trip_details_ll_btn = 2131364022;

        public static int fragment_trip_details_main_toolbar = 2131364023;

        public static int fragment_trip_details_srl = 2131364024;

        public static int fragment_trip_details_tv_folio_center = 2131364025;

        public static int header_trip_details_cl_partner_data = 2131364266;

        public static int header_trip_details_group_trip_details = 2131364267;

        public static int header_trip_details_guideline = 2131364268;

        public static int header_trip_details_iv_background = 2131364269;

        public static int header_trip_details_iv_ic_person = 2131364270;

        public static int header_trip_details_ll_pnr_date_and_passengers = 2131364271;

        public static int header_trip_details_tv_city_name = 2131364272;

        public static int header_trip_details_tv_date = 2131364273;

        public static int header_trip_details_tv_flight_id = 2131364274;

        public static int header_trip_details_tv_flight_status = 2131364275;

        public static int header_trip_details_tv_number_passengers = 2131364276;

        public static int header_trip_details_tv_partner_folio = 2131364277;

        public static int header_trip_details_tv_partner_pnr = 2131364278;

        public static int imageView7 = 2131364305;

        public static int item_aditional_option_cv_icon = 2131364345;

        public static int item_aditional_option_iv_link = 2131364346;

        public static int item_aditional_option_tv_title = 2131364347;

        public static int item_back = 2131364359;

        public static int item_back_to_home = 2131364360;

        public static int item_baggage_tv_item = 2131364396;

        public static int item_baggage_type_rv = 2131364397;

        public static int item_baggage_type_tv = 2131364398;

        public static int item_baggage_type_tv_item = 2131364399;

        public static int item_extra_btn = 2131364567;

        public static int item_extra_iv_arrow = 2131364568;

        public static int item_extra_iv_icon = 2131364569;

        public static int item_extra_tv_trip = 2131364570;

        public static int item_extra_tv_type = 2131364571;

        public static int item_luggage_details_i_route = 2131364736;

        public static int item_luggage_details_rv = 2131364737;

        public static int item_luggage_person_detail_tv_name = 2131364741;

        public static int item_luggage_person_details_ll_carry_dummy = 2131364742;

        public static int item_luggage_person_details_rv_carry_on_Baggage = 2131364743;

        public static int item_luggage_person_details_rv_checked_baggage = 2131364744;

        public static int item_luggage_person_details_rv_special_baggage = 2131364745;

        public static int item_luggage_person_details_tv_carry_dummy = 2131364746;

        public static int item_luggage_person_details_tv_item_dummy = 2131364747;

        public static int item_passenger_details_iv_person_disability = 2131364789;

        public static int item_passenger_details_iv_smile_fly = 2131364790;

        public static int item_passenger_details_iv_viva_fan = 2131364791;

        public static int item_passenger_details_tv_birthdate = 2131364792;

        public static int item_passenger_details_tv_gender = 2131364793;

        public static int item_passenger_details_tv_label_birthdate = 2131364794;

        public static int item_passenger_details_tv_label_gender = 2131364795;

        public static int item_passenger_details_tv_label_nationality = 2131364796;

        public static int item_passenger_details_tv_label_passport_number = 2131364797;

        public static int item_passenger_details_tv_label_special_services = 2131364798;

        public static int item_passenger_details_tv_name = 2131364799;

        public static int item_passenger_details_tv_nationality = 2131364800;

        public static int item_passenger_details_tv_passport_number = 2131364801;

        public static int item_passenger_details_tv_special_services = 2131364802;

        public static int item_payment_summary_detail_amount = 2131364916;

        public static int item_payment_summary_detail_description = 2131364917;

        public static int item_reserved_seats_rv = 2131364970;

        public static int item_reserved_seats_tv_label_type = 2131364971;

        public static int item_seat_number_cv_seat = 2131364983;

        public static int item_seat_number_tv_number = 2131364984;

        public static int item_seat_passenger_details_cv_no_seat = 2131364985;

        public static int item_seat_passenger_details_ll_seat_number = 2131364986;

        public static int item_seat_passenger_details_ll_seat_type = 2131364987;

        public static int item_seat_passenger_details_rv_seat_number = 2131364988;

        public static int item_seat_passenger_details_rv_seat_type = 2131364989;

        public static int item_seat_passenger_details_tv_name = 2131364990;

        public static int item_seat_passenger_details_tv_no_seat = 2131364991;

        public static int item_seat_type_tv_brand = 2131365003;

        public static int item_seat_type_tv_seat_type = 2131365004;

        public static int item_segment_details_i_route = 2131365006;

        public static int item_segment_details_rv = 2131365007;

        public static int item_shortcut_extra_iv_header = 2131365028;

        public static int item_shortcut_extra_iv_header_background = 2131365029;

        public static int item_shortcut_extra_tv_content = 2131365032;

        public static int item_shortcut_extra_tv_more_about = 2131365034;

        public static int item_shortcut_extra_tv_return_to_home = 2131365036;

        public static int item_shortcut_extra_tv_service_name = 2131365037;

        public static int lt_extras = 2131365161;

        public static int luggageDetailsFragment = 2131365163;

        public static int luggage_details_fragment_btn_add_luggage = 2131365164;

        public static int luggage_details_fragment_ll_btn = 2131365165;

        public static int luggage_details_fragment_progress_include = 2131365166;

        public static int luggage_details_fragment_rv = 2131365167;

        public static int luggage_details_fragment_toolbar = 2131365168;

        public static int luggage_details_fragment_tv_politic = 2131365169;

        public static int passengers_details_fragment_btn_update_data = 2131365528;

        public static int passengers_details_fragment_progress_include = 2131365529;

        public static int passengers_details_fragment_rv = 2131365530;

        public static int passengers_details_fragment_toolbar = 2131365531;

        public static int passengersDetailsFragment = 2131365518;

        public static int paymentReferenceFragment = 2131365544;

        public static int paymentSummaryFragment = 2131365545;

        public static int payment_summary_fragment_btn_pay_now = 2131365664;

        public static int payment_summary_fragment_cl_header_other_service_container = 2131365665;

        public static int payment_summary_fragment_cl_header_return_flight_container = 2131365666;

        public static int payment_summary_fragment_cl_other_service_expandable = 2131365667;

        public static int payment_summary_fragment_cl_outward_flight_expandable = 2131365668;

        public static int payment_summary_fragment_cl_outward_flight_header_container = 2131365669;

        public static int payment_summary_fragment_cl_return_flight_expandable = 2131365670;

        public static int payment_summary_fragment_cl_section1 = 2131365671;

        public static int payment_summary_fragment_cl_summary_container = 2131365672;

        public static int payment_summary_fragment_cv_other_service_container = 2131365673;

        public static int payment_summary_fragment_cv_outward_flight_container = 2131365674;

        public static int payment_summary_fragment_cv_return_flight_container = 2131365675;

        public static int payment_summary_fragment_cv_viva_card = 2131365676;

        public static int payment_summary_fragment_iv_other_service_arrow = 2131365677;

        public static int payment_summary_fragment_iv_other_service_icon = 2131365678;

        public static int payment_summary_fragment_iv_outward_flight_arrow = 2131365679;

        public static int payment_summary_fragment_iv_outward_flight_icon = 2131365680;

        public static int payment_summary_fragment_iv_return_flight_arrow = 2131365681;

        public static int payment_summary_fragment_iv_return_flight_icon = 2131365682;

        public static int payment_summary_fragment_iv_viva_card_icon = 2131365683;

        public static int payment_summary_fragment_ll_button_container = 2131365684;

        public static int payment_summary_fragment_rv_other_service = 2131365685;

        public static int payment_summary_fragment_rv_outward_flight = 2131365686;

        public static int payment_summary_fragment_rv_payment_method = 2131365687;

        public static int payment_summary_fragment_rv_return_flight = 2131365688;

        public static int payment_summary_fragment_toolbar = 2131365689;

        public static int payment_summary_fragment_tv_discount_text = 2131365690;

        public static int payment_summary_fragment_tv_discount_value = 2131365691;

        public static int payment_summary_fragment_tv_other_service_title = 2131365692;

        public static int payment_summary_fragment_tv_other_service_total = 2131365693;

        public static int payment_summary_fragment_tv_other_service_total_value = 2131365694;

        public static int payment_summary_fragment_tv_outward_flight_details = 2131365695;

        public static int payment_summary_fragment_tv_outward_flight_title = 2131365696;

        public static int payment_summary_fragment_tv_outward_flight_total = 2131365697;

        public static int payment_summary_fragment_tv_outward_flight_total_value = 2131365698;

        public static int payment_summary_fragment_tv_payment_made = 2131365699;

        public static int payment_summary_fragment_tv_return_flight_details = 2131365700;

        public static int payment_summary_fragment_tv_return_flight_title = 2131365701;

        public static int payment_summary_fragment_tv_return_flight_total = 2131365702;

        public static int payment_summary_fragment_tv_return_flight_total_value = 2131365703;

        public static int payment_summary_fragment_tv_taxes_text = 2131365704;

        public static int payment_summary_fragment_tv_taxes_value = 2131365705;

        public static int payment_summary_fragment_tv_title_breakdown = 2131365706;

        public static int payment_summary_fragment_tv_total_currency = 2131365707;

        public static int payment_summary_fragment_tv_total_done_text = 2131365708;

        public static int payment_summary_fragment_tv_total_done_value = 2131365709;

        public static int payment_summary_fragment_tv_total_reservation_text = 2131365710;

        public static int payment_summary_fragment_tv_total_reservation_value = 2131365711;

        public static int payment_summary_fragment_tv_total_symbol = 2131365712;

        public static int payment_summary_fragment_tv_total_text = 2131365713;

        public static int payment_summary_fragment_tv_total_value = 2131365714;

        public static int payment_summary_fragment_tv_viva_card_date = 2131365715;

        public static int payment_summary_fragment_tv_viva_card_rappi_title = 2131365716;

        public static int payment_summary_fragment_tv_viva_card_status = 2131365717;

        public static int payment_summary_fragment_tv_viva_card_title = 2131365718;

        public static int payment_summary_fragment_v_other_service_bottom_separator = 2131365719;

        public static int payment_summary_fragment_v_other_service_top_separator = 2131365720;

        public static int payment_summary_fragment_v_outward_flight_bottom_separator = 2131365721;

        public static int payment_summary_fragment_v_outward_flight_top_separator = 2131365722;

        public static int payment_summary_fragment_v_return_flight_bottom_separator = 2131365723;

        public static int payment_summary_fragment_v_total_bottom_separator = 2131365724;

        public static int payment_summary_fragment_v_total_bottom_separators = 2131365725;

        public static int payment_summary_tv_viva_card_total = 2131365726;

        public static int seat_details_fragment_btn_change_seat = 2131365978;

        public static int seat_details_fragment_ll_btn = 2131365979;

        public static int seat_details_fragment_progress_include = 2131365980;

        public static int seat_details_fragment_rv = 2131365981;

        public static int seat_details_fragment_toolbar = 2131365982;

        public static int seatDetailsFragment = 2131365976;

        public static int serviceDetailFragment = 2131366099;

        public static int shimmer_trip_details = 2131366108;

        public static int trip_detail_header = 2131366263;

        public static int trip_detail_top_app_bar_share = 2131366264;

        public static int trip_details_alert_cv = 2131366265;

        public static int trip_details_alert_iv_arrow_corner = 2131366266;

        public static int trip_details_alert_iv_message = 2131366267;

        public static int trip_details_alert_tv_description = 2131366268;

        public static int trip_details_alert_tv_title_alert = 2131366269;

        public static int trip_details_body_cbx = 2131366270;

        public static int trip_details_body_i_avianca_alert = 2131366271;

        public static int trip_details_body_i_card_cash_pending_payment = 2131366272;

        public static int trip_details_body_i_carrier_card = 2131366273;

        public static int trip_details_body_i_contact_details = 2131366274;

        public static int trip_details_body_i_delete_trip = 2131366275;

        public static int trip_details_body_i_fare = 2131366276;

        public static int trip_details_body_i_flex_pass_card = 2131366277;

        public static int trip_details_body_i_pending_reservation_alert = 2131366278;

        public static int trip_details_body_ll_additional_options = 2131366279;

        public static int trip_details_body_ll_custom_travel_buttons = 2131366280;

        public static int trip_details_body_rv_additional_options = 2131366281;

        public static int trip_details_body_rv_alerts = 2131366282;

        public static int trip_details_body_rv_custom_travel_buttons = 2131366283;

        public static int trip_details_body_rv_government_approval_alert = 2131366284;

        public static int trip_details_body_rv_journeys = 2131366285;

        public static int trip_details_body_rv_trip_options = 2131366286;

        public static int trip_details_body_zero_rate_aifa_card = 2131366287;

        public static int trip_details_button_cv_icon = 2131366288;

        public static int trip_details_button_iv = 2131366289;

        public static int trip_details_button_iv_next = 2131366290;

        public static int trip_details_button_ll_type = 2131366291;

        public static int trip_details_button_tv_description = 2131366292;

        public static int trip_details_button_tv_label = 2131366293;

        public static int trip_details_button_tv_tua_status = 2131366294;

        public static int trip_details_contact_data_cv_contact_info = 2131366295;

        public static int trip_details_contact_data_tv_contact_email = 2131366296;

        public static int trip_details_contact_data_tv_contact_phone = 2131366297;

        public static int trip_details_contact_data_tv_label_contact_info = 2131366298;

        public static int trip_details_custom_travel_iv = 2131366299;

        public static int trip_details_custom_travel_tv = 2131366300;

        public static int trip_details_delete_cv = 2131366301;

        public static int trip_details_delete_tv_label = 2131366302;

        public static int trip_details_fare_actv_caption_message = 2131366303;

        public static int trip_details_fare_actv_caption_title = 2131366304;

        public static int trip_details_fare_iv_arrow_corner = 2131366305;

        public static int trip_details_fare_iv_hand_luggage = 2131366306;

        public static int trip_details_fare_separator = 2131366307;

        public static int trip_details_fare_tv_baggage_10_kg = 2131366308;

        public static int trip_details_fare_tv_baggage_15_kg = 2131366309;

        public static int trip_details_fare_tv_baggage_25_kg = 2131366310;

        public static int trip_details_fare_tv_section_name = 2131366311;

        public static int trip_details_flex_pass_include = 2131366312;

        public static int trip_details_journey_btn = 2131366313;

        public static int trip_details_journey_btn_move_flight_up = 2131366314;

        public static int trip_details_journey_check_in_restriction = 2131366315;

        public static int trip_details_journey_cl_flight_status = 2131366316;

        public static int trip_details_journey_i_alert_cancel = 2131366317;

        public static int trip_details_journey_i_alert_delay = 2131366318;

        public static int trip_details_journey_ib_show_itinerary = 2131366319;

        public static int trip_details_journey_include_airport = 2131366320;

        public static int trip_details_journey_include_indicator = 2131366321;

        public static int trip_details_journey_jd_details = 2131366322;

        public static int trip_details_journey_ll_flight_status_animation = 2131366323;

        public static int trip_details_journey_ll_route = 2131366324;

        public static int trip_details_journey_obp_operated_by = 2131366325;

        public static int trip_details_journey_sfl_flight_status_pill_loader = 2131366326;

        public static int trip_details_journey_tv_arrival_city_short = 2131366327;

        public static int trip_details_journey_tv_arrival_hour = 2131366328;

        public static int trip_details_journey_tv_arrival_time_delay = 2131366329;

        public static int trip_details_journey_tv_date = 2131366330;

        public static int trip_details_journey_tv_departure_hour = 2131366331;

        public static int trip_details_journey_tv_departure_time_delay = 2131366332;

        public static int trip_details_journey_tv_destination = 2131366333;

        public static int trip_details_journey_tv_flight_status = 2131366334;

        public static int trip_details_journey_tv_flights_numbers = 2131366335;

        public static int trip_details_journey_tv_origin_city_short = 2131366336;

        public static int trip_details_journey_tv_segment_description = 2131366337;

        public static int trip_details_nav = 2131366338;

        public static int trip_details_nav_host = 2131366339;

        public static int trip_details_pending_reservation_iv = 2131366340;

        public static int trip_details_pending_reservation_tv_description = 2131366341;

        public static int trip_details_pending_reservation_tv_title = 2131366342;

        public static int trip_details_shimmer = 2131366343;

        public static int tripDetailsExpiredSessionFragment = 2131366260;

        public static int tripDetailsFragment = 2131366261;

        public static int view = 2131366423;

        public static int view2 = 2131366433;

        public static int view3 = 2131366434;

        public static int view4 = 2131366435;

        public static int view5 = 2131366436;

        public static int view6 = 2131366437;
    }


    public final static class layout {

        private layout() {
        }

        public static int activity_trip_details = 2131558446;

        public static int alert_delay_irop_cta = 2131558467;

        public static int extras_fragment = 2131558605;

        public static int fragment_service_detail = 2131558713;

        public static int fragment_trip_details = 2131558719;

        public static int fragment_trip_details_expired_session = 2131558720;

        public static int header_trip_details = 2131558753;

        public static int item_baggage = 2131558764;

        public static int item_baggage_type = 2131558770;

        public static int item_extra = 2131558802;

        public static int item_luggage_details = 2131558822;

        public static int item_passenger_details = 2131558835;

        public static int item_passenger_luggage_detail = 2131558837;

        public static int item_payment_summary_detail = 2131558850;

        public static int item_payment_summary_payment_card = 2131558851;

        public static int item_reserved_seats = 2131558861;

        public static int item_seat_number = 2131558868;

        public static int item_seat_passenger_details = 2131558869;

        public static int item_seat_type = 2131558871;

        public static int item_segment_details = 2131558873;

        public static int luggage_details_fragment = 2131558907;

        public static int passengers_details_fragment = 2131559005;

        public static int payment_summary_fragment = 2131559010;

        public static int seat_details_fragment = 2131559033;

        public static int shimmer_flight_status_pill = 2131559047;

        public static int shimmer_trip_detail = 2131559049;

        public static int trip_details_additional_option = 2131559064;

        public static int trip_details_alert = 2131559065;

        public static int trip_details_body = 2131559066;

        public static int trip_details_button = 2131559067;

        public static int trip_details_contact_data = 2131559068;

        public static int trip_details_custom_title = 2131559069;

        public static int trip_details_custom_travel = 2131559070;

        public static int trip_details_delete = 2131559071;

        public static int trip_details_fare = 2131559072;

        public static int trip_details_flex_pass = 2131559073;

        public static int trip_details_journey = 2131559074;

        public static int trip_details_pending_reservation = 2131559075;
    }


    public final static class menu {

        private menu() {
        }

        public static int trip_detail_top_app_bar = 2131689477;
    }


    public final static class navigation {

        private navigation() {
        }

        public static int trip_details_nav = 2131820568;
    }


    public final static class string {

        private string() {
        }

        public static int trip_details_add_baggage_disable_action_ok = 2132017612;

        public static int trip_details_add_baggage_disable_alert = 2132017613;

        public static int trip_details_add_baggage_disable_alert_message = 2132017614;
    }

}
