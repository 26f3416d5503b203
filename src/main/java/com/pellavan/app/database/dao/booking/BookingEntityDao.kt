package com.pellavan.app.database.dao.booking

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.booking.BookingEntity
import androidx.room.Transaction
import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney

@Dao
interface BookingEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: BookingEntity)

    @Query("SELECT * FROM booking_entity")
    suspend fun getAll(): List<BookingEntity>

    @Query("SELECT * FROM booking_entity WHERE pnr = :pnr LIMIT 1")
    suspend fun getByPnr(pnr: String): BookingEntity?

    /** Deleting a booking deletes its journeys, passengers and the rest (foreign keys cascade). */
    @Query("DELETE FROM booking_entity WHERE pnr = :pnr")
    suspend fun delete(pnr: String)

    /** The stored booking with this record locator and its journeys, or null when none is stored. */
    @Transaction
    suspend fun getWithRelationshipsByPnr(pnr: String): BookingWithJourney?
}
