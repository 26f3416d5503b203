/*
 * Declares the Room access to travel_card: a replacing insert, a single-row look-up by exact title
 * and image URL, a full listing and a delete of every row.
 */
package com.pellavan.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.TravelCardEntity

@Dao
interface TravelCardEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: TravelCardEntity)

    @Query("SELECT * FROM travel_card WHERE title = :title AND image_url = :imageUrl LIMIT 1")
    suspend fun getByTitleAndImageUrl(title: String, imageUrl: String): TravelCardEntity?

    @Query("SELECT * FROM travel_card")
    suspend fun getAll(): List<TravelCardEntity>

    @Query("DELETE FROM travel_card")
    suspend fun deleteAll()
}
