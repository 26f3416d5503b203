/*
 * Serializable sender first and last name, with no email; missing fields default to null.
 */
package com.pellavan.app.share.data.data_source.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class SenderDto(
    val firstName: String? = null,
    val lastName: String? = null
)
