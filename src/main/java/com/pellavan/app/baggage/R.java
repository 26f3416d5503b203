package com.pellavan.app.baggage;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_check_baggage = 2131231378;
        public static int ic_suitcase_checked = 2131231587;
        public static int ic_suitecase_person = 2131231592;

        private drawable() {
        }
    }

    public static final class id {
        public static int act_option_baggage = 2131361914;
        public static int action_baggagePerFeeFragment_to_addBaggageFragment = 2131361923;
        public static int action_baggagePerFeeFragment_to_purchaseCancellationFragment = 2131361924;
        public static int activity_baggage_root_view = 2131362094;
        public static int addBaggageFragment = 2131362122;
        public static int add_baggage_fragment_btn_add = 2131362128;
        public static int add_baggage_fragment_cl_switch = 2131362129;
        public static int add_baggage_fragment_ll_btn = 2131362130;
        public static int add_baggage_fragment_progress_indicator = 2131362131;
        public static int add_baggage_fragment_rv = 2131362132;
        public static int add_baggage_fragment_switch = 2131362133;
        public static int add_baggage_fragment_toolbar = 2131362134;
        public static int add_baggage_fragment_tv_label_switch = 2131362135;
        public static int baggagePerFeeFragment = 2131362387;
        public static int baggage_itinerary_mmb_toolbar = 2131362389;
        public static int baggage_itinerary_toolbar = 2131362390;
        public static int baggage_material_toolbar = 2131362391;
        public static int baggage_nav_host = 2131362392;
        public static int baggage_per_fee_fragment_footer = 2131362393;
        public static int baggage_per_fee_fragment_hsbc_cobrand = 2131362394;
        public static int baggage_per_fee_fragment_i_doters = 2131362395;
        public static int baggage_per_fee_fragment_i_operated_by_partner_alert = 2131362396;
        public static int baggage_per_fee_fragment_ll_footer = 2131362397;
        public static int baggage_per_fee_fragment_ll_header = 2131362398;
        public static int baggage_per_fee_fragment_mmb_footer = 2131362399;
        public static int baggage_per_fee_fragment_sectionsRv = 2131362400;
        public static int content_checked_baggage = 2131362866;
        public static int content_checked_baggage_hsbc_cobrand = 2131362867;
        public static int content_checked_baggage_rv = 2131362868;
        public static int content_checked_baggage_rv_options = 2131362869;
        public static int content_checked_baggage_tv_more = 2131362870;
        public static int content_hand_luggage_iv_add = 2131362871;
        public static int content_hand_luggage_iv_bag = 2131362872;
        public static int content_hand_luggage_quantityRv = 2131362873;
        public static int content_hand_luggage_tv_more_option = 2131362874;
        public static int content_item_personal = 2131362875;
        public static int content_item_personal_hsbc_cobrand = 2131362876;
        public static int content_special_luggage_cv_save_online = 2131362877;
        public static int content_special_luggage_item_add = 2131362878;
        public static int content_special_luggage_iv = 2131362879;
        public static int content_special_luggage_moreOptionsTv = 2131362880;
        public static int content_special_luggage_rv = 2131362881;
        public static int content_special_luggage_tv_description = 2131362882;
        public static int content_special_luggage_tv_save_online = 2131362883;
        public static int content_special_luggage_tv_title = 2131362884;
        public static int divider = 2131362997;
        public static int fragment_baggage_picker_cl_main_container = 2131363389;
        public static int fragment_baggage_picker_iv_close = 2131363390;
        public static int fragment_baggage_picker_rv_baggage_options = 2131363391;
        public static int fragment_baggage_picker_tv_passenger_name = 2131363392;
        public static int imageView3 = 2131364302;
        public static int include_progress_baggage_per_fee = 2131364317;
        public static int item_baggage_ll_name = 2131364362;
        public static int item_baggage_option_iv_add = 2131364363;
        public static int item_baggage_option_iv_icon = 2131364364;
        public static int item_baggage_option_mcv_offer = 2131364365;
        public static int item_baggage_option_tv_currency = 2131364366;
        public static int item_baggage_option_tv_name = 2131364367;
        public static int item_baggage_option_tv_offer = 2131364368;
        public static int item_baggage_option_tv_original_price = 2131364369;
        public static int item_baggage_option_tv_price = 2131364370;
        public static int item_baggage_option_tv_price_simbol = 2131364371;
        public static int item_baggage_option_tv_viva_fan = 2131364372;
        public static int item_baggage_option_vivaFanSection = 2131364373;
        public static int item_baggage_picker_cb_selected = 2131364374;
        public static int item_baggage_picker_cv_included_by = 2131364375;
        public static int item_baggage_picker_cv_main_container = 2131364376;
        public static int item_baggage_picker_iv_included_by_icon = 2131364377;
        public static int item_baggage_picker_ll_included = 2131364378;
        public static int item_baggage_picker_ll_price_container = 2131364379;
        public static int item_baggage_picker_tv_currency_symbol = 2131364380;
        public static int item_baggage_picker_tv_included_by_text = 2131364381;
        public static int item_baggage_picker_tv_price = 2131364382;
        public static int item_baggage_selector_actv_body = 2131364383;
        public static int item_baggage_selector_actv_body_read_only = 2131364384;
        public static int item_baggage_selector_actv_header = 2131364385;
        public static int item_baggage_selector_actv_header_read_only = 2131364386;
        public static int item_baggage_selector_iv_arrow = 2131364387;
        public static int item_baggage_selector_iv_arrow_read_only = 2131364388;
        public static int item_baggage_selector_iv_icon = 2131364389;
        public static int item_baggage_selector_iv_icon_read_only = 2131364390;
        public static int item_baggage_selector_mcv_read_only = 2131364391;
        public static int item_baggage_selector_mcv_selector = 2131364392;
        public static int item_baggage_selector_v_separator = 2131364393;
        public static int item_baggage_special_option_iv_add = 2131364394;
        public static int item_baggage_special_option_tv_name = 2131364395;
        public static int item_luggage_journey_i_operated_by_partner_alert = 2131364738;
        public static int item_luggage_journey_rv_passengers_with_baggage = 2131364739;
        public static int item_luggage_journey_tv_journey = 2131364740;
        public static int item_passenger_baggage_rv_options = 2131364784;
        public static int item_passenger_baggage_tv_name = 2131364785;
        public static int item_separator = 2131365027;
        public static int item_upgraded_baggage_addedTv = 2131365079;
        public static int item_upgraded_baggage_backgroundCv = 2131365080;
        public static int item_upgraded_baggage_freeVivaVanTv = 2131365081;
        public static int item_upgraded_baggage_iv_check = 2131365082;
        public static int item_upgraded_baggage_quantityTv = 2131365083;
        public static int item_upgraded_baggage_vivaFanSectionCv = 2131365084;
        public static int item_upgraded_baggage_weightTv = 2131365085;
        public static int navigation_graph_baggage = 2131365310;
        public static int purchaseCancellationFragment = 2131365840;
        public static int rv_passenger_baggage = 2131365950;
        public static int til_option_baggage = 2131366212;
        public static int tv_checked_luggage = 2131366369;
        public static int tv_checked_luggage_description = 2131366370;
        public static int tv_hand_luggage = 2131366372;
        public static int tv_hand_luggage_description = 2131366373;
        public static int tv_item_personal_description = 2131366374;
        public static int tv_item_personal_subtitle = 2131366375;
        public static int tv_item_personal_title = 2131366376;
        public static int tv_item_weight = 2131366377;
        public static int tv_name_passenger = 2131366378;
        public static int tv_title_checked_luggage = 2131366382;
        public static int tv_trip_type = 2131366383;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_baggage = 2131558430;
        public static int add_baggage_fragment = 2131558450;
        public static int baggage_per_fee_fragment = 2131558476;
        public static int content_checked_baggage = 2131558556;
        public static int content_hand_luggage = 2131558557;
        public static int content_item_personal = 2131558558;
        public static int content_special_luggage = 2131558559;
        public static int fragment_baggage_picker = 2131558645;
        public static int item_baggage_option = 2131558766;
        public static int item_baggage_picker = 2131558767;
        public static int item_baggage_selector = 2131558768;
        public static int item_baggage_special_option = 2131558769;
        public static int item_luggage_journey = 2131558823;
        public static int item_passenger_baggage = 2131558833;
        public static int item_upgraded_baggage = 2131558889;
        public static int view_holder_passenger_baggage = 2131559081;
        public static int view_holder_trip_baggage = 2131559082;
        public static int view_luggage_included = 2131559083;

        private layout() {
        }
    }

    public static final class navigation {
        public static int navigation_graph_baggage = 2131820548;

        private navigation() {
        }
    }

    public static final class string {
        public static int add_carry_on_bag_action_add = 2132017207;
        public static int add_carry_on_bag_empty = 2132017208;
        public static int add_carry_on_bag_selected_trip = 2132017209;
        public static int add_carry_on_bag_update = 2132017210;
        public static int baggage_per_free_title_checked_luggage = 2132017230;
        public static int baggage_per_free_title_hang_luggage = 2132017231;
        public static int baggage_trip_type = 2132017232;
        public static int checked_baggage_size = 2132017254;
        public static int checked_baggage_weight_basic_include = 2132017255;
        public static int checked_baggage_weight_include = 2132017256;
        public static int dummy_currency = 2132017373;
        public static int dummy_label_more_options = 2132017374;
        public static int error_field_obligatory = 2132017380;
        public static int hand_luggage_increase_weight_include_basic = 2132017417;
        public static int hand_luggage_increase_weight_include_light = 2132017418;
        public static int hand_luggage_price = 2132017419;
        public static int hand_luggage_size = 2132017420;
        public static int hand_luggage_symbol_price = 2132017421;
        public static int hand_luggage_viva_fan = 2132017422;
        public static int hand_luggage_viva_fan_action = 2132017423;
        public static int hand_luggage_weight_basic_include = 2132017424;
        public static int hand_luggage_weight_include = 2132017425;
        public static int hand_luggage_weight_smart_include = 2132017426;
        public static int item_for_person = 2132017441;
        public static int special_luggage_size = 2132017598;
        public static int view_holder_item_personal_include = 2132017617;

        private string() {
        }
    }
}
