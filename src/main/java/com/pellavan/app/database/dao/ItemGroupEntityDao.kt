/*
 * Declares the item_group_entity operations: a replacing insert, and a read of the groups whose
 * parent_type row carries one of the given tags. ItemGroupEntityDao_Impl carries them out.
 */
package com.pellavan.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.ItemGroupEntity

@Dao
interface ItemGroupEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ItemGroupEntity)

    @Query("SELECT item_group_entity.* FROM item_group_entity INNER JOIN parent_type ON parent_type.id = item_group_entity.parent_id WHERE parent_type.tag IN (:tags)")
    suspend fun getByTags(tags: List<String>): List<ItemGroupEntity>
}
