/*
 * Declares the Room access to service_entity: an insert that replaces on conflict and a query that
 * returns every stored service.
 */
package com.pellavan.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.ServiceEntity

@Dao
interface ServiceEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ServiceEntity)

    @Query("SELECT * FROM service_entity")
    suspend fun getAll(): List<ServiceEntity>
}
