/*
 * Declares the package_fare operations: a replacing insert, a full clear and a full read.
 * PackageFareDao_Impl carries them out with the same SQL.
 */
package com.pellavan.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.PackageFareEntity

@Dao
interface PackageFareDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PackageFareEntity)

    @Query("DELETE FROM package_fare")
    suspend fun deleteAll()

    @Query("SELECT * FROM package_fare")
    suspend fun getAll(): List<PackageFareEntity>
}
