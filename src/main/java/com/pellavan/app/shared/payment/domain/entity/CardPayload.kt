/*
 * Serializable card details whose type and cvv stay mutable; cvv defaults to null.
 */
package com.pellavan.app.shared.payment.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CardPayload(
    var type: String?,
    val number: String,
    val expiryDate: ExpiryDate,
    var cvv: String? = null
)
