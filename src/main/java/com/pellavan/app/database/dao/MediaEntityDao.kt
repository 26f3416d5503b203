/*
 * Declares the media_entity operations: a replacing insert, and three reads that pick media by
 * lists of item_group_id, service_id or carousel_id. MediaEntityDao_Impl carries them out. A row
 * whose column for that look-up is NULL never matches.
 */
package com.pellavan.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.MediaEntity

@Dao
interface MediaEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: MediaEntity)

    @Query("SELECT * FROM media_entity WHERE item_group_id IN (:ids)")
    suspend fun getByItemGroupIds(ids: List<String>): List<MediaEntity>

    @Query("SELECT * FROM media_entity WHERE service_id IN (:ids)")
    suspend fun getByServiceIds(ids: List<String>): List<MediaEntity>

    @Query("SELECT * FROM media_entity WHERE carousel_id IN (:ids)")
    suspend fun getByCarouselIds(ids: List<String>): List<MediaEntity>
}
