/*
 * Stores at most one schedule change per booking, because booking_id is both the primary key and
 * the foreign key to booking_entity; deleting the booking deletes it by cascade.
 */
package com.pellavan.app.database.entities.booking

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.pellavan.app.enumerations.presentation.IropEventType

/** A booking's schedule change (IROP). */
@Entity(tableName = "booking_irop_entity",
    foreignKeys = [ForeignKey(entity = BookingEntity::class, parentColumns = ["booking_id"], childColumns = ["booking_id"], onDelete = ForeignKey.CASCADE)])
/**
 * Inserting a second change for the same booking collides on the primary key.
 */
data class BookingIropEntity(
    @PrimaryKey @ColumnInfo(name = "booking_id") val bookingId: String,
    @ColumnInfo(name = "irop_event") val event: IropEventType,
    @ColumnInfo(name = "rule_code") val ruleCode: String?
)
