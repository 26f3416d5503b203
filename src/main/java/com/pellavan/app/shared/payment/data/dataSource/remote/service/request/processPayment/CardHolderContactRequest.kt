/*
 * Carries a card holder's email and phone number as a serializable request body.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable without defaults, so each must be passed explicitly.
 */
@Serializable
data class CardHolderContactRequest(
    @SerialName("email") val email: String?,
    @SerialName("phoneNumber") val phoneNumber: String?
)
