/*
 * Decodes the currencies response body; without @SerialName, the property name data is the JSON
 * key.
 */
package com.pellavan.app.shared.resources.data.dataSource.remote.model

import com.pellavan.app.shared.resources.data.dataSource.remote.model.dto.CurrencyDataDto
import kotlinx.serialization.Serializable

@Serializable
data class GetCurrenciesResponse(
    val data: CurrencyDataDto
)
