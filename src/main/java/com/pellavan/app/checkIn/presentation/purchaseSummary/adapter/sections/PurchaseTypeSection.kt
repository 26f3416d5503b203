/*
 * Models the three kinds of section a purchase summary can hold, each bundling its own data with a
 * callback; because the class is sealed, a `when` over it can cover Baggage, Seat and Ad without
 * an else branch.
 */
package com.pellavan.app.checkIn.presentation.purchaseSummary.adapter.sections

import com.pellavan.app.basket.domain.entity.Journey
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.MediaModel
import com.pellavan.app.seats.domain.model.InformativeSegment

sealed class PurchaseTypeSection {
    /**
     * Pairs charges and an amount currency with service entries, copies and media, plus a callback
     * taking no arguments.
     */
    data class Baggage(
        val charges: List<TravelCharges>,
        val contentfulServices: List<ContentfulService>,
        val copies: List<Copy>,
        val currency: String,
        val media: List<MediaModel>,
        val didTapOnChangeButton: () -> Unit
    ) : PurchaseTypeSection()

    /**
     * Unlike Baggage, holds journeys and informative segments instead of services.
     */
    data class Seat(
        val charges: List<TravelCharges>,
        val copies: List<Copy>,
        val journeys: List<Journey>,
        val informativeSegment: List<InformativeSegment>,
        val currency: String,
        val media: List<MediaModel>,
        val didTapOnChangeButton: () -> Unit
    ) : PurchaseTypeSection()

    /**
     * Holds at most one media item, which may be null, and its callback receives a Boolean.
     */
    data class Ad(
        val isBaggageSection: Boolean,
        val copies: List<Copy>,
        val didTapActionButton: (Boolean) -> Unit,
        val media: MediaModel?
    ) : PurchaseTypeSection()
}
