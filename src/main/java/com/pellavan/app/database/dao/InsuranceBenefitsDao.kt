package com.pellavan.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.insuranceDetails.InsuranceBenefitsEntity

/** The CMS insurance services' tables of benefits. */
@Dao
interface InsuranceBenefitsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<InsuranceBenefitsEntity>)

    @Query("DELETE FROM insurance_benefits")
    suspend fun deleteAll()

    /** The benefits of the insurance service with this code, in the CMS's order. */
    @Query("SELECT * FROM insurance_benefits WHERE code = :code ORDER BY rowid")
    suspend fun getByCode(code: String): List<InsuranceBenefitsEntity>
}
