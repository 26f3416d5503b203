/*
 * Writes one check-in row per call, linked to its journey by journey_id.
 */
package com.pellavan.app.database.dao.trips

import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.entities.booking.CheckInEntity

/** Implementation of [CheckInEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class CheckInEntityDao_Impl(private val db: RoomDatabase) : CheckInEntityDao {
    /**
     * status stores the enum name; openTime and checkInOpenTimeUtc go to separate columns as
     * given; CONFLICT_REPLACE overwrites a row that has the same key.
     */
    override suspend fun insert(entity: CheckInEntity) = db.insertAll(
        "check_in_entity",
        listOf(
            contentValues(
                "check_in_id" to entity.id,
                "status" to entity.status.name,
                "check_in_open_time" to entity.openTime,
                "check_in_open_time_utc" to entity.checkInOpenTimeUtc,
                "online_check_in_allowed" to entity.onlineCheckInAllowed,
                "journey_id" to entity.journeyId
            )
        ),
        SQLiteDatabase.CONFLICT_REPLACE
    )

    companion object {
        // Empty: no Room type converter is used for these columns; the enum is turned into its
        // name above.
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
