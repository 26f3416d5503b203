package com.pellavan.app.database.entities.booking

import androidx.room.ColumnInfo
import com.pellavan.app.enumerations.presentation.TuaStatus

/** A journey's TUA airport charge, embedded in journey_entity. */
data class TuaEntity(
    @ColumnInfo(name = "status") val status: TuaStatus,
    @ColumnInfo(name = "amount") val amount: Double
)
