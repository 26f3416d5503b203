/*
 * Holds one country as decoded from the network and converts it into a database entity.
 */
package com.pellavan.app.shared.resources.data.dataSource.remote.model.dto

import com.pellavan.app.database.entities.CountryEntity

import kotlinx.serialization.Serializable

@Serializable
data class CountryDto(
    val code: String,
    val name: String,
    val phoneCode: String,
) {
    /**
     * Copies all three fields into the entity unchanged.
     */
    fun toDbEntity() = CountryEntity(
        code = code,
        name = name,
        phoneCode = phoneCode,
    )
}
