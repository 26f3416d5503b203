/*
 * Bundles what a journey row needs to render and report baggage choices: booked and available
 * options, the limit, texts, currency, passengers and fare data, plus the onRowClick callback that
 * receives a SelectorBaggageOption.
 */
package com.pellavan.app.baggage.presentation.addBaggage.adapter

import com.pellavan.app.baggage.data.SelectorBaggageOption
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency

/**
 * LuggagePerJourneyAdapter passes this single instance to every bind call, so reassigning
 * addedBaggage or copyRoundFly affects rows bound afterwards; alertExtras is a Message type from a
 * different package than the messages list.
 */
data class LuggagePerJourneyAdapterResources(
    var addedBaggage: List<BookingOption>?,
    val availableOptions: List<Option>,
    val limit: Int,
    val copies: List<Copy>,
    val messages: List<Message>,
    val currency: Currency,
    val contentfulServices: List<ContentfulService>,
    val baggageGroupCodeType: BaggageGroupCodeType,
    var copyRoundFly: String? = null,
    val onRowClick: (SelectorBaggageOption) -> Unit,
    val passengers: List<BookingPassenger>,
    val fareType: FareType,
    val isFromMmb: Boolean,
    val alertExtras: com.pellavan.app.newContentful.domain.models.Message?
)
