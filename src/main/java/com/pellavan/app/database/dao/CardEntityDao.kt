/*
 * Declares the card_entity operations: replacing inserts of one card or a list, a read by
 * parent_contentful_id, and a purge of one parent's cards fetched before a given date.
 * CardEntityDao_Impl carries them out and stores dates as epoch milliseconds.
 */
package com.pellavan.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.CardEntity
import java.util.Date

@Dao
interface CardEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: CardEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(entities: List<CardEntity>)

    @Query("DELETE FROM card_entity WHERE fetch_date < :date AND parent_contentful_id = :parentContentfulId")
    suspend fun deletePastByParentContentfulId(date: Date, parentContentfulId: String)

    @Query("SELECT * FROM card_entity WHERE parent_contentful_id = :parentContentfulId")
    suspend fun getByParentContentfulId(parentContentfulId: String): List<CardEntity>
}
