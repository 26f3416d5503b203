package com.pellavan.app.database.dao.booking

import androidx.room.Dao
import androidx.room.Transaction
import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney

/** Room DAO; its queries come with the parts that read this table. */
@Dao
interface BookingEntityDao {

    /** The stored booking with this record locator and its journeys, or null when none is stored. */
    @Transaction
    suspend fun getWithRelationshipsByPnr(pnr: String): BookingWithJourney?
}
