/*
 * Room DAO for journey rows keyed by journey_key and grouped by booking_id, with reads that load
 * each journey with its related rows.
 */
package com.pellavan.app.database.dao.trips

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.pellavan.app.database.entities.booking.JourneyEntity
import com.pellavan.app.database.entities.booking.relationships.JourneyWithRelationships

@Dao
interface JourneyEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: JourneyEntity)

    /**
     * Updates the row matching the entity's primary key; no matching row means no change.
     */
    @Update
    suspend fun update(data: JourneyEntity)

    /**
     * Returns how many rows were deleted; not suspend, so call it off the main thread.
     */
    @Query("DELETE FROM journey_entity WHERE journey_key = :journeyKey")
    fun delete(journeyKey: String): Int

    @Transaction
    @Query("SELECT * FROM journey_entity")
    fun getAll(): List<JourneyWithRelationships>

    /**
     * Null when no journey matches both key and booking.
     */
    @Transaction
    @Query("SELECT * FROM journey_entity WHERE journey_key = :journeyKey AND booking_id = :bookingId")
    suspend fun get(journeyKey: String, bookingId: String): JourneyWithRelationships?

    @Query("SELECT journey_key FROM journey_entity WHERE booking_id = :bookingId")
    suspend fun getByBookingId(bookingId: String): List<String>
}
