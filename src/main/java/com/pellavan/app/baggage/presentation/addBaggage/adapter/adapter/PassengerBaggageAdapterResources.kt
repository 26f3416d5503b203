/*
 * Bundles everything a passenger baggage row needs for one journey. It holds the baggage already
 * added, the options on offer, the limit, copies and contentful services, currency, fare and
 * baggage group types, the partner flag and journey key, and the row click callback.
 */
package com.pellavan.app.baggage.presentation.addBaggage.adapter.adapter

import com.pellavan.app.baggage.data.SelectorBaggageOption
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency

/**
 * LuggagePerJourneyViewHolder builds one per journey and passes lists that are already filtered
 * and non-null.
 */
data class PassengerBaggageAdapterResources(
    val addedBaggage: List<BookingOption>?,
    val availableOptions: List<Option>,
    val limit: Int,
    val copies: List<Copy>,
    val currency: Currency,
    val contentfulServices: List<ContentfulService>,
    val baggageGroupCodeType: BaggageGroupCodeType,
    val onRowClick: (SelectorBaggageOption) -> Unit,
    val isJourneyOperatedByPartner: Boolean,
    val journeyKey: String,
    val fareType: FareType
)
