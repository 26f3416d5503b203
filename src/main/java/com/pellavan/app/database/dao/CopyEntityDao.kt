package com.pellavan.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.CopyEntity

@Dao
interface CopyEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: CopyEntity)

    @Query("SELECT copy_entity.* FROM copy_entity INNER JOIN parent_type ON parent_type.id = copy_entity.parent_id WHERE parent_type.tag IN (:tags)")
    suspend fun getByTags(tags: List<String>): List<CopyEntity>

    /** The copies of CMS item groups, by the groups' parent rows, in the order stored. */
    @Query("SELECT * FROM copy_entity WHERE parent_id IN (:parentIds) ORDER BY rowid")
    suspend fun getByParentIds(parentIds: List<String>): List<CopyEntity>
}
