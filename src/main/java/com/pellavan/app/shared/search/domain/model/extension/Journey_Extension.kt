package com.pellavan.app.shared.search.domain.model.extension

import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.shared.search.domain.model.Journey

/** The fare type of the journey's lowest fare (the one its lowestFareKey names, else the cheapest); UNKNOWN with no fares. */
fun Journey.getLowestFareType(): FareType =
    (fares.firstOrNull { it.key != null && it.key == lowestFareKey } ?: fares.minByOrNull { it.price?.amount ?: Double.MAX_VALUE })
        ?.fareType ?: FareType.UNKNOWN
