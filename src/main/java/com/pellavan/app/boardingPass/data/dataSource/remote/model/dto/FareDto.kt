/*
 * Holds one fare decoded from serialized data and converts it into either the domain Fare or the
 * database fare entity, using the same field order and the same FareType and BundleType
 * conversions in both.
 */
package com.pellavan.app.boardingPass.data.dataSource.remote.model.dto

import com.pellavan.app.boardingPass.domain.entity.Fare
import com.pellavan.app.database.entities.boardingPass.BoardingPassFareEntity
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FareType
import kotlinx.serialization.Serializable

@Serializable
data class FareDto(
    val classOfService: String,
    val fareCode: String,
    val fareType: String,
    val fareTypeName: String?,
    val bundleType: String? = null,
    val bundleTypeName: String? = null
) {
    fun toDomainEntity() = Fare(
        classOfService,
        fareCode,
        FareType.toFareType(fareType),
        fareTypeName,
        BundleType.toBundleType(bundleType),
        bundleTypeName
    )

    fun toDbEntity() = BoardingPassFareEntity(
        classOfService,
        fareCode,
        FareType.toFareType(fareType),
        fareTypeName,
        BundleType.toBundleType(bundleType),
        bundleTypeName
    )
}
