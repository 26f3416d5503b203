/*
 * Serializable wrapper whose only field holds a list of CountryDto entries.
 */
package com.pellavan.app.shared.resources.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class DataDto(
    val countries: List<CountryDto>
)
