/*
 * Holds a deserialized warning whose code and message may each be absent.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class WarningDto(
    val code: String?,
    val message: String?
)
