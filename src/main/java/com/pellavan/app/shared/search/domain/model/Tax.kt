/*
 * Holds one tax of a fare: amount, code, description and country.
 */
package com.pellavan.app.shared.search.domain.model

data class Tax(
    val amount: Price?,
    val code: String?,
    val description: String?,
    val country: String?
)
