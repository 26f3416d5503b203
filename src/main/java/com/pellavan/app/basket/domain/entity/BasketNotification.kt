/*
 * Code and description of one notice attached to a basket.
 */
package com.pellavan.app.basket.domain.entity

data class BasketNotification(
    val code: String,
    val description: String
)
