package com.pellavan.app.database.entities.boardingPass

import androidx.room.ColumnInfo

/** The infant on a boarding pass, embedded in boarding_pass_entity; null when both columns are. */
data class BoardingPassInfantEntity(
    @ColumnInfo(name = "infant_full_name") val fullName: String?,
    @ColumnInfo(name = "infant_iso_full_name") val isoFullName: String?,
)
