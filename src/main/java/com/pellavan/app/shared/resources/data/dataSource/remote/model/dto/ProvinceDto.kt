/*
 * Holds a serializable province record that becomes a domain Province.
 */
package com.pellavan.app.shared.resources.data.dataSource.remote.model.dto

import com.pellavan.app.shared.resources.domain.entity.Province
import kotlinx.serialization.Serializable

@Serializable
data class ProvinceDto(
    val code: String,
    val countryCode: String,
    val name: String
) {
    /**
     * Only code and name are kept, with name saved as provinceName. countryCode is dropped.
     */
    fun toDomainEntity(): Province =
        Province(
            code = code,
            provinceName = name
        )
}
