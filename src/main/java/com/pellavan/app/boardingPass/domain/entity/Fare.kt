/*
 * A fare on a boarding pass and its mapping from the Room fare row.
 */
package com.pellavan.app.boardingPass.domain.entity

import com.pellavan.app.database.entities.boardingPass.BoardingPassFareEntity
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FareType

data class Fare(
    val classOfService: String,
    val fareCode: String,
    val type: FareType,
    val typeName: String?,
    val bundleType: BundleType?,
    val bundleTypeName: String?,
) {
    companion object {
        /**
         * Copies all six columns by position; bundleType may be null here, unlike type.
         */
        fun fromDb(entity: BoardingPassFareEntity) =
            Fare(entity.classOfService, entity.fareCode, entity.type, entity.typeName, entity.bundleType, entity.bundleTypeName)
    }
}
