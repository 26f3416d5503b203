/*
 * Serializable remote form of a cabin amenity, mapped field for field to the domain CabinAmenity.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.CabinAmenity
import kotlinx.serialization.Serializable

@Serializable
data class CabinAmenityDto(
    val code: String?,
    val name: String?
){
    /**
     * Null code or name passes through as is; no defaults are filled in.
     */
    fun toCabinAmenity(): CabinAmenity {
        return CabinAmenity(
            code = this.code,
            name = this.name
        )
    }
}
