/*
 * Room DAO for boarding_pass rows: inserts passes, loads a booking's passes together with their
 * related rows, and removes passes either by fetch date and journey or by pnr.
 */
package com.pellavan.app.database.dao.boarding_pass

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pellavan.app.database.entities.boarding_pass.BoardingPassEntity
import com.pellavan.app.database.entities.boarding_pass.relationships.BoardingPassWithRelationships
import java.util.Date

@Dao
interface BoardingPassEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: BoardingPassEntity)

    @Transaction
    @Query("SELECT * FROM boarding_pass WHERE bookingId =:bookingId")
    suspend fun get(bookingId: String): List<BoardingPassWithRelationships>

    /**
     * Keeps only journeyKey's passes among those fetched at fetchDate for the booking, so with
     * journeys A and B and journeyKey A only B is deleted.
     */
    @Query("DELETE FROM boarding_pass WHERE fetchDate =:fetchDate AND bookingId =:bookingId AND journeyKey !=:journeyKey")
    suspend fun delete(fetchDate: Date, bookingId: String, journeyKey: String)

    /**
     * Both pnr and bookingId must match for a row to be deleted.
     */
    @Query("DELETE FROM boarding_pass WHERE pnr =:pnr AND bookingId =:bookingId")
    suspend fun deleteBoardingPasses(pnr: String, bookingId: String)
}
