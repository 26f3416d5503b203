package com.pellavan.app.recent_search.domain.usecase.add_recent_search

/** The web booker's address for the saved search. */
data class AddRecentSearchResponse(
    val bookingUrl: String
)
