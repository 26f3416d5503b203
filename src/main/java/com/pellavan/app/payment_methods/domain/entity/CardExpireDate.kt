/*
 * Expiry month and year; Serializable because PaymentMethod holds it.
 */
package com.pellavan.app.payment_methods.domain.entity

data class CardExpireDate(val month: Int, val year: Int) : java.io.Serializable
