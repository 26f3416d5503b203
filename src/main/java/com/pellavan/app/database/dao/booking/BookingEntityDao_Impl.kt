package com.pellavan.app.database.dao.booking

import androidx.room.RoomDatabase
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney

/** Implementation of [BookingEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class BookingEntityDao_Impl(private val db: RoomDatabase) : BookingEntityDao {

    /** Built from the journeys' relations, which carry their booking and its irregular operation. */
    override suspend fun getWithRelationshipsByPnr(pnr: String): BookingWithJourney? {
        val journeys = (db as AppDatabase).journeyEntityDao.getAll().filter { it.booking.pnr == pnr }
        val first = journeys.firstOrNull() ?: return null
        return BookingWithJourney(first.booking, journeys, first.irops)
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
