/*
 * Writes one destination row per call, linked to its journey by journey_id.
 */
package com.pellavan.app.database.dao.trips

import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.entities.booking.DestinationEntity

/** Implementation of [DestinationEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class DestinationEntityDao_Impl(private val db: RoomDatabase) : DestinationEntityDao {
    /**
     * stationType goes to the type column and destinationType to destination_type, both by enum
     * name; a row whose key already exists is replaced.
     */
    override suspend fun insert(entity: DestinationEntity) = db.insertAll(
        "destination_entity",
        listOf(
            contentValues(
                "destination_id" to entity.id,
                "type" to entity.stationType.name,
                "destination_type" to entity.destinationType.name,
                "code" to entity.code,
                "journey_id" to entity.journeyId
            )
        ),
        SQLiteDatabase.CONFLICT_REPLACE
    )

    companion object {
        // Empty: enums are turned into names above, not by a type converter.
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
