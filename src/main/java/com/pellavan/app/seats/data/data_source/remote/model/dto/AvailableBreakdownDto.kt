/*
 * Decodes one brand-and-count JSON entry with kotlinx.serialization and maps it to a
 * SummaryBreakdown.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.seats.domain.model.SummaryBreakdown
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailableBreakdownDto(
    @SerialName("brand") val brand: String?,
    @SerialName("count") val count: Int
) {

    /**
     * The nullable brand string goes through BrandType.toBrandType, while count passes through
     * unchanged.
     */
    fun toDomainModel() = SummaryBreakdown(
        brand = BrandType.toBrandType(brand),
        count = count
    )

}
