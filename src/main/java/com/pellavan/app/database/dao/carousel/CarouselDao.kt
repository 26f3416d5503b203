/*
 * Room DAO for cached carousel cards: inserts that replace on conflict, a full read, and a purge
 * of cards whose fetch_date is older than a given time.
 */
package com.pellavan.app.database.dao.carousel

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.carousel.CarouselEntity
import java.util.Date

@Dao
interface CarouselDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: CarouselEntity)

    @Query("DELETE FROM carousel_entity WHERE fetch_date < :date")
    suspend fun delete(date: Date)

    @Query("SELECT * FROM carousel_entity")
    suspend fun getAll(): List<CarouselEntity>
}
