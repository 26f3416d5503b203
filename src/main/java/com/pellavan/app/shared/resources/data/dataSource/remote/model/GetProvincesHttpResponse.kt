/*
 * Decodes the provinces response body; the property name data is its JSON key, and internal keeps
 * it in-module.
 */
package com.pellavan.app.shared.resources.data.dataSource.remote.model

import com.pellavan.app.shared.resources.data.dataSource.remote.model.dto.ProvincesDataDto
import kotlinx.serialization.Serializable

@Serializable
internal data class GetProvincesHttpResponse(
    val data: ProvincesDataDto
)
