/*
 * A price as a money amount plus an integer points amount.
 */
package com.pellavan.app.basket.domain.entity

data class Price(
    val amount: Double,
    val pointAmount: Int
)
