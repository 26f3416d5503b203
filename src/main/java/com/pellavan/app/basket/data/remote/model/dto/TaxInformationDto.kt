/*
 * Holds tax information as received in serialized form, with type and status as plain strings, and
 * converts it into the domain TaxInformation entity.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.TaxInformation
import com.pellavan.app.enumerations.presentation.TaxInformationType
import com.pellavan.app.enumerations.presentation.TaxStatusType
import kotlinx.serialization.Serializable

@Serializable
data class TaxInformationDto(
    val type: String,
    val status: String,
    val description: String?
) {
    /**
     * Type and status go through their enum converters, while description passes through
     * unchanged, null included.
     */
    fun toTaxInformation() = TaxInformation(
        TaxInformationType.toTaxInformationType(type),
        TaxStatusType.toTaxStatusType(status),
        description
    )
}
