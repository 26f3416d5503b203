package com.pellavan.app.bookingPayment;

public final class R {
  private R() {}

  public static final class anim {
    public static int slide_up = 0x7f010035;

    private anim() {}
  }

  public static final class id {
    public static int WebPaymentModalFragment = 0x7f0a0055;

    public static int ZIPPBanksBottomSheetFragment = 0x7f0a0056;

    public static int action_bookingPaymentFragment_to_ZIPPBanksBottomSheetFragment = 0x7f0a0093;

    public static int action_bookingPaymentFragment_to_addVoucherFragment = 0x7f0a0094;

    public static int action_bookingPaymentFragment_to_availableTradesBanksFragment = 0x7f0a0095;

    public static int action_bookingPaymentFragment_to_baggageSummaryFragment = 0x7f0a0096;

    public static int action_bookingPaymentFragment_to_carbonOffsetFragment = 0x7f0a0097;

    public static int action_bookingPaymentFragment_to_cardDeferredPaymentFragment = 0x7f0a0098;

    public static int action_bookingPaymentFragment_to_cardsAvailableFragment = 0x7f0a0099;

    public static int action_bookingPaymentFragment_to_dotersAmountSelectionFragment = 0x7f0a009a;

    public static int action_bookingPaymentFragment_to_fareSummaryFragment = 0x7f0a009b;

    public static int action_bookingPaymentFragment_to_newCardFragment = 0x7f0a009c;

    public static int action_bookingPaymentFragment_to_otherPaymentMethodsFragment = 0x7f0a009d;

    public static int action_bookingPaymentFragment_to_passengersSummaryFragment = 0x7f0a009e;

    public static int action_bookingPaymentFragment_to_paymentAttemptLimitFragment = 0x7f0a009f;

    public static int action_bookingPaymentFragment_to_paymentProcessLoaderFragment = 0x7f0a00a0;

    public static int action_bookingPaymentFragment_to_processRappiPaymentFragment = 0x7f0a00a1;

    public static int action_bookingPaymentFragment_to_purchaseCancellationFragment = 0x7f0a00a2;

    public static int action_bookingPaymentFragment_to_seatsSummaryFragment = 0x7f0a00a3;

    public static int action_bookingPaymentFragment_to_tuaPaymentFragment = 0x7f0a00a4;

    public static int action_bookingPaymentFragment_to_vivaCashAmountSelectionFragment = 0x7f0a00a5;

    public static int action_bookingPaymentFragment_to_webPaymentModalFragment = 0x7f0a00a6;

    public static int action_cardsAvailableFragment_to_newCardFragment = 0x7f0a00a7;

    public static int action_newCardFragment_to_billingInformationFragment = 0x7f0a00f1;

    public static int addVoucherFragment = 0x7f0a014f;

    public static int availableTradesBanksFragment = 0x7f0a0241;

    public static int baggageSummaryFragment = 0x7f0a0254;

    public static int billingInformationFragment = 0x7f0a0279;

    public static int bookingPaymentFragment = 0x7f0a02a2;

    public static int booking_payment_methods_i_add_new_card = 0x7f0a02a3;

    public static int booking_payment_methods_i_alert_zipp = 0x7f0a02a4;

    public static int booking_payment_methods_i_co_brand = 0x7f0a02a5;

    public static int booking_payment_methods_i_co_brand_banner = 0x7f0a02a6;

    public static int booking_payment_methods_i_credit_debit_card = 0x7f0a02a7;

    public static int booking_payment_methods_i_external_payment = 0x7f0a02a8;

    public static int booking_payment_methods_i_rappi = 0x7f0a02a9;

    public static int booking_payment_methods_i_uplift = 0x7f0a02aa;

    public static int booking_payment_methods_pb_methods_loader = 0x7f0a02ab;

    public static int booking_payment_methods_rv_payment_methods = 0x7f0a02ac;

    public static int booking_payment_methods_tv_change_payment_method = 0x7f0a02ad;

    public static int booking_payment_methods_tv_title_methods_available = 0x7f0a02ae;

    public static int bottom_sheet_fragment_zipp_banks_footer_disclaimer = 0x7f0a02bf;

    public static int bottom_sheet_fragment_zipp_banks_header = 0x7f0a02c0;

    public static int bottom_sheet_fragment_zipp_banks_rv_banks = 0x7f0a02c1;

    public static int bottom_sheet_fragment_zipp_banks_tv_subtitle = 0x7f0a02c2;

    public static int carbonOffsetFragment = 0x7f0a02e3;

    public static int carbon_offset_option_mcv_main_container = 0x7f0a02e4;

    public static int carbon_offset_option_tv_price = 0x7f0a02e5;

    public static int cardDeferredPaymentFragment = 0x7f0a02e6;

    public static int card_alert_with_icon_iv_exclamation = 0x7f0a02ec;

    public static int card_alert_with_icon_iv_tooltip = 0x7f0a02ed;

    public static int card_alert_with_icon_tv_message = 0x7f0a02ee;

    public static int cardsAvailableFragment = 0x7f0a02f7;

    public static int dotersAmountSelectionFragment = 0x7f0a04cf;

    public static int fareSummaryFragment = 0x7f0a0560;

    public static int footer_booking_payment_btn_main_action = 0x7f0a05d5;

    public static int footer_booking_payment_i_total_price = 0x7f0a05d6;

    public static int footer_booking_payment_tv_view_cart = 0x7f0a05d7;

    public static int fragment_add_voucher_i_header = 0x7f0a0600;

    public static int fragment_add_voucher_mb_use = 0x7f0a0601;

    public static int fragment_add_voucher_pb_loader = 0x7f0a0602;

    public static int fragment_add_voucher_tiet_voucher = 0x7f0a0603;

    public static int fragment_add_voucher_til_voucher = 0x7f0a0604;

    public static int fragment_add_voucher_tv_description_error = 0x7f0a0605;

    public static int fragment_add_voucher_tv_description_error_title = 0x7f0a0606;

    public static int fragment_add_voucher_tv_length_voucher = 0x7f0a0607;

    public static int fragment_available_trades_banks_i_header = 0x7f0a0626;

    public static int fragment_available_trades_banks_rv_banks = 0x7f0a0627;

    public static int fragment_available_trades_banks_rv_trades = 0x7f0a0628;

    public static int fragment_available_trades_banks_tv_banks = 0x7f0a0629;

    public static int fragment_available_trades_banks_tv_banks_more_options = 0x7f0a062a;

    public static int fragment_available_trades_banks_tv_message = 0x7f0a062b;

    public static int fragment_available_trades_banks_tv_trades = 0x7f0a062c;

    public static int fragment_available_trades_banks_tv_trades_more_options = 0x7f0a062d;

    public static int fragment_baggage_summary_rv_add_ons = 0x7f0a0641;

    public static int fragment_baggage_summary_toolbar = 0x7f0a0642;

    public static int fragment_billing_information_actv_city = 0x7f0a0643;

    public static int fragment_billing_information_actv_country = 0x7f0a0644;

    public static int fragment_billing_information_cl_form = 0x7f0a0645;

    public static int fragment_billing_information_et_address = 0x7f0a0646;

    public static int fragment_billing_information_et_email = 0x7f0a0647;

    public static int fragment_billing_information_et_town = 0x7f0a0648;

    public static int fragment_billing_information_et_zip_code = 0x7f0a0649;

    public static int fragment_billing_information_i_phone_number = 0x7f0a064a;

    public static int fragment_billing_information_icl_progress_bar = 0x7f0a064b;

    public static int fragment_billing_information_material_toolbar = 0x7f0a064c;

    public static int fragment_billing_information_til_address = 0x7f0a064d;

    public static int fragment_billing_information_til_city = 0x7f0a064e;

    public static int fragment_billing_information_til_country = 0x7f0a064f;

    public static int fragment_billing_information_til_email = 0x7f0a0650;

    public static int fragment_billing_information_til_town = 0x7f0a0651;

    public static int fragment_billing_information_til_zip_code = 0x7f0a0652;

    public static int fragment_billing_infromation_btn_continue = 0x7f0a0653;

    public static int fragment_billing_infromation_ll_button = 0x7f0a0654;

    public static int fragment_booking_payment_doters = 0x7f0a0657;

    public static int fragment_booking_payment_footer = 0x7f0a0658;

    public static int fragment_booking_payment_i_guest_fee_alert = 0x7f0a0659;

    public static int fragment_booking_payment_i_payment_methods = 0x7f0a065a;

    public static int fragment_booking_payment_i_pending_payment_detail = 0x7f0a065b;

    public static int fragment_booking_payment_i_split_payment_detail = 0x7f0a065c;

    public static int fragment_booking_payment_i_total_reservation_price = 0x7f0a065d;

    public static int fragment_booking_payment_ll_split_payment_summary = 0x7f0a065e;

    public static int fragment_booking_payment_ll_summary = 0x7f0a065f;

    public static int fragment_booking_payment_ll_tua = 0x7f0a0660;

    public static int fragment_booking_payment_rv_booking_details = 0x7f0a0661;

    public static int fragment_booking_payment_rv_journeys = 0x7f0a0662;

    public static int fragment_booking_payment_rv_summary = 0x7f0a0663;

    public static int fragment_booking_payment_toolbar = 0x7f0a0664;

    public static int fragment_booking_payment_tua_alert = 0x7f0a0665;

    public static int fragment_booking_payment_tua_capsule = 0x7f0a0666;

    public static int fragment_carbon_offset_b_donate = 0x7f0a066d;

    public static int fragment_carbon_offset_iv_image = 0x7f0a066e;

    public static int fragment_carbon_offset_ll_main_container = 0x7f0a066f;

    public static int fragment_carbon_offset_rv_options = 0x7f0a0670;

    public static int fragment_carbon_offset_tv_reject = 0x7f0a0671;

    public static int fragment_card_deferred_payment_actv_bank = 0x7f0a0672;

    public static int fragment_card_deferred_payment_btn_continue = 0x7f0a0673;

    public static int fragment_card_deferred_payment_iv_card_type = 0x7f0a0674;

    public static int fragment_card_deferred_payment_ll_available_options = 0x7f0a0675;

    public static int fragment_card_deferred_payment_ll_button = 0x7f0a0676;

    public static int fragment_card_deferred_payment_material_progress_include = 0x7f0a0677;

    public static int fragment_card_deferred_payment_material_toolbar = 0x7f0a0678;

    public static int fragment_card_deferred_payment_rv_months_options = 0x7f0a0679;

    public static int fragment_card_deferred_payment_til_bank = 0x7f0a067a;

    public static int fragment_card_deferred_payment_tv_available_options = 0x7f0a067b;

    public static int fragment_card_deferred_payment_tv_card_number = 0x7f0a067c;

    public static int fragment_cards_available_btn_continue = 0x7f0a067d;

    public static int fragment_cards_available_cl_add_new_card = 0x7f0a067e;

    public static int fragment_cards_available_cv_card = 0x7f0a067f;

    public static int fragment_cards_available_iv_cards_type_right_arrow = 0x7f0a0680;

    public static int fragment_cards_available_ll_cards_saved = 0x7f0a0681;

    public static int fragment_cards_available_material_progress_include = 0x7f0a0682;

    public static int fragment_cards_available_material_toolbar = 0x7f0a0683;

    public static int fragment_cards_available_rv = 0x7f0a0684;

    public static int fragment_cards_available_rv_cards_type = 0x7f0a0685;

    public static int fragment_cards_available_tv_add_new = 0x7f0a0686;

    public static int fragment_cards_available_tv_card_number = 0x7f0a0687;

    public static int fragment_cards_available_tv_cards_saved = 0x7f0a0688;

    public static int fragment_doters_amount_selection_i_amount_selector = 0x7f0a06e7;

    public static int fragment_doters_amount_selection_i_doters_pill = 0x7f0a06e8;

    public static int fragment_doters_amount_selection_i_footer = 0x7f0a06e9;

    public static int fragment_doters_amount_selection_i_header = 0x7f0a06ea;

    public static int fragment_doters_amount_selection_sc_use_entire_amount = 0x7f0a06eb;

    public static int fragment_fare_summary_rv = 0x7f0a0738;

    public static int fragment_fare_summary_toolbar = 0x7f0a0739;

    public static int fragment_new_card_btn_continue = 0x7f0a07c7;

    public static int fragment_new_card_cb_remember_card = 0x7f0a07c8;

    public static int fragment_new_card_i_cobrand = 0x7f0a07c9;

    public static int fragment_new_card_icl_progress_bar = 0x7f0a07ca;

    public static int fragment_new_card_iv_card_type = 0x7f0a07cb;

    public static int fragment_new_card_ll_button = 0x7f0a07cc;

    public static int fragment_new_card_material_toolbar = 0x7f0a07cd;

    public static int fragment_new_card_tiet_card_number = 0x7f0a07ce;

    public static int fragment_new_card_tiet_date = 0x7f0a07cf;

    public static int fragment_new_card_tiet_last_name = 0x7f0a07d0;

    public static int fragment_new_card_tiet_name = 0x7f0a07d1;

    public static int fragment_new_card_til_card_number = 0x7f0a07d2;

    public static int fragment_new_card_til_date = 0x7f0a07d3;

    public static int fragment_new_card_til_last_name = 0x7f0a07d4;

    public static int fragment_new_card_til_name = 0x7f0a07d5;

    public static int fragment_new_card_tv_subtitle = 0x7f0a07d6;

    public static int fragment_other_payment_methods_material_progress = 0x7f0a07db;

    public static int fragment_other_payment_methods_material_toolbar = 0x7f0a07dc;

    public static int fragment_other_payment_methods_rv_methods = 0x7f0a07dd;

    public static int fragment_other_payment_methods_rv_not_available_methods = 0x7f0a07de;

    public static int fragment_other_payment_methods_rv_not_available_methods_title = 0x7f0a07df;

    public static int fragment_passengers_summary_rv_passengers = 0x7f0a080d;

    public static int fragment_passengers_summary_toolbar = 0x7f0a080e;

    public static int fragment_payment_attempt_limit_i_last_attempt_message = 0x7f0a0813;

    public static int fragment_payment_attempt_limit_iv_close = 0x7f0a0814;

    public static int fragment_payment_attempt_limit_ll_call_to_action = 0x7f0a0815;

    public static int fragment_payment_attempt_limit_ll_sub_container = 0x7f0a0816;

    public static int fragment_payment_attempt_limit_mb_try_again = 0x7f0a0817;

    public static int fragment_payment_attempt_limit_nsv_main_container = 0x7f0a0818;

    public static int fragment_payment_process_loader_b_continue = 0x7f0a0819;

    public static int fragment_payment_process_loader_lav_animation = 0x7f0a081a;

    public static int fragment_payment_process_loader_ll_result_data = 0x7f0a081b;

    public static int fragment_payment_process_loader_ll_title = 0x7f0a081c;

    public static int fragment_payment_process_loader_nsv_main_container = 0x7f0a081d;

    public static int fragment_payment_process_loader_rv_payment_methods = 0x7f0a081e;

    public static int fragment_payment_process_loader_rv_reservation_summary = 0x7f0a081f;

    public static int fragment_payment_process_loader_tv_result = 0x7f0a0820;

    public static int fragment_payment_process_loader_tv_title = 0x7f0a0821;

    public static int fragment_process_rappi_payment_change_payment_form = 0x7f0a0838;

    public static int fragment_process_rappi_payment_complete_payment = 0x7f0a0839;

    public static int fragment_process_rappi_payment_pending_purchase_info = 0x7f0a083a;

    public static int fragment_process_rappi_payment_pending_purchase_title = 0x7f0a083b;

    public static int fragment_seats_summary_rv_segments = 0x7f0a0863;

    public static int fragment_seats_summary_toolbar = 0x7f0a0864;

    public static int fragment_tua_payment_alert_zipp = 0x7f0a08c0;

    public static int fragment_tua_payment_button_pay_later = 0x7f0a08c1;

    public static int fragment_tua_payment_button_prepay = 0x7f0a08c2;

    public static int fragment_tua_payment_cdl_main_container = 0x7f0a08c3;

    public static int fragment_tua_payment_fl_sub_container2 = 0x7f0a08c4;

    public static int fragment_tua_payment_iv_close = 0x7f0a08c5;

    public static int fragment_tua_payment_ll_footer = 0x7f0a08c6;

    public static int fragment_tua_payment_ll_sub_container = 0x7f0a08c7;

    public static int fragment_tua_payment_ll_toolbar = 0x7f0a08c8;

    public static int fragment_tua_payment_ll_tua_added = 0x7f0a08c9;

    public static int fragment_tua_payment_ll_tua_not_added = 0x7f0a08ca;

    public static int fragment_tua_payment_rv_tua_prices = 0x7f0a08cb;

    public static int fragment_tua_payment_total_price = 0x7f0a08cc;

    public static int fragment_tua_payment_tv_pay_later = 0x7f0a08cd;

    public static int fragment_tua_payment_tv_tua_disclaimer = 0x7f0a08ce;

    public static int fragment_viva_cash_amount_selection_i_amount_selector = 0x7f0a08f8;

    public static int fragment_viva_cash_amount_selection_i_footer = 0x7f0a08f9;

    public static int fragment_viva_cash_amount_selection_i_header = 0x7f0a08fa;

    public static int fragment_viva_cash_amount_selection_i_viva_cash_pill = 0x7f0a08fb;

    public static int fragment_viva_cash_amount_selection_sc_use_entire_amount = 0x7f0a08fc;

    public static int fragment_web_payment_modal_iv_close = 0x7f0a0957;

    public static int fragment_web_payment_modal_mb_continue = 0x7f0a0958;

    public static int fragment_web_payment_modal_tv_body = 0x7f0a0959;

    public static int fragment_web_payment_modal_tv_keep_in_app = 0x7f0a095a;

    public static int fragment_web_payment_modal_tv_title = 0x7f0a095b;

    public static int hide = 0x7f0a09b8;

    public static int item_baggage_add_ons_rv_add_ons = 0x7f0a0a09;

    public static int item_booking_section_detail_cl_baggage = 0x7f0a0a5d;

    public static int item_booking_section_detail_guideline = 0x7f0a0a5e;

    public static int item_booking_section_detail_guideline2 = 0x7f0a0a5f;

    public static int item_booking_section_detail_iv_arrow_corner = 0x7f0a0a60;

    public static int item_booking_section_detail_separator = 0x7f0a0a61;

    public static int item_booking_section_detail_tv_description = 0x7f0a0a62;

    public static int item_booking_section_detail_tv_title = 0x7f0a0a63;

    public static int item_card_stored_cl_check = 0x7f0a0aa4;

    public static int item_card_stored_cv = 0x7f0a0aa5;

    public static int item_card_stored_cv_not_checked = 0x7f0a0aa6;

    public static int item_card_stored_iv_card_type = 0x7f0a0aa7;

    public static int item_card_stored_iv_check = 0x7f0a0aa8;

    public static int item_card_stored_ll_card_data = 0x7f0a0aa9;

    public static int item_card_stored_tv_card_number = 0x7f0a0aaa;

    public static int item_card_stored_tv_deferred_payments = 0x7f0a0aab;

    public static int item_company_logo_iv = 0x7f0a0ac5;

    public static int item_external_payment_method_iv_right_arrow = 0x7f0a0ad4;

    public static int item_external_payment_method_rv_multiple_icon = 0x7f0a0ad5;

    public static int item_external_payment_method_tv_title = 0x7f0a0ad6;

    public static int item_flight_baggage_cl_header = 0x7f0a0af7;

    public static int item_flight_baggage_cl_journey = 0x7f0a0af8;

    public static int item_flight_baggage_iv_arrow = 0x7f0a0af9;

    public static int item_flight_baggage_iv_dotted_line = 0x7f0a0afa;

    public static int item_flight_baggage_ll_content = 0x7f0a0afb;

    public static int item_flight_baggage_rv = 0x7f0a0afc;

    public static int item_flight_baggage_tv_change_baggage = 0x7f0a0afd;

    public static int item_flight_baggage_tv_destination = 0x7f0a0afe;

    public static int item_flight_baggage_tv_origin = 0x7f0a0aff;

    public static int item_flight_summary_arrival_airport = 0x7f0a0b41;

    public static int item_flight_summary_cl_details = 0x7f0a0b42;

    public static int item_flight_summary_cl_journey_details = 0x7f0a0b43;

    public static int item_flight_summary_doted_line_indicator = 0x7f0a0b44;

    public static int item_flight_summary_header = 0x7f0a0b45;

    public static int item_flight_summary_obp_operated_by_partner = 0x7f0a0b46;

    public static int item_flight_summary_origin_airport = 0x7f0a0b47;

    public static int item_flight_summary_tv_arrival_city_short = 0x7f0a0b48;

    public static int item_flight_summary_tv_arrival_hour = 0x7f0a0b49;

    public static int item_flight_summary_tv_date = 0x7f0a0b4a;

    public static int item_flight_summary_tv_origin_city_short = 0x7f0a0b4b;

    public static int item_flight_summary_tv_origin_hour = 0x7f0a0b4c;

    public static int item_flight_summary_tv_stop_over = 0x7f0a0b4d;

    public static int item_journey_segment_mcv_notification = 0x7f0a0b6c;

    public static int item_month_option_payment_cl_check = 0x7f0a0b8c;

    public static int item_month_option_payment_iv_check = 0x7f0a0b8d;

    public static int item_month_option_payment_mcv_content = 0x7f0a0b8e;

    public static int item_month_option_payment_mcv_not_checked = 0x7f0a0b8f;

    public static int item_month_option_payment_tv_option = 0x7f0a0b90;

    public static int item_month_option_payment_tv_payment_total = 0x7f0a0b91;

    public static int item_other_payment_method_iv_right_arrow = 0x7f0a0ba1;

    public static int item_other_payment_method_iv_single_icon = 0x7f0a0ba2;

    public static int item_other_payment_method_tv_title = 0x7f0a0ba3;

    public static int item_passenger_add_ons_rv_add_ons = 0x7f0a0baf;

    public static int item_passengers_summary_iv_smile_and_fly = 0x7f0a0bfd;

    public static int item_passengers_summary_iv_viva_fan = 0x7f0a0bfe;

    public static int item_passengers_summary_iv_wheelchair = 0x7f0a0bff;

    public static int item_passengers_summary_ll_icons = 0x7f0a0c00;

    public static int item_payment_capsules_cl_sub_container = 0x7f0a0c14;

    public static int item_payment_capsules_cv_container = 0x7f0a0c15;

    public static int item_payment_capsules_cv_credit_or_debit_card = 0x7f0a0c16;

    public static int item_payment_capsules_et_cvv = 0x7f0a0c17;

    public static int item_payment_capsules_i_alert = 0x7f0a0c18;

    public static int item_payment_capsules_iv_end_icon = 0x7f0a0c19;

    public static int item_payment_capsules_iv_icon = 0x7f0a0c1a;

    public static int item_payment_capsules_iv_icon_single = 0x7f0a0c1b;

    public static int item_payment_capsules_iv_selected_card_icon = 0x7f0a0c1c;

    public static int item_payment_capsules_ll_credit_or_debit_card_info = 0x7f0a0c1d;

    public static int item_payment_capsules_ll_title = 0x7f0a0c1e;

    public static int item_payment_capsules_til_cvv = 0x7f0a0c1f;

    public static int item_payment_capsules_tv_amount = 0x7f0a0c20;

    public static int item_payment_capsules_tv_disclaimer = 0x7f0a0c21;

    public static int item_payment_capsules_tv_subtitle = 0x7f0a0c22;

    public static int item_payment_capsules_tv_title = 0x7f0a0c23;

    public static int item_summary_variant_i_price = 0x7f0a0cc1;

    public static int item_summary_variant_tv_title = 0x7f0a0cc2;

    public static int item_tua_payment_price_per_flight = 0x7f0a0cd2;

    public static int item_uplift_payment_method_iv_right_arrow = 0x7f0a0cde;

    public static int item_uplift_payment_method_iv_single_icon = 0x7f0a0cdf;

    public static int item_uplift_payment_method_tv_title = 0x7f0a0ce0;

    public static int item_uplift_payment_method_tv_uplift_offer = 0x7f0a0ce1;

    public static int navigation_graph_booking_payment = 0x7f0a0dc0;

    public static int newCardFragment = 0x7f0a0dd6;

    public static int otherPaymentMethodsFragment = 0x7f0a0e19;

    public static int passengersSummaryFragment = 0x7f0a0e91;

    public static int paymentAttemptLimitFragment = 0x7f0a0ea1;

    public static int paymentProcessLoaderFragment = 0x7f0a0ea7;

    public static int payment_nav_host = 0x7f0a0f1e;

    public static int price_per_person_tv_amount = 0x7f0a0f93;

    public static int price_per_person_tv_currency = 0x7f0a0f94;

    public static int price_per_person_tv_currency_symbol = 0x7f0a0f95;

    public static int price_with_zipp_tv_tooltip = 0x7f0a0f99;

    public static int price_with_zipp_tv_uplift_offer = 0x7f0a0f9a;

    public static int processRappiPaymentFragment = 0x7f0a0f9b;

    public static int purchaseCancellationFragment = 0x7f0a0fd0;

    public static int reservation_summary_item_iv_icon = 0x7f0a1002;

    public static int reservation_summary_item_tv_title = 0x7f0a1003;

    public static int seatsSummaryFragment = 0x7f0a107e;

    public static int summary_toolbar_iv_close = 0x7f0a110f;

    public static int trip_details_fare_iv_hand_luggage = 0x7f0a11a2;

    public static int trip_details_fare_tv_baggage_10_kg = 0x7f0a11a4;

    public static int trip_details_fare_tv_baggage_15_kg = 0x7f0a11a5;

    public static int trip_details_fare_tv_baggage_25_kg = 0x7f0a11a6;

    public static int tuaPaymentFragment = 0x7f0a11c9;

    public static int uplift_payment_method_selected_iv_single_icon = 0x7f0a11f7;

    public static int uplift_payment_method_selected_tv_title = 0x7f0a11f8;

    public static int uplift_payment_method_selected_ulpmm_offer = 0x7f0a11f9;

    public static int uplift_selected = 0x7f0a11fa;

    public static int vivaCashAmountSelectionFragment = 0x7f0a1236;

    private id() {}
  }

  public static final class layout {
    public static int activity_booking_payment_cancel = 0x7f0d001f;

    public static int activity_booking_payment_success = 0x7f0d0020;

    public static int booking_payment_methods = 0x7f0d0052;

    public static int bottom_sheet_fragment_zipp_banks = 0x7f0d0055;

    public static int carbon_offset_option_item = 0x7f0d005d;

    public static int card_alert_with_icon = 0x7f0d005e;

    public static int footer_booking_payment = 0x7f0d00ea;

    public static int fragment_add_voucher = 0x7f0d00f1;

    public static int fragment_available_trades_banks = 0x7f0d00f3;

    public static int fragment_baggage_summary = 0x7f0d00f6;

    public static int fragment_billing_information = 0x7f0d00f7;

    public static int fragment_booking_payment = 0x7f0d00f9;

    public static int fragment_carbon_offset = 0x7f0d00fb;

    public static int fragment_card_deferred_payment = 0x7f0d00fc;

    public static int fragment_cards_available = 0x7f0d00fd;

    public static int fragment_doters_amount_selection = 0x7f0d010a;

    public static int fragment_fare_summary = 0x7f0d0113;

    public static int fragment_new_card = 0x7f0d0123;

    public static int fragment_other_payment_methods = 0x7f0d0125;

    public static int fragment_passengers_summary = 0x7f0d012d;

    public static int fragment_payment_attempt_limit = 0x7f0d012e;

    public static int fragment_payment_process_loader = 0x7f0d012f;

    public static int fragment_process_rappi_payment = 0x7f0d0132;

    public static int fragment_seats_summary = 0x7f0d0136;

    public static int fragment_tua_payment = 0x7f0d0141;

    public static int fragment_viva_cash_amount_selection = 0x7f0d0149;

    public static int fragment_web_payment_modal = 0x7f0d0150;

    public static int item_add_on_detail = 0x7f0d0168;

    public static int item_baggage_add_ons = 0x7f0d016d;

    public static int item_booking_section_detail = 0x7f0d0175;

    public static int item_card_stored = 0x7f0d017e;

    public static int item_company_logo = 0x7f0d0186;

    public static int item_external_payment_method = 0x7f0d0191;

    public static int item_fare_summary = 0x7f0d0194;

    public static int item_flight_baggage = 0x7f0d0197;

    public static int item_flight_summary = 0x7f0d019c;

    public static int item_month_option_payment = 0x7f0d01a8;

    public static int item_other_payment_method = 0x7f0d01ad;

    public static int item_passenger_add_ons = 0x7f0d01b0;

    public static int item_passengers_summary = 0x7f0d01bb;

    public static int item_payment_capsules = 0x7f0d01be;

    public static int item_summary_variant = 0x7f0d01e3;

    public static int item_tua_payment = 0x7f0d01e8;

    public static int item_uplift_payment_method = 0x7f0d01ea;

    public static int price_booking_payment = 0x7f0d0266;

    public static int reservation_summary_item = 0x7f0d0274;

    public static int summary_toolbar = 0x7f0d028d;

    public static int uplift_payment_method_selected = 0x7f0d02a5;

    private layout() {}
  }

  public static final class navigation {
    public static int navigation_graph_booking_payment = 0x7f110006;

    private navigation() {}
  }

  public static final class raw {
    public static int successful_payment_tone = 0x7f13003f;

    private raw() {}
  }
}
