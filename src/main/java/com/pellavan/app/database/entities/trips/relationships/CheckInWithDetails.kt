package com.pellavan.app.database.entities.trips.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.pellavan.app.database.entities.booking.CheckInDetailEntity
import com.pellavan.app.database.entities.booking.CheckInEntity

/** A check-in window with the reasons attached to its status. */
data class CheckInWithDetails(
    @Embedded val checkIn: CheckInEntity,
    @Relation(parentColumn = "check_in_id", entityColumn = "check_in_id") val details: List<CheckInDetailEntity>
)
