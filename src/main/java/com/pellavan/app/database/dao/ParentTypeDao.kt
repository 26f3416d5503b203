/*
 * Declares the Room queries for parent_type rows: an insert that replaces on conflict, a delete of
 * the rows whose content_type is alert, and look-ups of the rows whose tag or id is in a given
 * list.
 */
package com.pellavan.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.ParentType

@Dao
interface ParentTypeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ParentType)

    @Query("DELETE FROM parent_type WHERE content_type = 'alert'")
    suspend fun deleteAlerts()

    @Query("SELECT * FROM parent_type WHERE tag IN (:tags)")
    suspend fun getByTags(tags: List<String>): List<ParentType>

    @Query("SELECT * FROM parent_type WHERE id IN (:ids)")
    suspend fun getByIds(ids: List<String>): List<ParentType>
}
