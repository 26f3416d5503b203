/*
 * Serializable warning with a code and a message, either of which may be null.
 */
package com.pellavan.app.basket.data.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class WarningDto(
    val code: String?,
    val message: String?
)
