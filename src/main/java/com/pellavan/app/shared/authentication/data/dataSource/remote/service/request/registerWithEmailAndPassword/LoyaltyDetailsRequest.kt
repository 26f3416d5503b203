/*
 * Serializable loyalty enrollment details: a numeric enrollingSponsor and an enrollmentChannel
 * string, both required.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.registerWithEmailAndPassword

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyDetailsRequest(
    val enrollingSponsor: Int,
    val enrollmentChannel: String
)
