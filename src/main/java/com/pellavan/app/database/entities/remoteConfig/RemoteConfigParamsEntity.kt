package com.pellavan.app.database.entities.remoteConfig

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pellavan.app.enumerations.presentation.ConfigurationFlags

/** The catalogue version last synced for one Remote Config flag (table remote_catalog_version_entity). */
@Entity(tableName = "remote_catalog_version_entity")
data class RemoteConfigParamsEntity(
    @PrimaryKey @ColumnInfo(name = "flag_name") val flagName: ConfigurationFlags,
    val version: Long?,
    val description: String
)
