/*
 * Holds a card holder's address as a serializable request body, with each property written under
 * the key named in its @SerialName.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and has no default, so callers must pass all five, null included.
 */
@Serializable
data class CardHolderAddressRequest(
    @SerialName("street") val street: String?,
    @SerialName("city") val city: String?,
    @SerialName("postal") val postal: String?,
    @SerialName("countryCode") val countryCode: String?,
    @SerialName("stateCode") val stateCode: String?
)
