/*
 * Saves promo codes keyed by account type and reads one back; a conflicting save replaces the
 * stored row.
 */
package com.pellavan.app.database.dao.promoCodes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.promoCodes.DefaultPromoCodeEntity

@Dao
interface DefaultPromoCodeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: DefaultPromoCodeEntity)

    /**
     * Null when no row has this account type.
     */
    @Query("SELECT * FROM default_promo_codes_entity WHERE accountType = :accountType")
    suspend fun getByAccountType(accountType: String): DefaultPromoCodeEntity?
}
