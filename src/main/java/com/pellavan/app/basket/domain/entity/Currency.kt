/*
 * Currency of a basket; its code and its symbol may each be null.
 */
package com.pellavan.app.basket.domain.entity

data class Currency(
    val currencyCode: String?,
    val currencySymbol: String?
)
