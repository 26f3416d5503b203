/*
 * Decoded amenity code and name, mapped onto the domain Amenity.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.model.dto

import com.pellavan.app.shared.search.domain.model.Amenity
import kotlinx.serialization.Serializable

@Serializable
data class AmenityDto(
    val code: String?,
    val name: String?,
) {
    /**
     * Nulls pass through unchanged.
     */
    fun toDomainEntity() = Amenity(
        code = this.code,
        name = this.name,
    )
}
