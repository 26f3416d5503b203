package com.pellavan.app.search.presentation.analytics

import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.shared.search.domain.model.Journey

/** A journey's analytics list id: its route and departure, as the results' list id ("MTY - CUN|2027-03-10T08:00:00"). */
fun Journey.getListId(): String =
    "${origin?.code} - ${destination?.code}|${departureDate?.toStringFormat("yyyy-MM-dd'T'HH:mm:ss")}"
