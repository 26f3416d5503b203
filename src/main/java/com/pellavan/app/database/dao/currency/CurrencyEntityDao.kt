/*
 * Room DAO for the cached currency list: a bulk insert that replaces on conflict, a full read, a
 * lookup by code that yields null when nothing matches, and a full clear.
 */
package com.pellavan.app.database.dao.currency

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.currencies.CurrencyEntity

@Dao
interface CurrencyEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(entities: List<CurrencyEntity>)

    @Query("SELECT * FROM currency_entity")
    suspend fun getAll(): List<CurrencyEntity>

    @Query("SELECT * FROM currency_entity WHERE code = :id")
    suspend fun getBy(id: String): CurrencyEntity?

    @Query("DELETE FROM currency_entity")
    suspend fun deleteAll()
}
