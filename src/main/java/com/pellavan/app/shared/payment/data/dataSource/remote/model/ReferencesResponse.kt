/*
 * Wraps the references payload read from the "data" key; that field has no default, so decoding
 * needs the key present.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model

import com.pellavan.app.shared.payment.data.dataSource.remote.model.dto.ReferencesDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferencesResponse (
    @SerialName("data")
    val dataDto: ReferencesDataDto
)
