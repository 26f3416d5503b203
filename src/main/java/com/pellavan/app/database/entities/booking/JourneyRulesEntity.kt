/*
 * Stores a journey's rule flags in journey_rules_entity, tied by journey_id to journey_entity and
 * deleted with it by cascade.
 */
package com.pellavan.app.database.entities.booking

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.pellavan.app.enumerations.presentation.BookingRuleType
import java.util.UUID

/** A rule the journey allows or not. */
@Entity(tableName = "journey_rules_entity",
    foreignKeys = [ForeignKey(entity = JourneyEntity::class, parentColumns = ["journey_id"], childColumns = ["journey_id"], onDelete = ForeignKey.CASCADE)])
/**
 * Nothing keeps type unique per journey. hasDelayIrop reads only the first NO_IROP_REDIRECT row
 * Room returns, so any later duplicate is ignored.
 */
data class JourneyRulesEntity(
    @PrimaryKey @ColumnInfo(name = "rules_id") val id: String = UUID.randomUUID().toString(),
    val type: BookingRuleType,
    val isEnabled: Boolean,
    @ColumnInfo(name = "journey_id") val journeyId: String
)
