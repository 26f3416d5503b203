package com.pellavan.app.database.entities.searchHistory

import java.util.Date
import java.util.UUID

/** A route of a multi-city search (route_multi_city, schema 28); deleted with its search. */
data class RouteMultiCityEntity(
    val id: String = UUID.randomUUID().toString(),
    val departureDate: Date,
    val originCode: String,
    val destinationCode: String,
    val searchHistoryEntityId: String,
)
