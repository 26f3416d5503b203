package com.pellavan.app.fares.domain.entity

/** The currency the low fares came in: its code and symbol, null when it is not stored locally. */
data class Currency(
    val id: String?,
    val symbol: String?
)
