/*
 * Room DAO for remote_catalog_version_entity rows, which are keyed by flag name: reads all rows or
 * the row for one flag, inserts, replaces or updates a row, and clears the table.
 */
package com.pellavan.app.database.dao.remoteConfig

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pellavan.app.database.entities.remoteConfig.RemoteConfigParamsEntity
import com.pellavan.app.enumerations.presentation.ConfigurationFlags

@Dao
interface RemoteConfigParamsEntityDao {

    @Query("SELECT * FROM remote_catalog_version_entity")
    suspend fun getAll(): List<RemoteConfigParamsEntity>

    /**
     * The ConfigurationFlags argument needs a Room type converter to bind to flag_name, and the
     * result is null when no row has that flag.
     */
    @Query("SELECT * FROM remote_catalog_version_entity \n\t\tWHERE flag_name = :flagType")
    suspend fun get(flagType: ConfigurationFlags): RemoteConfigParamsEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: RemoteConfigParamsEntity)

    @Query("DELETE FROM remote_catalog_version_entity")
    suspend fun deleteAll()

    @Update
    suspend fun update(entity: RemoteConfigParamsEntity)
}
