/*
 * Backs LockedNotificationsDao with SQL through the shared helpers; each locked trip is one row of
 * flight_number and arrival_date. The read runs synchronously, while the clear and the insert
 * suspend.
 */
package com.pellavan.app.database.dao.lockedNotificationsTrips

import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.locked_notifications_trips.LockedNotificationsTripsEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.queryNow
import com.pellavan.app.database.string
import com.pellavan.app.database.write

/** Implementation of [LockedNotificationsDao] over the app's Room database (AppDatabase_Impl builds it). */
class LockedNotificationsDao_Impl(private val db: RoomDatabase) : LockedNotificationsDao {

    /**
     * getAll is not a suspend function, so it uses queryNow, the same reader AccountEntityDao_Impl
     * calls inside a blocking Callable, rather than queryList.
     */
    override fun getAll(): List<LockedNotificationsTripsEntity> =
        db.queryNow("SELECT * FROM locked_notifications_trips", emptyList()) {
            LockedNotificationsTripsEntity(flightNumber = it.string("flight_number"), arrivalDate = it.string("arrival_date"))
        }

    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM locked_notifications_trips") }

    /**
     * Replace on conflict, so inserting a trip that clashes on a unique key overwrites the stored
     * row.
     */
    override suspend fun insert(entity: LockedNotificationsTripsEntity) = db.insertAll(
        "locked_notifications_trips",
        listOf(contentValues("flight_number" to entity.flightNumber, "arrival_date" to entity.arrivalDate)),
        SQLiteDatabase.CONFLICT_REPLACE
    )

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
