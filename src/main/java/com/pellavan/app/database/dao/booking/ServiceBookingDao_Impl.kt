/*
 * Writes one service booking row per call and replaces on conflict; the class offers no reads or
 * deletes.
 */
package com.pellavan.app.database.dao.booking

import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.booking.ServiceBookingEntity
import com.pellavan.app.database.insertAll

/** Implementation of [ServiceBookingDao] over the app's Room database (AppDatabase_Impl builds it). */
class ServiceBookingDao_Impl(private val db: RoomDatabase) : ServiceBookingDao {
    override suspend fun insert(entity: ServiceBookingEntity) = db.insertAll(
        "service_booking_entity",
        listOf(contentValues("id" to entity.id, "booking_id" to entity.bookingId, "ssr_code" to entity.ssrCode, "journey_key" to entity.journeyKey)),
        SQLiteDatabase.CONFLICT_REPLACE
    )

    companion object {
        // Empty, because all four columns are written as plain values and no Room type converter
        // is needed.
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
