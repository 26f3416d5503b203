package com.pellavan.app.database.entities.searchHistory

import com.pellavan.app.enumerations.presentation.SearchHistoryType
import java.util.UUID

/** A row of search_history (schema 28); dates are stored as the text the caller formats. */
data class SearchHistoryEntity(
    val id: String = UUID.randomUUID().toString(),
    val departureDate: String,
    val returnDate: String?,
    val adultPassengerQuantity: Int,
    val childrenPassengerQuantity: Int,
    val infantPassengerQuantity: Int,
    val originStationCode: String,
    val originStationResourceId: String,
    val destinationStationCode: String,
    val doterSearch: Boolean?,
    val searchHistoryType: SearchHistoryType?,
)
