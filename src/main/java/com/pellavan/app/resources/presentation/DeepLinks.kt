/*
 * Builds the in-app and web links the app navigates to, returned either as template strings or as
 * Uri values. String links start from a constant whose braced placeholders such as {fromBooking}
 * are swapped for argument text by literal replace calls. Uri links are put together with
 * Uri.Builder, which encodes each query value. The two payment return links are handed out only in
 * Base64 form. Nothing is cached, so each call or property read builds a new value.
 */
package com.pellavan.app.resources.presentation

import android.net.Uri
import android.util.Base64
import kotlin.text.Charsets

object DeepLinks {
    private const val APP_DEEP_LINK_BASE = "com.pellavan.app"
    private const val FRAGMENTS_DEEP_LINK_BASE = "com.pellavan.app"

    private const val SCHEMA_APP_LINK = "android-app"
    private const val SCHEMA_WEB_LINK = "https"
    private const val FRAGMENT_CART_PATH = "shoppingCartFragment"
    private const val FRAGMENT_EXTRAS_PATH = "extraFragment"

    private const val RETURN_SUCCESS_PAYMENT_RAPPI = "app://open.vb.app/rappiPaymentSuccess"
    private const val RETURN_CANCEL_PAYMENT_RAPPI = "app://open.vb.app/rappiPaymentCancel"

    const val PACKAGE_IOS = "com.pellavan.app"

    /**
     * This link and the open-trip link use the app scheme, while the fragment links use the
     * android-app scheme with a module suffix on the authority.
     */
    private const val BOOKING_DEEP_LINK = "app://$APP_DEEP_LINK_BASE/booking"
    private const val FLIGHT_RESULTS_DEEP_LINK = "$SCHEMA_APP_LINK://$APP_DEEP_LINK_BASE.search/flightResultsFragment"
    private const val INSURANCE_DEEP_LINK = "$SCHEMA_APP_LINK://$APP_DEEP_LINK_BASE.search/insuranceFragment"
    private const val CREATE_ACCOUNT_DEEP_LINK =
        "$SCHEMA_APP_LINK://$APP_DEEP_LINK_BASE.authentication/createAccountFragment"
    private const val FORGOT_PASSWORD_DEEP_LINK =
        "$SCHEMA_APP_LINK://$APP_DEEP_LINK_BASE.authentication/forgotPasswordFragment"

    private const val OPEN_TRIP_DEEP_LINK = "app://$APP_DEEP_LINK_BASE/openTrip?pnr={pnr}&lastName={lastName}"

    private const val DYNAMIC_LINK_BASE = "app.airline.example"
    private const val WEB_APP_INK_BASE = "www.airline.example"

    const val PLAY_STORE_VIVA_APP_LINK = "https://play.google.com/store/apps/details?id=com.pellavan.app"
    const val MARKET_STORE_VIVA_APP_LINK = "market://details?id=com.pellavan.app"

    /**
     * Each braced token must match one of the placeholder constants below exactly, or it stays in
     * the link as literal text. The journeyKey value takes the {journeyKeyFromCheckIn} token.
     */
    private const val SEATS_DEEP_LINK =
        "$SCHEMA_APP_LINK://$FRAGMENTS_DEEP_LINK_BASE.seats/seatsSummaryFragment?fromBooking={fromBooking}&isVivaFanFare={isVivaFanFare}&fromBookingPayment={fromBookingPayment}&fromMyTrips={fromMyTrips}&journeyKey={journeyKeyFromCheckIn}&segmentKey={segmentKey}"
    private const val BAGGAGE_DEEP_LINK =
        "$SCHEMA_APP_LINK://$FRAGMENTS_DEEP_LINK_BASE.baggage/baggagePerFeeFragment?fromBooking={fromBooking}&isVivaFanFare={isVivaFanFare}&fromBookingPayment={fromBookingPayment}&fromMyTrips={fromMyTrips}"
    private const val FROM_BOOKING_PARAM = "{fromBooking}"
    private const val FROM_MY_TRIPS_PARAM = "{fromMyTrips}"
    private const val FROM_BOOKING_PAYMENT_PARAM = "{fromBookingPayment}"
    private const val IS_VIVA_FAN_FARE_PARAM = "{isVivaFanFare}"
    private const val JOURNEY_KEY_FROM_CHECK_IN_PARAM = "{journeyKeyFromCheckIn}"
    private const val PNR_PARAM = "{pnr}"
    private const val LAST_NAME_PARAM = "{lastName}"
    private const val SEGMENT_KEY = "{segmentKey}"
    private const val BOOKING_PAYMENT_DEEP_LINK =
        "$SCHEMA_APP_LINK://$FRAGMENTS_DEEP_LINK_BASE.bookingPayment/bookingPaymentFragment?isVivaFanFare={isVivaFanFare}"
    private const val MONTHS_INSTALLMENT_PARAM = "monthsInstallment"
    private const val SHOULD_SHOW_INSTALLMENTS_PARAM = "shouldShowInstallments"

    fun getCartDeepLink(
        isFromBooking: Boolean,
        monthsInstallment: Int? = null,
        shouldShowInstallments: Boolean = false,
    ): Uri = Uri.Builder()
        .scheme(SCHEMA_APP_LINK)
        .authority(FRAGMENTS_DEEP_LINK_BASE)
        .path(FRAGMENT_CART_PATH)
        .appendQueryParameter("fromBooking", isFromBooking.toString())
        .appendQueryParameter(SHOULD_SHOW_INSTALLMENTS_PARAM, shouldShowInstallments.toString())
        .appendQueryParameter(MONTHS_INSTALLMENT_PARAM, monthsInstallment.toString())
        .build()

    /**
     * Values go in as given, with no URL encoding, so a key holding & or = would change how the
     * query splits. Null keys become the text null, for example journeyKey=null&segmentKey=null.
     */
    fun getSeatsDeepLink(
        isFromBooking: Boolean,
        isVivaFanFare: Boolean = false,
        isFromBookingPayment: Boolean = false,
        isFromMyTrips: Boolean = false,
        journeySelectedFromCheckIn: String? = null,
        segmentKey: String? = null,
    ): String = SEATS_DEEP_LINK
        .replace(FROM_BOOKING_PARAM, isFromBooking.toString())
        .replace(IS_VIVA_FAN_FARE_PARAM, isVivaFanFare.toString())
        .replace(FROM_BOOKING_PAYMENT_PARAM, isFromBookingPayment.toString())
        .replace(FROM_MY_TRIPS_PARAM, isFromMyTrips.toString())
        .replace(JOURNEY_KEY_FROM_CHECK_IN_PARAM, journeySelectedFromCheckIn.toString())
        .replace(SEGMENT_KEY, segmentKey.toString())

    /**
     * Same replace chain as the seats link. This template has no journey or segment tokens.
     */
    fun getBaggageDeepLink(
        isFromBooking: Boolean,
        isVivaFanFare: Boolean = false,
        isFromBookingPayment: Boolean = false,
        isFromMyTrips: Boolean = false,
    ): String = BAGGAGE_DEEP_LINK
        .replace(FROM_BOOKING_PARAM, isFromBooking.toString())
        .replace(IS_VIVA_FAN_FARE_PARAM, isVivaFanFare.toString())
        .replace(FROM_BOOKING_PAYMENT_PARAM, isFromBookingPayment.toString())
        .replace(FROM_MY_TRIPS_PARAM, isFromMyTrips.toString())

    /**
     * pnr and lastName go into the query unencoded, so spaces or reserved characters stay in the
     * result as typed.
     */
    fun getMyTripsDeepLink(
        pnr: String,
        lastName: String,
    ): String = OPEN_TRIP_DEEP_LINK
        .replace(PNR_PARAM, pnr)
        .replace(LAST_NAME_PARAM, lastName)

    /**
     * Base64.DEFAULT leaves line wrapping on, so the encoded text ends with a newline that callers
     * receive as part of the value.
     */
    fun getSuccessRappiPaymentDeepLink(): String = RETURN_SUCCESS_PAYMENT_RAPPI.encodeBase64()
    fun getCancelRappiPaymentDeepLink(): String = RETURN_CANCEL_PAYMENT_RAPPI.encodeBase64()

    // UTF-8 bytes encoded with Base64.DEFAULT flags, decoded back into a UTF-8 string
    private fun String.encodeBase64(): String =
        String(Base64.encode(this.toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)

    fun getBookingPaymentDeepLink(
        isVivaFanFare: Boolean = false,
    ): String = BOOKING_PAYMENT_DEEP_LINK
        .replace(IS_VIVA_FAN_FARE_PARAM, isVivaFanFare.toString())

    /**
     * The string-valued link properties return their constants unchanged, with no placeholders to
     * fill.
     */
    val bookingDeepLink: String get() = BOOKING_DEEP_LINK

    val flightResultsDeepLink: String get() = FLIGHT_RESULTS_DEEP_LINK

    val insuranceDeepLink: String get() = INSURANCE_DEEP_LINK

    val createAccountDeepLink: String get() = CREATE_ACCOUNT_DEEP_LINK

    val forgotPasswordDeepLink: String get() = FORGOT_PASSWORD_DEEP_LINK

    /**
     * A new Uri is built on each read. appendPath encodes the segment and adds the leading slash.
     */
    val extrasDeepLink: Uri get() = Uri.Builder()
        .scheme(SCHEMA_APP_LINK)
        .authority(FRAGMENTS_DEEP_LINK_BASE)
        .appendPath(FRAGMENT_EXTRAS_PATH)
        .build()

    /**
     * Only the scheme and host are set, so the result has no path or query.
     */
    fun getDynamicLinkBase(): Uri = Uri.Builder()
        .scheme(SCHEMA_WEB_LINK)
        .authority(DYNAMIC_LINK_BASE)
        .build()

    /**
     * Takes the same inputs as the web link below but points at the dynamic-link host with
     * /statusDetail. The date and flight number are encoded by the builder and not checked for
     * format.
     */
    fun getStatusDetailDynamicLink(date: String, flightNumber: String): Uri = Uri
        .Builder()
        .scheme(SCHEMA_WEB_LINK)
        .authority(DYNAMIC_LINK_BASE)
        .path("/statusDetail")
        .appendQueryParameter("date", date)
        .appendQueryParameter("flightNumber", flightNumber)
        .build()

    /**
     * Same query keys as the dynamic link, so both can be built from one date and flight number
     * pair.
     */
    fun getStatusDetailWebAppLink(date: String, flightNumber: String): Uri = Uri
        .Builder()
        .scheme(SCHEMA_WEB_LINK)
        .authority(WEB_APP_INK_BASE)
        .path("/flight-status")
        .appendQueryParameter("date", date)
        .appendQueryParameter("flightNumber", flightNumber)
        .build()
}
