/*
 * Internal kotlinx.serialization wrapper carrying the decoded list of provinces from a remote
 * payload.
 */
package com.pellavan.app.shared.resources.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class ProvincesDataDto(
    val provinces: List<ProvinceDto>,
)
