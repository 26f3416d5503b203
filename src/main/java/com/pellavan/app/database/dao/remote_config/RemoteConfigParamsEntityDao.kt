package com.pellavan.app.database.dao.remote_config

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pellavan.app.database.entities.remote_config.RemoteConfigParamsEntity
import com.pellavan.app.enumerations.presentation.ConfigurationFlags

@Dao
interface RemoteConfigParamsEntityDao {

    @Query("SELECT * FROM params")
    suspend fun getAll(): List<RemoteConfigParamsEntity>

    @Query("SELECT * FROM params WHERE id = :flagType")
    suspend fun get(flagType: ConfigurationFlags): RemoteConfigParamsEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: RemoteConfigParamsEntity)

    @Query("DELETE FROM params")
    suspend fun deleteAll()

    @Update
    suspend fun update(entity: RemoteConfigParamsEntity)
}
