/*
 * Holds the string keys of trip-details alert messages as constants and gathers all of them into
 * one array.
 */
package com.pellavan.app.tripDetails.presentation.common

@Suppress("MaxLineLength")
object TripDetailsMessages {
    const val APP_ALERT_SR_DELAY = "APP_ALERT_SR_DELAY"
    /**
     * Values need not match the constant names: here the suffix is joined with a hyphen, giving
     * "APP_ALERT_SR_DELAY-CTA".
     */
    const val APP_ALERT_SR_DELAY_CTA = "APP_ALERT_SR_DELAY-CTA"
    const val APP_ALERT_SR_CANCELLATION_CTA = "APP_ALERT_SR_CANCELLATION-CTA"
    const val BOOKER_ALERT_FARE_PARTNERSHIP_MMB = "BOOKER_ALERT_FARE-PARTNERSHIP-MMB"
    const val BOOKER_ALERT_RESERVATION_CODE_CARRIER_PENDING = "BOOKER_ALERT_RESERVATION-CODE-CARRIER-PENDING"
    const val MANAGE_ALERT_AIFA_CERO_TOLL = "MANAGE_ALERT_AIFA_CERO-TOLL"

    /**
     * The value drops the name's "_MESSAGE" suffix.
     */
    const val BOOKER_ALERT_TJX_MESSAGE = "BOOKER_ALERT_TJX"

    /**
     * Lists all seven keys above, in declaration order.
     */
    val messageTripDetails = arrayOf(
        APP_ALERT_SR_DELAY,
        APP_ALERT_SR_DELAY_CTA,
        APP_ALERT_SR_CANCELLATION_CTA,
        BOOKER_ALERT_FARE_PARTNERSHIP_MMB,
        BOOKER_ALERT_RESERVATION_CODE_CARRIER_PENDING,
        MANAGE_ALERT_AIFA_CERO_TOLL,
        BOOKER_ALERT_TJX_MESSAGE,
    )
}
