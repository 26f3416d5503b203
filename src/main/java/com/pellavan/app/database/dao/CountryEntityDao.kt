/*
 * Declares the country table's operations: a replacing insert of a whole list, a full read and a
 * full clear. CountryEntityDao_Impl carries them out.
 */
package com.pellavan.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.CountryEntity

@Dao
interface CountryEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(entities: List<CountryEntity>)

    @Query("SELECT * FROM country")
    suspend fun getAll(): List<CountryEntity>

    @Query("DELETE FROM country")
    suspend fun deleteAll()
}
