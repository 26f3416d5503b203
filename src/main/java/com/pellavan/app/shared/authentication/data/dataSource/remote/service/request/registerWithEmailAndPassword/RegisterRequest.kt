/*
 * Describes the request body for registering with email and password, serialized by
 * kotlinx.serialization with nested personal and loyalty detail objects.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.registerWithEmailAndPassword

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The receivePromotions property is written under the key subscribeToNotifications, and basketId
 * is the only property that may be null.
 */
@Serializable
data class RegisterRequest(
    val email: String,
    val password: String,
    val activationUrl: String,
    @SerialName("subscribeToNotifications")
    val receivePromotions: Boolean,
    val personalDetails: PersonalDetailsRequest,
    val generateAuthToken: Boolean,
    val basketId: String?,
    val phoneNumber: String,
    val language: String,
    val loyaltyDetails: LoyaltyDetailsRequest,
)
