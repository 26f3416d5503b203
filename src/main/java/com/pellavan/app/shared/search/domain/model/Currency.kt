package com.pellavan.app.shared.search.domain.model

/** The currency of a search; code and symbol are null when the code is not stored locally. */
data class Currency(
    val code: String?,
    val symbol: String?
)
