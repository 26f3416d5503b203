/*
 * Writes one segment row per call, linked to its journey by journey_id.
 */
package com.pellavan.app.database.dao.trips

import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.entities.booking.SegmentEntity

/** Implementation of [SegmentEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class SegmentEntityDao_Impl(private val db: RoomDatabase) : SegmentEntityDao {
    /**
     * Field and column names differ: originIataCode goes to originCode, operatingCode to
     * flight_number and departureDateStationScheduled to departure_date; leg_status holds the enum
     * name, or null when status is null; CONFLICT_REPLACE overwrites a row with an existing key.
     */
    override suspend fun insert(entity: SegmentEntity) = db.insertAll(
        "segment_entity",
        listOf(
            contentValues(
                "segment_id" to entity.id,
                "originCode" to entity.originIataCode,
                "destinationCode" to entity.destinationIataCode,
                "leg_status" to entity.status?.name,
                "journey_id" to entity.journeyId,
                "operatingCarrier" to entity.operatingCarrier,
                "flight_number" to entity.operatingCode,
                "departure_date" to entity.departureDateStationScheduled
            )
        ),
        SQLiteDatabase.CONFLICT_REPLACE
    )

    companion object {
        // Empty: no Room type converter is used here.
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
