/*
 * Holds one fare type's availability as received remotely and maps it to the domain
 * FareTypeAvailability, turning the fare and bundle codes into enum values.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.model.dto

import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.shared.search.domain.model.FareTypeAvailability
import kotlinx.serialization.Serializable

@Serializable
data class FareTypeDto(
    val fareType: String?,
    val fareTypeName: String?,
    val upsellTo: List<String>?,
    val includedServices: List<String>?,
    val bundleTypeAvailability: List<String>?,
) {
    fun toDomainEntity() =
        FareTypeAvailability(
            fareType = FareType.toFareType(fareType ?: ""),
            fareTypeName = this.fareTypeName,
            upsellTo = this.upsellTo,
            includedServices = this.includedServices,
            bundleTypeAvailability = (bundleTypeAvailability?.map { BundleType.toBundleType(it) }).orEmpty(),
        )
}
