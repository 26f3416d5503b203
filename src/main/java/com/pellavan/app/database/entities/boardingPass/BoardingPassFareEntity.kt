package com.pellavan.app.database.entities.boardingPass

import androidx.room.ColumnInfo
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FareType

/** The fare of a boarding pass, embedded in boarding_pass_entity (schema 28). */
data class BoardingPassFareEntity(
    @ColumnInfo(name = "class_of_service") val classOfService: String,
    @ColumnInfo(name = "fare_code") val fareCode: String,
    @ColumnInfo(name = "fare_type") val type: FareType,
    @ColumnInfo(name = "type_name") val typeName: String?,
    @ColumnInfo(name = "bundle_type") val bundleType: BundleType?,
    @ColumnInfo(name = "bundle_type_name") val bundleTypeName: String?,
)
