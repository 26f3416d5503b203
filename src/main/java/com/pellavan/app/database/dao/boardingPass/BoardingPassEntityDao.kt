/*
 * Declares the Room access to boarding_pass_entity: a replacing insert, a transactional read of a
 * booking's passes with their related rows, and two deletes scoped by booking.
 */
package com.pellavan.app.database.dao.boardingPass

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pellavan.app.database.entities.boardingPass.BoardingPassEntity
import com.pellavan.app.database.entities.boardingPass.relationships.BoardingPassWithRelationships
import java.util.Date

@Dao
interface BoardingPassEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: BoardingPassEntity)

    @Transaction
    @Query("SELECT * FROM boarding_pass_entity WHERE booking_id = :bookingId")
    suspend fun get(bookingId: String): List<BoardingPassWithRelationships>

    /**
     * Deletes the passes of one booking and fetch date whose journey key differs from the given
     * one. Under SQL rules, a row with a NULL journey_key is not matched by !=.
     */
    @Query("DELETE FROM boarding_pass_entity WHERE fetch_date = :fetchDate AND booking_id = :bookingId AND journey_key != :journeyKey")
    suspend fun delete(fetchDate: Date, bookingId: String, journeyKey: String)

    @Query("DELETE FROM boarding_pass_entity WHERE pnr = :pnr AND booking_id = :bookingId")
    suspend fun deleteBoardingPasses(pnr: String, bookingId: String)
}
