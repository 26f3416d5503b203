/*
 * Stores detail codes for a check-in in check_in_detail_entity, linked by check_in_id and deleted
 * with that check-in by cascade, which in turn goes with its journey.
 */
package com.pellavan.app.database.entities.booking

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.pellavan.app.enumerations.presentation.StatusDetailCode
import java.util.UUID

/** A reason attached to a check-in status. */
@Entity(tableName = "check_in_detail_entity",
    foreignKeys = [ForeignKey(entity = CheckInEntity::class, parentColumns = ["check_in_id"], childColumns = ["check_in_id"], onDelete = ForeignKey.CASCADE)])
/**
 * id defaults to a new random UUID per instance, and description is nullable while code is not.
 */
data class CheckInDetailEntity(
    @PrimaryKey @ColumnInfo(name = "detail_id") val id: String = UUID.randomUUID().toString(),
    val code: StatusDetailCode,
    val description: String?,
    @ColumnInfo(name = "check_in_id") val checkInId: String
)
