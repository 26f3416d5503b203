package com.pellavan.app.baggage.presentation.add_baggage.baggage_picker.adapter

import com.pellavan.app.enumerations.presentation.ServiceOptionStatus
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Price

/**
 * An available option picked in the baggage picker, as the booking option it becomes: added now
 * (not committed yet), the reverse of [BookingOption.toOption].
 */
fun Option.toBookingOption(showIncludedInDoters: Boolean): BookingOption = BookingOption(
    ssrCode = ssrCode,
    name = name,
    journeyKey = journeyKey,
    segmentKey = segmentKey,
    passengerKey = passengerKey,
    price = Price(price.amount),
    includedInVivaFan = includedInVivaFan,
    includedInLoyalty = includedInLoyalty,
    isIncludedInFare = includedInFare,
    includedForPassenger = includedForPassenger,
    labels = null,
    status = ServiceOptionStatus.UNKNOWN,
    includedWithHsbcCoBrand = includedWithHsbcCoBrand,
    includedWithHsbcCoBrandPlus = includedWithHsbcCoBrandPlus,
    serviceCode = groupCode,
    groupCode = baggageGroupCodeType,
    isOptionAdded = true,
    isShowingIncludedInDoters = showIncludedInDoters,
    isOptionIncluded = isOptionIncluded(),
)
