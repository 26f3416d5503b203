/*
 * Room DAO for cached languages that can read all rows, insert or replace one, wipe the table and
 * count rows, all as suspend calls.
 */
package com.pellavan.app.database.dao.language

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.language.LanguageEntity

@Dao
interface LanguageEntityDao {

    @Query("SELECT * FROM languages")
    suspend fun getAll(): List<LanguageEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: LanguageEntity)

    @Query("DELETE FROM languages")
    suspend fun deleteAll()

    /**
     * Returns 0 on an empty table, so the caller can check for stored languages without loading
     * them.
     */
    @Query("SELECT COUNT(*) FROM languages")
    suspend fun getCount(): Int
}
