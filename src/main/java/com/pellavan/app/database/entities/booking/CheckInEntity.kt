/*
 * Stores a journey's check-in window in check_in_entity, tied to journey_entity by journey_id and
 * deleted with the journey by cascade. JourneyWithRelationships loads it with its details as one
 * nullable CheckInWithDetails.
 */
package com.pellavan.app.database.entities.booking

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.pellavan.app.enumerations.presentation.CheckInStatusType
import java.util.UUID

/** A journey's check-in window. */
@Entity(tableName = "check_in_entity",
    foreignKeys = [ForeignKey(entity = JourneyEntity::class, parentColumns = ["journey_id"], childColumns = ["journey_id"], onDelete = ForeignKey.CASCADE)])
/**
 * openTime and checkInOpenTimeUtc keep the opening time as local and UTC strings.
 * onlineCheckInAllowed false is what makes hideStatusButton return true.
 */
data class CheckInEntity(
    @PrimaryKey @ColumnInfo(name = "check_in_id") val id: String = UUID.randomUUID().toString(),
    val status: CheckInStatusType,
    @ColumnInfo(name = "check_in_open_time") val openTime: String,
    @ColumnInfo(name = "check_in_open_time_utc") val checkInOpenTimeUtc: String,
    @ColumnInfo(name = "online_check_in_allowed") val onlineCheckInAllowed: Boolean,
    @ColumnInfo(name = "journey_id") val journeyId: String
)
