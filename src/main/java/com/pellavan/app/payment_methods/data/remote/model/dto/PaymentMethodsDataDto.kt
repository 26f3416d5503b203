/*
 * Wraps the stored payment methods read from the storedPayments key; the list itself may be null.
 */
package com.pellavan.app.payment_methods.data.remote.model.dto

@kotlinx.serialization.Serializable
data class PaymentMethodsDataDto(
    @kotlinx.serialization.SerialName("storedPayments")
    val paymentMethod: List<PaymentMethodDto>?,
)
