/*
 * Writes one rule row per call, linked to its journey by journey_id.
 */
package com.pellavan.app.database.dao.trips

import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.entities.booking.JourneyRulesEntity

/** Implementation of [JourneyRulesEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class JourneyRulesEntityDao_Impl(private val db: RoomDatabase) : JourneyRulesEntityDao {
    /**
     * type stores the enum name and isEnabled is written as 1 or 0 by hand; CONFLICT_REPLACE
     * overwrites a row with an existing key.
     */
    override suspend fun insert(entity: JourneyRulesEntity) = db.insertAll(
        "journey_rules_entity",
        listOf(
            contentValues(
                "rules_id" to entity.id,
                "type" to entity.type.name,
                "isEnabled" to if (entity.isEnabled) 1 else 0,
                "journey_id" to entity.journeyId
            )
        ),
        SQLiteDatabase.CONFLICT_REPLACE
    )

    companion object {
        // Empty: the Boolean is turned into an integer above, not by a type converter.
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
