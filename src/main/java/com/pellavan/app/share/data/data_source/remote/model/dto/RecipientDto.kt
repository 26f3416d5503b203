/*
 * Serializable recipient name and email; any field absent from the input decodes as null through
 * its default.
 */
package com.pellavan.app.share.data.data_source.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class RecipientDto(
    val firstName: String? = null,
    val lastName: String? = null,
    val emailAddress: String? = null
)
