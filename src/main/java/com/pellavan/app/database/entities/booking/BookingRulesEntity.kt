/*
 * Stores a booking's rule flags in booking_rules_entity, tied to booking_entity by booking_id and
 * deleted with it by cascade.
 */
package com.pellavan.app.database.entities.booking

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.pellavan.app.enumerations.presentation.BookingRuleType
import java.util.UUID

/** A rule the booking allows or not. */
@Entity(tableName = "booking_rules_entity",
    foreignKeys = [ForeignKey(entity = BookingEntity::class, parentColumns = ["booking_id"], childColumns = ["booking_id"], onDelete = ForeignKey.CASCADE)])
/**
 * Nothing keeps type unique per booking, and id defaults to a new random UUID for each instance.
 */
data class BookingRulesEntity(
    @PrimaryKey @ColumnInfo(name = "rules_id") val id: String = UUID.randomUUID().toString(),
    val type: BookingRuleType,
    val isEnabled: Boolean,
    @ColumnInfo(name = "booking_id") val bookingId: String
)
