@file:JvmName("BaggageAnalyticsUtils")

package com.pellavan.app.baggage.presentation.analytics

import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption

/** E-commerce item helpers shared by the baggage and extras analytics. */

/** The brand of a sold service: the carrier operating the flight it is sold on. */
fun Option?.getItemBrand(operatingCarrier: String?): String = operatingCarrier.orEmpty()

@JvmName("getBookingOptionItemBrand")
fun BookingOption?.getItemBrand(operatingCarrier: String?): String = operatingCarrier.orEmpty()

fun getItemBrand(option: BookingOption?, operatingCarrier: String): String = option.getItemBrand(operatingCarrier)

fun Option?.getItemPrice(): Double? = this?.price?.amount

@JvmName("getBookingOptionItemPrice")
fun BookingOption?.getItemPrice(): Double? = this?.price?.amount

/** The list id of a journey: its two station codes in alphabetical order, "AAA-BBB". */
fun BookingJourney.getListIdByBookingJourney(): String =
    listOf(origin.code.orEmpty(), destination.code.orEmpty()).sorted().joinToString("-")

@JvmName("listIdOfBookingJourney")
fun getListIdByBookingJourney(journey: BookingJourney): String = journey.getListIdByBookingJourney()
