/*
 * Declares the message_entity operations: a replacing insert, and a read of the messages whose
 * parent_type row has one of the given tags. MessageEntityDao_Impl carries them out with the same
 * join.
 */
package com.pellavan.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.MessageEntity

@Dao
interface MessageEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: MessageEntity)

    @Query("SELECT message_entity.* FROM message_entity INNER JOIN parent_type ON parent_type.id = message_entity.parent_id WHERE parent_type.tag IN (:tags)")
    suspend fun getByTags(tags: List<String>): List<MessageEntity>
}
