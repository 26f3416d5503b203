package com.pellavan.app.shared.search.domain.model.extension

import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.VivaPartnerType
import com.pellavan.app.shared.search.domain.model.Journey
import com.pellavan.app.shared.search.domain.model.Station

/** The fare type of the journey's lowest fare (the one its lowestFareKey names, else the cheapest); UNKNOWN with no fares. */
fun Journey.getLowestFareType(): FareType =
    (fares.firstOrNull { it.key != null && it.key == lowestFareKey } ?: fares.minByOrNull { it.price?.amount ?: Double.MAX_VALUE })
        ?.fareType ?: FareType.UNKNOWN

/** Some flight of the journey is operated by another airline. */
val Journey.isAnySegmentOperatedByPartner: Boolean
    get() = segments.any { VivaPartnerType.toVivaPartnerType(it.operatingCarrier).isOperatedByPartner }

/** Tijuana's cross-border bridge (CBX), where a trip crosses on foot. */
val Station.isTJX: Boolean
    get() = code == "TJX"
