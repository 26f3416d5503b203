/*
 * Carries a decoded currency list together with its version identifier string.
 */
package com.pellavan.app.shared.resources.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyDataDto(
    val currencies: List<CurrencyDto>,
    val versionId: String,
)
