/*
 * Gives each tracked app screen a fixed string, read through value, that names it for analytics.
 * The group comments and the constant names have no effect on that string, which is exactly the
 * constructor argument.
 */
package com.pellavan.app.analytics.presentation

// Screen tracking name identifier
enum class ScreenTrackingName(val value: String) {

    // Profile
    PROFILE_HOME("profile_Home"),
    /**
     * Casing varies from entry to entry (profile_Home here, profile_login on this line), so
     * anything that matches screens by value must compare the exact string, not a lower-cased
     * form.
     */
    PROFILE_LOGIN("profile_login"),
    /**
     * Several values use words that don't mirror the constant name, so look an entry up by reading
     * its value string, never by rebuilding the string from the name.
     */
    PROFILE_CREATE_ACCOUNT_DATA("profile_Crear_Cuenta_Datos_Cuenta"),
    PROFILE_CREATE_ACCOUNT_PERSONAL_DATA("profile_Crear_Cuenta_Datos_Personales"),
    PROFILE_FORGOT_PASSWORD("profile_Recuperar_Password"),
    PROFILE_FORGOT_PASSWORD_NEW_PASSWORD("profile_Recuperar_Password_Nueva_Contrasena"),
    PROFILE_TRANSACTION_HISTORY("profile_Historial_Transacciones"),
    PROFILE_VIEW_CASH("profile_View_Cash"),
    PROFILE_PERSONAL_DATA("profile_Datos_Personales"),
    PROFILE_COMPANIONS("profile_companions"),
    PROFILE_ADD_PASSPORT_HOME("profile_Add_Passport_Home"),
    PROFILE_ADD_PASSPORT_DATA("profile_Add_Passport_Data"),
    PROFILE_ADD_KNOW_TRAVELER_DATA("profile_Add_Know_Traveler_Data"),
    PROFILE_ADD_KTN("profile_Add_KTN"),

    // Home
    HOME("home"),
    HOME_INFO_SERV_CONFIGURATION("home_info_serv_configuration"),
    HOME_INFO_SERV_CURRENCY("home_info_serv_moneda"),
    HOME_INFO_SERV_LANGUAGE_COUNTRY("home_info_serv_idioma_pais"),

    // My Trips
    MY_TRIPS("My_trips"),
    /**
     * In this group, MY_TRIPS starts with a capital, the next two values are fully upper-case and
     * the rest are lower-case, and each one is used exactly as written.
     */
    MY_TRIPS_HOME_NEXT("my_trips_home_next"),
    MY_TRIPS_HOME_PAST("MY_TRIPS_HOME_PAST"),
    MY_TRIPS_ADD_TRAVEL("MY_TRIPS_ADD_TRAVEL"),
    MY_TRIPS_TRAVEL_DETAIL("my_trips_travel_detail"),

    // Check-in
    CHECK_IN_REVIEW_INFORMATION("checkin_review_information"),
    CHECK_IN_REVIEW_PRIVACY_POLITICS("checkin_review_privacy_politics"),
    CHECK_IN_VERIFY_INFORMATION("checkin_verify_information"),
    CHECK_IN_SUCCESS_INFORMATION("checkin_success_information"),
    CHECK_IN_BOARDING_PASS("checkin_boarding_pass"),
    CHECK_IN_REVIEW_SEATS("checkin_review_seats"),

    // Manage my booking Seats
    MMB_REVIEW_SEATS("mmb_review_seats"),

    // Check in review baggage
    CHECK_IN_REVIEW_BAGGAGE("checkin_review_baggage"),

    // Manage my booking review baggage
    MMB_REVIEW_BAGGAGE("mmb_review_baggage"),

    // Reservation
    RESERVATION("Reservation"),

    // Flight status
    FLIGHT_STATUS("flight_status"),
    FLIGHT_STATUS_MAINTENANCE("flight_status_maintenance"),
    FLIGHT_STATUS_ORIGIN_SELECTION("flight_status_origin_selection"),
    FLIGHT_STATUS_DESTINATION_SELECTION("flight_status_destination_selection"),
    FLIGHT_STATUS_SEARCH_RESULTS("flight_status_search_results"),
    FLIGHT_STATUS_DETAIL_FLIGHT("flight_status_detail_flight"),
    FLIGHT_STATUS_DETAIL("flight_status_detail"),

    // More
    MORE("More"),

    // Payment
    PAYMENT_REVIEW_INFORMATION("payment_review_information"),
    PAYMENT_SELECT_PAYMENT_METHOD("payment_select_payment_method"),
    PAYMENT_ADD_PAYMENT_INFORMATION("payment_add_payment_information"),
    PAYMENT_PAYMENT_REFERENCE("payment_payment_reference"),

    /**
     * BAGGAGE_ADD_BAGGAGE follows the Payment group without a heading of its own, and its
     * placement changes nothing but its ordinal.
     */
    BAGGAGE_ADD_BAGGAGE("baggage_add_baggage"),

    // Booker
    BOOKER_SEARCH_OW("booker_search_ow"),
    BOOKER_SEARCH_RT("booker_search_rt"),
    BOOKER_SEARCH_MC("booker_search_mc"),
    /**
     * The departure and arrival station screens report as booker_origin and booker_destination,
     * not as names built from the constants.
     */
    BOOKER_STATION_SELECTION_DEPARTURE("booker_origin"),
    BOOKER_STATION_SELECTION_ARRIVAL("booker_destination"),

    /**
     * Each entry's ordinal is its position in the list, so inserting entries above this one shifts
     * its ordinal but leaves na unchanged.
     */
    NOT_AVAILABLE("na"),

    // Booking
    BOOKING_UNACCOMPANIED_MINOR("booking_unaccompanied_minor"),
    BOOKING_CALENDAR("booking_calendar"),
    BOOKING_NO_AVAILABILITY("booking_no_availability"),
    BOOKING_FLIGHT_OPTIONS("booking_flight_options"),
    BOOKING_MODALITY_OPTIONS("booking_modality_options"),
    BOOKING_ITINERARY("booking_itinerary"),
    BOOKING_CHECKOUT("booking_checkout"),
    BOOKING_BAGGAGE("booking_baggage"),
    BOOKING_HAND_BAGGAGE("booking_hand_baggage"),
    /**
     * Hand, documented and special baggage, and the seat map below, each have separate booking,
     * mmb and checkin entries, so the same screen reached from those three flows gets three
     * different names.
     */
    MMB_HAND_BAGGAGE("mmb_hand_baggage"),
    CHECK_IN_HAND_BAGGAGE("checkin_hand_baggage"),
    BOOKING_DOCUMENTED_BAGGAGE("booking_documented_baggage"),
    MMB_DOCUMENTED_BAGGAGE("mmb_documented_baggage"),
    CHECK_IN_DOCUMENTED_BAGGAGE("checkin_documented_baggage"),
    BOOKING_SPECIAL_BAGGAGE("booking_special_baggage"),
    MMB_SPECIAL_BAGGAGE("mmb_special_baggage"),
    CHECK_IN_SPECIAL_BAGGAGE("checkin_special_baggage"),
    BOOKING_EXTRAS("booking_extras"),
    BOOKING_SEATMAP("booking_seatmap"),
    MMB_SEATMAP("mmb_seatmap"),
    CHECK_IN_SEATMAP("checkin_seatmap"),
    BOOKING_SEAT_SELECTION("booking_seat_selection"),
    BOOKING_SEAT_VIP_INFO("booking_seat_vip_info"),
    BOOKING_SEAT_EXTRASPACE_INFO("booking_seat_extraspace_info"),
    BOOKING_SEAT_ECONOMY_INFO("booking_seat_economy_info"),
    BOOKING_PROPOSED_SEATS("booking_proposed_seats"),
    BOOKING_PAYMENT_INFO("booking_payment_info"),
    BOOKING_COMPLETE_PAYMENT_INFO("booking_complete_payment_info"),
    BOOKING_VIEW_UPSELL("booking_view_upsell"),
    /**
     * The constant says SEATS but the value is the singular booking_seat_summary, and only the
     * value is sent.
     */
    BOOKING_SEATS_SUMMARY("booking_seat_summary"),
    BOOKING_CUBA_TRAVEL("booking_cuba_travel"),
    BOOKING_CART_SUMMARY("booking_cart_summary"),
    BOOKING_PASSENGERS("booking_passengers"),
    BOOKING_ADD_PASSENGERS("booking_add_passengers"),
    BOOKING_EXTRAS_TOTALREFUND("booking_extras_totalrefund"),
    BOOKING_EXTRAS_VIVAEXPRESS("booking_extras_vivaexpress"),
    BOOKING_EXTRAS_VIVAPLAY("booking_extras_vivaplay"),
    BOOKING_EXTRAS_C2O("booking_extras_c2o"),
    BOOKING_EXTRAS_VIP("booking_extras_vip"),
    BOOKING_EXTRAS_PET_CABIN("booking_extras_pet_cabin"),
    BOOKING_EXTRAS_PET_CARGO("booking_extras_pet_cargo"),
    BOOKING_EXTRAS_VIVABUS("booking_extras_vivabus"),
    BOOKING_EXTRAS_VIVATRANSFER("booking_extras_vivatransfer"),
    BOOKING_EXTRAS_BABYPACKAGE("booking_extras_babypackage"),
    BOOKING_EXTRAS_CBX("booking_extras_cbx"),
    BOOKING_EXTRAS_ARPEL("booking_extras_arpel"),
    BOOKING_INSURANCE("booking_insurance"),
    BOOKING_INSURANCE_INFO("booking_insurance_info"),
    BOOKING_PREPAY_TUA("booking_prepay_tua"),
    BOOKING_ADD_NEW_CARD("booking_add_new_card"),
    BOOKING_PAYMENT_BILLING("booking_payment_billing"),
    BOOKING_PAYMENT_OTHER_METHODS("booking_payment_other_methods"),
    BOOKING_CONFIRMATION("booking_confirmation"),
    /**
     * PROFILE_DOTERS and ACCESS_VIVA_BOT sit in the Booking block despite their prefixes.
     */
    PROFILE_DOTERS("profile_doters"),
    ACCESS_VIVA_BOT("access_vivabot"),
    /**
     * The last entry has no trailing comma, so an entry added after it needs one, and members
     * added to the enum body would need a semicolon here.
     */
    BOOKING_PAYMENT_DECLINED("booking_payment_declined")
}
