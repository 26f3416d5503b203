package com.pellavan.app.home.presentation.mainFragment

import com.pellavan.app.contentful.domain.entity.CallToAction
import com.pellavan.app.contentful.domain.entity.Card
import com.pellavan.app.contentful.domain.entity.Carousel
import com.pellavan.app.contentful.domain.entity.MediaModel
import com.pellavan.app.database.entities.booking.relationships.JourneyWithRelationships
import com.pellavan.app.enumerations.presentation.BookingRuleType
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.newContentful.domain.models.PromoBanner
import com.pellavan.app.newContentful.domain.models.TravelCard
import java.util.Date

/** The GraphQL promo banners in the form the home carousel shows. */
fun List<PromoBanner>.toListCarousel(): List<Carousel> = mapIndexed { index, banner ->
    Carousel(
        id = index.toString(),
        type = banner.promoType.orEmpty(),
        title = banner.title.orEmpty(),
        description = banner.text,
        disclaimer = banner.disclaimer,
        headerText = banner.headerTag.orEmpty(),
        browserUrl = banner.callToAction?.url,
        actionTitle = banner.callToAction?.text,
        amount = banner.amount,
        currencyCode = banner.currencyCode,
        media = listOfNotNull(banner.source?.url?.let { MediaModel(it, banner.mediaTitle) })
    )
}

/** The GraphQL travel cards as the CMS cards the home section lists. */
fun List<TravelCard>.toListTravelCard(): List<Card> = map { card ->
    Card(
        id = card.id,
        title = card.title,
        description = card.description,
        originCity = card.originCity,
        destinationCity = card.destinationCity,
        callToAction = card.callToAction?.let { CallToAction(url = it.url, target = it.target, text = it.text) },
        media = card.image?.url?.let { MediaModel(it, card.image.title) },
        destination = card.destination?.let { listOf(it) }
    )
}

private fun JourneyWithRelationships.departsInFuture(): Boolean =
    journey.departureDateUtc.toDateFormat() > Date()

/** A future journey whose fly-ahead change rule is enabled. */
fun JourneyWithRelationships.hasFlexPassEnabled(): Boolean =
    departsInFuture() && journeyRules.any { it.type == BookingRuleType.CHANGE_JOURNEYS_FLY_AHEAD && it.isEnabled }

/** A future journey whose Mexico City fly-ahead rule is enabled. */
fun JourneyWithRelationships.hasJourneyCDMXFlexPassEnabled(): Boolean =
    departsInFuture() && journeyRules.any { it.type == BookingRuleType.FLY_AHEAD_CDMX && it.isEnabled }

/** The booking allows the Mexico City fly-ahead. */
fun JourneyWithRelationships.isBookingFlexPassCDMX(): Boolean =
    bookingRules.any { it.type == BookingRuleType.FLY_AHEAD_CDMX && it.isEnabled }
